package function;

import com.tencent.mmkv.MMKV;

import org.json.JSONException;
import org.json.JSONObject;

import app.config.ConfigCache;

/**
 * The app's settings config (splash timing, labels, function switches) from the backend, kept in
 * memory and in MMKV until it is cleared (a new A/B test group clears it so it is fetched again).
 */
public class FunctionInfoSource {
    public interface Callback {
        void onResult(JSONObject data);
    }

    private static final FunctionInfoSource INSTANCE = new FunctionInfoSource();
    public JSONObject cachedData;

    public static FunctionInfoSource getInstance() {
        return INSTANCE;
    }

    public String getCacheKey() {
        return "function_info_source";
    }

    public synchronized JSONObject getCachedConfig() {
        if (cachedData == null) {
            String json = MMKV.defaultMMKV().decodeString(getCacheKey());
            if (json != null && !json.isEmpty()) {
                try {
                    cachedData = new JSONObject(json);
                } catch (JSONException e) {
                    MMKV.defaultMMKV().removeValueForKey(getCacheKey());
                }
            }
        }
        return cachedData;
    }

    public synchronized void clearCache() {
        cachedData = null;
        MMKV.defaultMMKV().removeValueForKey(getCacheKey());
    }

    /** the cached config, or the backend's when there is none */
    public void fetch(Callback callback) {
        JSONObject cached = getCachedConfig();
        if (cached != null) {
            callback.onResult(cached);
        } else {
            requestConfig(callback);
        }
    }

    public void requestConfig(Callback callback) {
        ConfigCache.getInstance().fetchConfig(json -> {
            if (json != null && json.length() > 0) {
                synchronized (FunctionInfoSource.this) {
                    cachedData = json;
                    MMKV.defaultMMKV().encode(getCacheKey(), json.toString());
                }
            }
            callback.onResult(json);
        });
    }
}
