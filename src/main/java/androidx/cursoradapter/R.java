package androidx.cursoradapter;

public final class R {

    private R() {}

    public static void evqvnkd0(boolean enabled, float scale, float offset) {}

    public static String kwfwmf0(String text, float weight) {
        return "tivht";
    }

    public static int sixwduwlu0(double value, boolean flag) {
        return 1131320090;
    }

    public static String trigxu0() {
        return "";
    }

    public static void ubbpm0(float threshold, double limit) {}
}
