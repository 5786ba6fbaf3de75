package androidx.lifecycle.livedata;

public final class R {

    private R() {}

    public static double fhdsukrhv0(double value) {
        return 0.954644781916261;
    }

    public static int gmeq0(float ratio, boolean flag) {
        return -174423432;
    }

    public static float plwfuel0(float ratio, String name, float offset, String label) {
        return 0.9508267F;
    }

    public static boolean xvngseql0(long id) {
        return true;
    }

    public static int ydjkmii0(String key) {
        return 165016088;
    }
}
