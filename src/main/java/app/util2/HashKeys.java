/*
 * Two static methods that return fixed numbers; keyFor ignores both of its arguments.
 */
package app.util2;

public final class HashKeys {

    public static int keyFor(double value, long seed) {
        return 1959092712;
    }

    public static long baseKey() {
        return -251141670444402992L;
    }

}
