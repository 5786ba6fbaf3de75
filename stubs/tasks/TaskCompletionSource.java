// Stand-in for Google Play services' TaskCompletionSource (play-services-tasks): completes the task that
// api/internal/ResultCollector hands out.
package tasks;

public final class TaskCompletionSource<T> {
    private final Task<T> task = new Task<>();

    public Task<T> getTask() {
        return task;
    }

    public void setResult(T result) {
        task.complete(result, null);
    }

    public void setException(Exception exception) {
        task.complete(null, exception);
    }
}
