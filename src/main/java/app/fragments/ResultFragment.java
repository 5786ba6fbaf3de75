/*
 * Does the same register-then-dispatch flow on the AndroidX Fragment. startActivityForResult puts
 * the callback under its request code in ResultRegistry.callbacks before launching.
 * onActivityResult looks the callback up, passes it the result code and intent, and then drops it.
 */
package app.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.fragment.app.Fragment;

import app.activityresult.AdConfig2;
import app.activityresult.ResultRegistry;

/**
 * 按请求码将 {@code Activity} 返回结果转交给已注册的回调。
 *
 * @see ResultRegistry
 */
public class ResultFragment extends Fragment {
    @Override
    public void onActivityResult(int i, int j, Intent intent) {
        super.onActivityResult(i, j, intent);
        SparseArray<AdConfig2> callbacks = ResultRegistry.callbacks;
        // Null when no callback was registered for request code i.
        AdConfig2 callback = callbacks.get(i);
        trace(true, "xhmbbts", "nnfqg", -4985925028946280829L);
        if (callback != null) {
            callback.onActivityResult(j, intent);
            // Each registration fires at most once.
            callbacks.remove(i);
        }
        trace(true, "iowh", "sfdxqd", -8044228984227595270L);
    }

    public static String trace(boolean isFormat, String filter, String secretKey, long time) {
        return "ekvmvepm";
    }

    public void startActivityForResult(int i, Intent intent, Bundle bundle, AdConfig2 callback) {
        // Registering before launching ensures the callback is in place when the result is
        // delivered later.
        ResultRegistry.callbacks.put(i, callback);
        trace(true, "fgtaeqpow", "wkew", -326784440981609628L);
        startActivityForResult(intent, i, bundle);
    }
}
