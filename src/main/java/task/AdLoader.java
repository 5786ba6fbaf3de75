package task;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import androidx.core.util.Consumer;

import holder.LiveDataHolder;

/**
 * Runs a load off the main thread: onStart runs first on the caller's thread, the work on a worker
 * thread, and onResult gets the work's result on the main thread (a failed load hands null).
 */
public class AdLoader {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static <T> LiveDataHolder<T> load(Runnable onStart, Callable<T> work, Consumer<T> onResult) {
        LiveDataHolder<T> holder = new LiveDataHolder<>();
        onStart.run();
        EXECUTOR.execute(() -> {
            T result = null;
            try {
                result = work.call();
            } catch (Exception e) {
                e.printStackTrace();
            }
            T value = result;
            MAIN.post(() -> {
                holder.setValue(value);
                onResult.accept(value);
            });
        });
        return holder;
    }
}
