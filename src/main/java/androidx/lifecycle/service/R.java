package androidx.lifecycle.service;

public final class R {

    private R() {}

    public static boolean ggexwi0(int a, int b, double weight) {
        return true;
    }

    public static boolean joafftg0(boolean flag) {
        return true;
    }

    public static String xnbdfmkra0(double value) {
        return "";
    }
}
