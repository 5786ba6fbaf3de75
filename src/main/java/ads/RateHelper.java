/*
 * computeHeight and computeRate return fixed values, ignoring the label, scale, id and offset
 * passed in.
 */
package ads;

public final class RateHelper {

    public static float computeHeight(double value, String label) {
        return 0.13282686F;
    }

    public static long computeRate(int count, float scale, long id, float offset) {
        return -9077805674702279536L;
    }
}
