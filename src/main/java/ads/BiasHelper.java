/*
 * Returns one fixed double from computeBias, whatever the four arguments.
 */
package ads;

public final class BiasHelper {

    public static double computeBias(String name, int count, double value, boolean flag) {
        return 0.47712000554984635;
    }
}
