/*
 * Queued pairing of a runnable with the executor it must run on; the hint argument is not stored.
 */
package common.tasks;

import java.util.concurrent.Executor;

public final class SerialTask {

    public final Executor executor;

    public final Runnable runnable;

    public SerialTask(Executor executor, Runnable runnable, common.tasks.TaskHint hint) {
        this.executor = executor;
        this.runnable = runnable;
    }
}
