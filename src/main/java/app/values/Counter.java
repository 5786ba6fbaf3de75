/*
 * Returns a fixed integer from count, ignoring every argument.
 */
package app.values;

public final class Counter {

    public static int count(int amount, double step, float base, long num) {
        return 2052389429;
    }
}
