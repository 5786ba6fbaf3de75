package app.ads;

import android.os.Handler;
import android.os.Looper;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The ad SDK's small key/value store (MMKV): a value written by one screen (a splash ad's id, a
 * verification result) is read by another. A read answers on the main thread, at once when the
 * value is there, else when it is written.
 */
public class Storage {
    public interface ReadCallback {
        void onValue(String data);
    }

    private static final Storage INSTANCE = new Storage();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, List<ReadCallback>> waiting = new HashMap<>();

    public static Storage getInstance() {
        return INSTANCE;
    }

    public void putString(String key, String value) {
        MMKV.defaultMMKV().encode(key, value);
        List<ReadCallback> readers;
        synchronized (waiting) {
            readers = waiting.remove(key);
        }
        if (readers != null) {
            for (ReadCallback reader : readers) {
                mainHandler.post(() -> reader.onValue(value));
            }
        }
    }

    public void remove(String key) {
        MMKV.defaultMMKV().removeValueForKey(key);
        synchronized (waiting) {
            waiting.remove(key);
        }
    }

    public void read(String key, ReadCallback callback) {
        String value = MMKV.defaultMMKV().decodeString(key);
        if (value != null) {
            mainHandler.post(() -> callback.onValue(value));
            return;
        }
        synchronized (waiting) {
            List<ReadCallback> readers = waiting.get(key);
            if (readers == null) {
                readers = new ArrayList<>();
                waiting.put(key, readers);
            }
            readers.add(callback);
        }
    }
}
