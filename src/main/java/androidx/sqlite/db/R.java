package androidx.sqlite.db;

public final class R {

    private R() {}

    public static int aghlbyofh0(double value, int count) {
        return -1208513386;
    }

    public static float fqkmiaud0(float a, float b, long id) {
        return 0.09543252F;
    }

    public static float invo0(long id, boolean flag, float ratio) {
        return 0.41725552F;
    }

    public static String jaicuc0(boolean a, boolean b) {
        return "";
    }
}
