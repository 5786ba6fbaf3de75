// Stand-in for Google Play services' Task (play-services-tasks): holds the result or the exception
// that its TaskCompletionSource sets.
package tasks;

public final class Task<T> {
    private T result;
    private Exception exception;
    private boolean complete;

    synchronized void complete(T result, Exception exception) {
        if (complete) {
            throw new IllegalStateException("Task is already complete");
        }
        this.result = result;
        this.exception = exception;
        this.complete = true;
    }
}
