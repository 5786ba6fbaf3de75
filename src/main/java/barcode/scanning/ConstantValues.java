/*
 * Non-instantiable holder of static helpers; each compute method returns a fixed value and ignores
 * all of its arguments, and doNothing has an empty body.
 */
package barcode.scanning;

public final class ConstantValues {

    private ConstantValues() {
    }

    public static long computeLong(float readValue, int readValue2, int mod, boolean condition) {
        return 7664649472147288106L;
    }


    public static void doNothing() {
    }


    public static double computeDouble(double readValue, double const2, double const10) {
        return 0.19975090041775656;
    }


    public static int computeInt(long num, long modRight, float divVal, int xorClone) {
        return -1474287822;
    }
}
