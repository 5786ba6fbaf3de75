/*
 * Shared Runnable whose run does nothing, reached only through INSTANCE.
 */
package api.internal;

public final class NoOpRunnable implements Runnable {

    public final static NoOpRunnable INSTANCE = new NoOpRunnable();

    private NoOpRunnable() {
    }

    @Override
    public final void run() {

    }
}
