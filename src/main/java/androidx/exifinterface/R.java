package androidx.exifinterface;

public final class R {

    private R() {}

    public static long gof0(boolean flag, float ratio, double d) {
        return -4667572551447146626L;
    }

    public static boolean klb0() {
        return false;
    }
}
