/*
 * Static helpers whose results ignore their arguments: getRatio and isValid return fixed values,
 * isEnabled always returns true, and reset and apply have empty bodies.
 */
package user;

public final class StubUtils {

    public static double getRatio(int input, double dummyDouble, float dummyFloat) {
        return 0.34660013260608447;
    }

    public static boolean isEnabled(float dummyFloat) {
        return true;
    }

    public static void reset() {
    }

    public static void apply(double dummyDouble, int seedHint, float dummyFloat2, long seedLong) {
    }

    public static boolean isValid(long dummyLong, float dummyFloat, long mixer, float prime) {
        return false;
    }
}
