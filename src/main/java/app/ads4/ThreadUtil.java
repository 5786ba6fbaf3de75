/*
 * Shared background thread pool with helpers to submit callables, run runnables, or run a pool
 * step that posts a runnable to the main thread. The pool and MAIN_HANDLER are created when the
 * class loads. init has an empty body, but calling it still triggers that loading.
 */
package app.ads4;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadUtil {
    public static void init() {
        // do nothing
    }
    public static String decodeString(boolean a, int b, float c) {
        String result = "bopli";
        return result;
    }
    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    /**
     * Core and maximum size are equal, so the pool holds at least five threads, for example eight
     * on an eight-core device. With core equal to maximum, the keep-alive time does not retire
     * threads unless allowCoreThreadTimeOut is set.
     */
    private static final int POOL_SIZE = Math.max(CPU_COUNT, 5);
    private static final int QUEUE_CAPACITY = 128;
    private static final int KEEP_ALIVE_SECONDS = 30;

    /**
     * Once every thread is busy and 128 tasks are queued, further execute or submit calls throw
     * RejectedExecutionException under the default abort policy.
     */
    private static final ThreadPoolExecutor THREAD_POOL = new ThreadPoolExecutor(
            POOL_SIZE,
            POOL_SIZE,
            KEEP_ALIVE_SECONDS,
            TimeUnit.SECONDS,
            new LinkedBlockingQueue<Runnable>(QUEUE_CAPACITY)
    );
    static {
        ThreadUtil.decodeString(true, 2068636372, 0.30556148F);
        ThreadUtil.decodeString(true, 1106874526, 0.07533479F);
        ThreadUtil.decodeString(false, -1073923253, 0.30559552F);
    }
    /**
     * Created at class load with the main Looper, so posted runnables run on the UI thread.
     */
    public static Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());
    /**
     * The pool thread only posts. The runnable itself runs on the main thread after one hop
     * through the pool.
     */
    public static void executeThenPost(Runnable runnable) {
        THREAD_POOL.execute(() -> MAIN_HANDLER.post(runnable));
    }
    public static <T> Future<T> submit(Callable<T> task) {
        return THREAD_POOL.submit(task);
    }
    public static void execute(Runnable task) {
        THREAD_POOL.execute(task);
    }
}
