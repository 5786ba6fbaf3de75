/*
 * Static helpers returning fixed int and float values regardless of their arguments.
 */
package deviceinfo;

public final class NumericHelper {

    public static int hashOf(int n, float r) {
        return -1413493780;
    }

    public static float ratioOf(float r, int p) {
        return 0.4882024F;
    }
}
