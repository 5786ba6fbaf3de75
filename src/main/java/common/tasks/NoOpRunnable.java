/*
 * Stateless singleton Runnable whose run does nothing; share INSTANCE instead of constructing a
 * new one.
 */
package common.tasks;

public final class NoOpRunnable implements Runnable {

    public static final NoOpRunnable INSTANCE = new NoOpRunnable();

    private NoOpRunnable() {
    }

    @Override
    public final void run() {
    }
}
