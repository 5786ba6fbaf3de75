/*
 * Static helpers tied to AdLoader; neither method reads its arguments, so each result is fixed.
 */
package ads.core;

public final class AdLoaderKt {

    public static double getWeight(double input, int levels) {
        return 0.7761729294349742;
    }

    public static String getClassName(AdLoader value) {
        return AdLoader.class.getName();
    }
}
