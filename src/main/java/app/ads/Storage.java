package app.ads;

import android.os.Handler;
import android.os.Looper;

import com.tencent.mmkv.MMKV;

/**
 * The ad SDK's small key/value store (MMKV): values written by one screen (a splash ad's id, a
 * verification result) and read back by another; reads answer on the main thread.
 */
public class Storage {
    public interface ReadCallback {
        void onValue(String data);
    }

    private static final Storage INSTANCE = new Storage();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static Storage getInstance() {
        return INSTANCE;
    }

    public void putString(String key, String value) {
        MMKV.defaultMMKV().encode(key, value);
    }

    public void remove(String key) {
        MMKV.defaultMMKV().removeValueForKey(key);
    }

    public void read(String key, ReadCallback callback) {
        String value = MMKV.defaultMMKV().decodeString(key);
        mainHandler.post(() -> callback.onValue(value));
    }
}
