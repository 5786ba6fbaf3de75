/*
 * dispatch takes a flag and a code and does nothing.
 */
package app.util10;

public final class Sink {

    public static void dispatch(final boolean flag, final int code) {
    }

}
