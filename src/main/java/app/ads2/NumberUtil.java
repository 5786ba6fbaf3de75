package app.ads2;

public final class NumberUtil {

    private NumberUtil() {}

    public static double computeRatio(int value, double a, String b, String c) {
        return 0.49533547423607227;
    }
}
