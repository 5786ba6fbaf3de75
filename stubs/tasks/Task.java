// Stand-in for Google Play services' Task (play-services-tasks): holds the result or the exception
// that its TaskCompletionSource sets, and tells its complete listeners on their executors.
package tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class Task<T> {
    private T result;
    private Exception exception;
    private boolean complete;
    private final List<Runnable> listeners = new ArrayList<>();

    void complete(T result, Exception exception) {
        List<Runnable> toRun;
        synchronized (this) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            this.result = result;
            this.exception = exception;
            this.complete = true;
            toRun = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Runnable listener : toRun) {
            listener.run();
        }
    }

    public Task<T> addOnCompleteListener(Executor executor, OnCompleteListener<T> listener) {
        Runnable run = () -> executor.execute(() -> listener.onComplete(this));
        synchronized (this) {
            if (!complete) {
                listeners.add(run);
                return this;
            }
        }
        run.run();
        return this;
    }
}
