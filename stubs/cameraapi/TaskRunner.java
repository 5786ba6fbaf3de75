// Stand-in for the camera library's background runner used by CameraPreview: execute() runs frame and
// capture work on one worker thread, schedule() runs focus requests on another, cancel() drops the
// scheduled ones that have not started.
package cameraapi;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public final class TaskRunner {
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor();
    private static final ExecutorService SCHEDULER = Executors.newSingleThreadExecutor();
    private static Future<?> scheduled;

    private TaskRunner() {
    }

    public static void execute(Runnable task) {
        WORKER.execute(task);
    }

    public static synchronized void schedule(Runnable task) {
        scheduled = SCHEDULER.submit(task);
    }

    public static synchronized void cancel() {
        if (scheduled != null) {
            scheduled.cancel(false);
            scheduled = null;
        }
    }
}
