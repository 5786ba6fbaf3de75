/*
 * Static helper whose only method returns a fixed float, ignoring input.
 */
package ads;

public final class AspectHelper {

    public static float computeAspect(double value) {
        return 0.48989862F;
    }
}
