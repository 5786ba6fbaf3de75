/*
 * Static helpers that return fixed values whatever their arguments; tick does nothing.
 */
package app.state;

public class RegistryToken {

    public static float measure(String token, String scope, long weight, String stamp) {
        return 0.06359404F;
    }

    public static String describe(float score) {
        return "nbfhaej";
    }

    public static void tick(long index) {}

}
