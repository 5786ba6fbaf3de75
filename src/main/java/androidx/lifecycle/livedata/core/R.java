package androidx.lifecycle.livedata.core;

public final class R {

    private R() {}

    public static boolean cngooqssgh0(String tag, boolean flag, float ratio, float offset) {
        return false;
    }

    public static boolean etkdedjkja0(boolean a, boolean b) {
        return false;
    }

    public static double pynlhffjmf0(int count) {
        return 0.7251536447248111;
    }

    public static String rcgdbbcri0(float x, float y, double weight, float offset) {
        return "";
    }

    public static boolean vfbupvel0(String name, long id, double weight) {
        return true;
    }
}
