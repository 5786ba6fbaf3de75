/*
 * One static method that returns the same constant value on every call.
 */
package app.util2;

public final class Seeds {

    public static long seed() {
        return -3245184581280121996L;
    }

}
