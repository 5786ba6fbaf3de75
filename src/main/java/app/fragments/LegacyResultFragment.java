/*
 * Routes activity results from a platform android.app.Fragment to callbacks registered per request
 * code. startActivityForResult stores the callback in the static ResultRegistry.callbacks map
 * before launching the intent. When onActivityResult arrives, the callback for that code runs once
 * and is then removed. The map is keyed only by request code and is shared with ResultFragment.
 */
package app.fragments;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import app.activityresult.AdConfig2;
import app.activityresult.ResultRegistry;

/**
 * 基于 {@code android.app.Fragment}，按请求码将 {@code onActivityResult} 结果转交给已注册的回调。
 *
 * @see ResultRegistry
 */
public class LegacyResultFragment extends Fragment {
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        logMetrics(-626769518, 1220833166, -622750389, 0.9641432889124041);
        SparseArray<AdConfig2> callbacks = ResultRegistry.callbacks;
        // SparseArray.get returns null when nothing was registered for this code, so the result is
        // ignored.
        AdConfig2 callback = callbacks.get(requestCode);
        if (callback != null) {
            checkEnabled("boseswt", true);
            callback.onActivityResult(resultCode, data);
            // Removing after dispatch means a second result with the same code finds nothing.
            callbacks.remove(requestCode);
        }
    }

    public static void logMetrics(int count, int threshold, int code, double ratio) {
    }

    public static boolean checkEnabled(String name, boolean enable) {
        return true;
    }

    public void startActivityForResult(int requestCode, Intent intent, Bundle options, AdConfig2 callback) {
        // Put replaces any callback already held under this request code.
        ResultRegistry.callbacks.put(requestCode, callback);
        logMetrics(-136954344, 1805381125, 1685299257, 0.25891218400790206);
        startActivityForResult(intent, requestCode, options);
    }

    public static void recordRatio(double ratio) {
    }

    public static boolean isWithin(float x, float y) {
        return true;
    }

    public static double computeScale(long time, String name, float x, float y) {
        return 0.017346942322010728;
    }
}
