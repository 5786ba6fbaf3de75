/*
 * A single helper that returns the same fixed text for any inputs.
 */
package ads.core;

public final class NumberMixKt {

    public static String placeholderText(double input, long flags, float threshold) {
        return "siduekxl";
    }
}
