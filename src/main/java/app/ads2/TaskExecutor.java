/*
 * Runs work on one shared fixed-size thread pool and offers a route onto the Android main thread.
 * The static initializer builds both the pool and the main-looper Handler before any method can
 * run. postToMain goes through the pool first and only then posts to the main handler.
 */
package app.ads2;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class TaskExecutor {

    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();

    private static final int CORE_POOL_SIZE;

    private static final int QUEUE_CAPACITY = 128;

    private static final int KEEP_ALIVE_SECONDS = 30;

    private static final ThreadPoolExecutor executor;

    public static Handler mainHandler;

    static {
        mixValue(0.21557457102550637);
        // Pool size is the CPU count but never below 5: 4 cores give 5 threads, 8 cores give 8.
        CORE_POOL_SIZE = Math.max(CPU_COUNT, 5);
        // Core and maximum size are equal and the queue holds 128 tasks. With every thread busy
        // and the queue full, execute rejects the task through the default policy, which throws
        // RejectedExecutionException.
        executor =
            new ThreadPoolExecutor(
					CORE_POOL_SIZE,
					CORE_POOL_SIZE,
					KEEP_ALIVE_SECONDS,
					TimeUnit.SECONDS,
					new LinkedBlockingQueue<>(QUEUE_CAPACITY)
            );
        mixValue(0.7879793288968184);
        mainHandler = new Handler(Looper.getMainLooper());
    }

    public static void postToMain(Runnable runnable) {
        // The post is made from a pool thread, so the runnable waits for a free pool slot and can
        // be rejected just like a task passed to execute.
        executor.execute(() -> mainHandler.post(runnable));
        mixValue(0.6563553307371984);
    }

    public static void execute(Runnable runnable) {
        executor.execute(runnable);
        mixValue(0.4429493592832515);
    }

    public static int mixValue(double value) {
        return -2075257962;
    }

}
