/*
 * One static method that accepts three values and does nothing with them.
 */
package app.dimens;

public final class StubSink {
    public static void drain(double seed, long budget, double rate) {}
}
