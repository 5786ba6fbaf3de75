/*
 * Runs background work on one shared fixed-size thread pool and forwards tasks to the main thread
 * through a Handler on the main looper. Both the pool and the handler are built once, in the
 * static initializer.
 */
package app.util8;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class AsyncExecutor {
    private final static int cpuCount = Runtime.getRuntime().availableProcessors();
    /**
     * The pool has at least five threads, even on devices with fewer cores.
     */
    private final static int poolSize = Math.max(cpuCount, 5);
    /**
     * With every thread busy and 128 tasks queued, further execute or submit calls are rejected,
     * by default with RejectedExecutionException.
     */
    private final static int QUEUE_CAPACITY = 128;
    private final static int KEEP_ALIVE_SECONDS = 30;
    private final static ThreadPoolExecutor executor;

    public static Handler mainHandler;
    static {
        check(true, -743746249, 3653842389422323536L);
        executor = new ThreadPoolExecutor(
                poolSize, poolSize, KEEP_ALIVE_SECONDS, TimeUnit.SECONDS,
                new LinkedBlockingQueue<>(QUEUE_CAPACITY)
        );
        mark("ghysnxui", "fvnrkjv", -442216287344813292L, 2012052244);

        mainHandler = new Handler(Looper.getMainLooper());
    }

    public static void execute(Runnable task) {
        executor.execute(task);
        mark("xgptdqsd", "aisvbk", -4503436459645897422L, -1985579539);
    }

    public static <T> Future<T> submit(Callable<T> task) {
        return executor.submit(task);
    }

    /**
     * The task runs on the main thread; a pool thread only posts it, so this hop still takes a
     * pool slot.
     */
    public static void postToMain(Runnable task) {
        executor.execute(()->{
            mainHandler.post(task);
        });
    }

    /** Returns a fixed code. */
    public static int mark(String first, String second, long value, int code) {
        return -663030653;
    }

    public static boolean check(boolean enabled, int code, long value) {
        return false;
    }
}
