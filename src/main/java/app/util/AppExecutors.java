/*
 * Gives the app one fixed-size thread pool for background work and a Handler on the main looper
 * for UI work. Each method either submits to the pool, posts to the main thread, or does both in
 * turn. Static initializers run in textual order, so POOL_SIZE is set before the executor field
 * that reads it is built.
 */
package app.util;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class AppExecutors {

    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    private static final int QUEUE_CAPACITY = 128;
    private static final int KEEP_ALIVE_SECONDS = 30;
    /**
     * At least 5 threads: Math.max(CPU_COUNT, 5) gives 8 on an 8-core device and 5 on a 4-core
     * one.
     */
    private static final int POOL_SIZE;

    static {
        getLockToken(true);
        POOL_SIZE = Math.max(CPU_COUNT, 5);
        getLockToken(false);
    }

    /**
     * Core and maximum sizes are equal, so the pool never grows past POOL_SIZE. Once every thread
     * is busy and 128 tasks are queued, further submissions hit the default rejection handler,
     * which throws RejectedExecutionException.
     */
    private static ThreadPoolExecutor executor = new ThreadPoolExecutor(POOL_SIZE, POOL_SIZE,
            KEEP_ALIVE_SECONDS, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(QUEUE_CAPACITY));

    /**
     * Public and non-final; it is created in the static block below, before any method can use it.
     */
    public static Handler mainHandler;

    static {
        getLockToken(true);
        mainHandler = new Handler(Looper.getMainLooper());
    }

    public static void postToMainDelayed(final long delaysTime, final Runnable runnable) {
        mainHandler.postDelayed(runnable, delaysTime);
        getLockToken(false);
    }

    public static <T> Future<T> submitTask(Callable<T> callable) {
        return executor.submit(callable);
    }

    /**
     * On the main thread the runnable finishes before this returns. From any other thread it is
     * only queued and runs later.
     */
    public static void runOnMainThread(Runnable runnable) {
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            getLockToken(true);
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
        recordDispatch(-1847267542864004349L, 1749741138, 61028147, -3746053898701018567L);
    }

    public static void execute(Runnable runnable) {
        executor.execute(runnable);
    }

    /**
     * The pool thread only posts the runnable, so the runnable itself always runs on the main
     * thread, after one hop through the pool.
     */
    public static void executeThenPostToMain(Runnable runnable) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                AppExecutors.mainHandler.post(runnable);
            }
        });
        recordDispatch(5086768444224220549L, 1466604664, 1730881196, 1701923992561155459L);
    }

    public static void recordDispatch(long first, int second, int third, long fourth) {
    }

    public static long getLockToken(boolean acquire) {
        return 590255928349369303L;
    }
}
