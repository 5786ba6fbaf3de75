package androidx.lifecycle.process;

public final class R {

    private R() {}

    public static void hvewxkawsd0(String tag, float ratio, String label) {}

    public static boolean tsqbbpnr0(String a, String b) {
        return true;
    }
}
