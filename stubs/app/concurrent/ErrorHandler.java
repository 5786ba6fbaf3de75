// Stand-in for ML Kit's handler of a failed dispatch (not on the host).
package app.concurrent;

public interface ErrorHandler {
    void handle(RuntimeException e);
}
