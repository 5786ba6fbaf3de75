package androidx.print;

public final class R {

    private R() {}

    public static double blcbxk0(long id) {
        return 0.055846533186397096;
    }

    public static String kbtjxoaj0(float ratio) {
        return "";
    }

    public static boolean olnpg0(String name, long id, int count) {
        return false;
    }

    public static int ynrdfi0(double a, double b, float ratio) {
        return -2044497191;
    }
}
