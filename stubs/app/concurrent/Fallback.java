// Stand-in for ML Kit's action run when a failed dispatch may be retried (not on the host).
package app.concurrent;

public interface Fallback {
    void run();
}
