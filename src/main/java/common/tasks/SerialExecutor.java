/*
 * Runs submitted runnables one at a time, each on the executor passed with it. Under one lock, a
 * queue holds waiting SerialTask entries and executing marks an active run: the first submission
 * starts at once, later ones queue, and scheduleNext, also reachable as runNext, starts the next
 * one. runningThread holds the thread checked by assertOnRunningThread and is shared through
 * runningThreadOf.
 */
package common.tasks;

import androidx.annotation.GuardedBy;
import androidx.annotation.NonNull;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicReference;

import app.annotation.Keep;
import common.Preconditions;

@Keep
public class SerialExecutor {

    private final Object lock = new Object();

    @GuardedBy("lock")
    private final Queue tasks = new ArrayDeque();

    @GuardedBy("lock")
    private boolean executing;

    private final AtomicReference runningThread = new AtomicReference();

    private final void scheduleNext() {
        SerialTask task;
        synchronized (lock) {
            // Polling and clearing executing share one lock, so a concurrent execute never queues
            // a task that nobody will start.
            task = (SerialTask)tasks.poll();
            if (task == null) {
                executing = false;
                return;
            }
        }

        Object scheduled = new ScheduledRunnable(this, task.runnable);
        try {
            task.executor.execute((Runnable)scheduled);
        } catch (RejectedExecutionException ex) {
            // A rejected task is dropped and the next queued one is tried, recursing until one is
            // accepted or the queue is empty, which resets executing.
            scheduleNext();
        }
    }

    private final void scheduleOn(Executor executor, Runnable runnable) {
        Object scheduled = new ScheduledRunnable(this, runnable);
        try {
            executor.execute((Runnable)scheduled);
        } catch (RejectedExecutionException ex) {
            // If the first task is rejected, queued work is tried instead, so executing is reset
            // once the queue is empty.
            scheduleNext();
        }
    }

    @Keep
    public void execute(@NonNull Executor executor, @NonNull Runnable runnable) {
        synchronized (lock) {
            if (executing) {
                tasks.add(new SerialTask(executor, runnable, null));
                return;
            } else {
                executing = true;
            }
        }

        scheduleOn(executor, runnable);
    }

    @Keep
    public void assertOnRunningThread() {
        AtomicReference currentThread = runningThread;
        Thread thread = Thread.currentThread();
        // Fails checkState when the calling thread differs from the stored one, including when no
        // thread is stored.
        Preconditions.checkState(thread.equals(currentThread.get()));
    }

    // Static accessors for the executor's private state.
    public static void runNext(SerialExecutor serialExecutor) {
        serialExecutor.scheduleNext();
    }

    public static AtomicReference runningThreadOf(SerialExecutor serialExecutor) {
        return serialExecutor.runningThread;
    }
}
