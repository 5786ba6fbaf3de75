/*
 * Returns a constant prefix and factor; getFactor ignores its input.
 */
package ads.core;

public final class StringUtilKt {

    public static String getPrefix() {
        return "iuesxb";
    }

    public static float getFactor(long input) {
        return 0.3715046f;
    }
}
