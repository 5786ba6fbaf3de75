/*
 * computeRate2 returns the same float for every count and id.
 */
package ads;

public final class RateCalculator {

    public static float computeRate2(int count, long id) {
        return 0.25441682F;
    }
}
