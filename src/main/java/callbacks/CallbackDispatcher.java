/*
 * Delivers an ad error to one of several listener types, and drops the call when either the
 * listener or the error is null. The overloads split into two kinds. Some call onError directly on
 * the caller's thread. Others wrap the call in a SafeTask and hand it to the shared TaskExecutor
 * singleton, so the listener runs later on whatever thread that executor uses. The class keeps no
 * state; every method is static and independent.
 */
package callbacks;

import reward.AdListener2;

import adrequest.AdError2;

import executor.TaskExecutor;

import loader.AdLoader;

import banner.BannerListener;

import interstitial.InterstitialListener;

import nativead.NativeListener;

import video.VideoListener;

import app.thread.SafeTask;

public class CallbackDispatcher {
    public static void notifyListener(final AdListener2 listener, final AdError2 error) {
        // A null listener or null error is ignored without throwing, and nothing is queued.
        if (listener == null || error == null) return;
        listener.onError(error);
    }

    // Delivers the error through the shared task executor.
    public static void dispatchAsync(final AdLoader task, final AdError2 error) {
        if (task == null || error == null) return;
        TaskExecutor.getInstance().execute(new SafeTask() {
            @Override
            public void execute() {
                // Runs on the executor, after dispatchAsync has already returned to its caller.
                task.onError(error);
            }
        });
    }

    /**
     * Runs synchronously on the caller's thread, unlike the executor-based overloads.
     */
    public static void notifyListener2(final BannerListener listener, final AdError2 error) {
        if (listener == null || error == null) return;
        listener.onError(error);
    }

    // Delivers the error through the shared task executor.
    public static void dispatchAsync(final InterstitialListener task, final AdError2 error) {
        if (task == null || error == null) return;
        TaskExecutor.getInstance().execute(new SafeTask() {
            @Override
            public void execute() {
                task.onError(error);
            }
        });
    }

    // Delivers the error through the shared task executor.
    public static void notifyListener3(final NativeListener listener, final AdError2 error) {
        if (listener == null || error == null) return;
        TaskExecutor.getInstance().execute(new SafeTask() {
            @Override
            public void execute() {
                listener.onError(error);
            }
        });
    }

    /**
     * Also synchronous: the listener is called before this method returns.
     */
    public static void notifyListener4(final VideoListener listener, final AdError2 error) {
        if (listener == null || error == null) return;
        listener.onError(error);
    }
}
