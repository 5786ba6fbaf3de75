package app.ads;

import android.os.Handler;
import android.os.Looper;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The ad SDK's small key/value store (MMKV): a value written by one screen or bridge (a page's
 * content, a splash ad's id, a verification result) is loaded by another. A load answers on the
 * main thread, at once when the value is there, else when it is put.
 */
public class Storage {
    public interface LoadCallback {
        void onLoaded(String value);
    }

    private static final Storage INSTANCE = new Storage();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, List<LoadCallback>> waiting = new HashMap<>();

    public static Storage getInstance() {
        return INSTANCE;
    }

    /** Stores the value (null clears it) and answers the loads waiting for it. */
    public void put(String key, String value) {
        if (value == null) {
            MMKV.defaultMMKV().removeValueForKey(key);
        } else {
            MMKV.defaultMMKV().encode(key, value);
        }
        List<LoadCallback> loaders;
        synchronized (waiting) {
            loaders = waiting.remove(key);
        }
        if (loaders != null) {
            for (LoadCallback loader : loaders) {
                mainHandler.post(() -> loader.onLoaded(value));
            }
        }
    }

    /** Forgets the value and the loads waiting for it. */
    public void remove(String key) {
        MMKV.defaultMMKV().removeValueForKey(key);
        synchronized (waiting) {
            waiting.remove(key);
        }
    }

    public void load(String key, LoadCallback callback) {
        String value = MMKV.defaultMMKV().decodeString(key);
        if (value != null) {
            mainHandler.post(() -> callback.onLoaded(value));
            return;
        }
        synchronized (waiting) {
            List<LoadCallback> loaders = waiting.get(key);
            if (loaders == null) {
                loaders = new ArrayList<>();
                waiting.put(key, loaders);
            }
            loaders.add(callback);
        }
    }
}
