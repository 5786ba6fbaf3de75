package androidx.documentfile;

public final class R {

    private R() {}

    public static double etirml0(long timeout, float ratio) {
        return 0.6440301048868375;
    }

    public static float ncl0(float x, boolean flag, long delay, double d) {
        return 0.052565634F;
    }

    public static double pfaqce0(boolean flag, String name) {
        return 0.04114927685279468;
    }

    public static void rrbuu0(float f, String key, long id, int count) {}

    public static int ucxdxodv0(boolean a, boolean b, long id) {
        return -868504888;
    }
}
