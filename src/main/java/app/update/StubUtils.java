/*
 * Static helpers that ignore their arguments; one returns a fixed float.
 */
package app.update;

public final class StubUtils {

    public static float scaleRatio(float a, long b, double c) {
        return 0.8229798F;
    }

    public static void applyParams(long a, String b, int c, String d) {
    }
}
