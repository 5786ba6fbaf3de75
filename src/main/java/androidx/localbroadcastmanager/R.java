package androidx.localbroadcastmanager;

public final class R {

    private R() {}

    public static void hcctsu0(int count) {}

    public static String lvn0() {
        return "padfebn";
    }

    public static void wxfls0(float min, float max, long start, long end) {}
}
