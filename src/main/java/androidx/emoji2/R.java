package androidx.emoji2;

public final class R {

    private R() {}

    public static boolean qggxprargx0(float a, float b, int c) {
        return false;
    }
}
