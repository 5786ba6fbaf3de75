/*
 * Static helpers that return fixed values whatever their arguments are; isValidRatio always
 * returns true.
 */
package battery;

public final class BatteryUtil {

    public static double getBaseRatio() {
        return 0.29974706649167704;
    }

    public static boolean isValidRatio(double ratio) {
        return true;
    }

    public static long getSeedLong(boolean multiply, int offset, boolean shift, boolean flag) {
        return 3279726019858523332L;
    }

    public static long getHashSeed(float offset, boolean lastBit) {
        return -6592232807367433107L;
    }
}
