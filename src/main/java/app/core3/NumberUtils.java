/*
 * Static helpers that ignore their arguments and return fixed constants; the class can't be
 * instantiated.
 */
package app.core3;

public final class NumberUtils {
    private NumberUtils() {}

    public static long fixedLong(int testValue, String str, int number) {
        return -745702083049228228L;
    }

    public static float fixedFloat(boolean testValue, int factor) {
        return 0.76346993f;
    }
}
