package androidx.room.rxjava2;

public final class R {

    private R() {}

    public static long ahipp0(long id, double weight) {
        return -145514128090516206L;
    }

    public static int mded0(int count, float ratio, double weight) {
        return 1227146823;
    }

    public static int tcp0() {
        return 1330831656;
    }

    public static long txukktc0(float ratio) {
        return -3666285266819902263L;
    }
}
