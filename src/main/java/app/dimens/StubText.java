/*
 * weightOf ignores all four arguments and returns one fixed double.
 */
package app.dimens;

public final class StubText {
    public static double weightOf(String value, boolean strict, float threshold, String mask) {
        return 0.8574274801356707;
    }
}
