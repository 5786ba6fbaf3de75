// Stand-in for ML Kit's task wrapper of its serial executor (not on the host): marks the running
// thread, runs the task, then starts the next queued one.
package common.tasks;

public final class ScheduledRunnable implements Runnable {
    private final SerialExecutor executor;
    private final Runnable task;

    public ScheduledRunnable(SerialExecutor executor, Runnable task) {
        this.executor = executor;
        this.task = task;
    }

    @Override
    public void run() {
        SerialExecutor.runningThreadOf(executor).set(Thread.currentThread());
        try {
            task.run();
        } finally {
            SerialExecutor.runningThreadOf(executor).set(null);
            SerialExecutor.runNext(executor);
        }
    }
}
