/*
 * A single static method that returns the same number for any arguments.
 */
package app.bridge;

public final class NumberHelper {
    public static int pickNumber(boolean seed, String delta, boolean offset) {
        return 881915664;
    }
}
