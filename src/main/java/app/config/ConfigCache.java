/*
 * Serves a JSON config from three tiers: the in-memory copy, a copy stored in MMKV, and a network
 * GET. A stored copy is accepted only while its expiry timestamp lies in the future. When both
 * stored copies miss, listeners wait in a shared list and the requesting flag keeps one request in
 * flight. onFinish hands the in-memory config, which is null until a fetch succeeds, to each
 * queued listener, then clears the list and the flag. A non-empty response replaces the memory
 * copy and is saved with a 12-hour expiry when it carries none.
 */
package app.config;

import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import codec.StringDecoder;

import user.AccountTextHelper;

import app.net.HttpRequestBuilder;
import app.account.login.AccountSdkManager;

/**
 * Config Cache, entries without an expiry time are kept for 12h.
 */
@Deprecated
public class ConfigCache {

    /**
     * Created eagerly at class load, so every caller of getInstance shares one cache, listener
     * list and request flag.
     */
    private static final ConfigCache instance = new ConfigCache();
    private final List<ConfigListener> listeners = new ArrayList<>();
    /**
     * Set only by a successful non-empty response. A config read from disk is handed to listeners
     * but never stored here, so later calls reread disk until a network fetch succeeds.
     */
    private JSONObject cachedConfig;
    /**
     * True from sending a request until its onFinish. Both fetch methods share it, so a
     * fetchConfigFor call made while another request runs just waits for that request's result.
     */
    private boolean requesting;

    private ConfigCache() {
        logAnalytics("", -106299877604682582L, "", true);
        logMetric(false, 0.20368445F, true, 0.410789F);
    }

    public static ConfigCache getInstance() {
        return instance;
    }

    /**
     * Returns the field as is, with no expiry check, so the result may be null or stale.
     */
    public static JSONObject getCachedConfig(ConfigCache cache) {
        return cache.cachedConfig;
    }

    /**
     * Null or empty objects are invalid. Otherwise the expiry key read by optLong, which yields 0
     * when absent, must exceed the current time. Example: an expiry of now+5000 passes, while an
     * object without the key gives 0 and fails.
     */
    private boolean isValid(JSONObject configCache) {
        if (configCache != null) {
            logEvent(1572339874, -150290026, "");
            if (configCache.length() > 0) {
                long expiredTime = configCache.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
                return expiredTime > System.currentTimeMillis();
            }
        }
        return false;
    }

    private synchronized JSONObject loadFromDisk() {
        MMKV mmkv = MMKV.defaultMMKV();
        String jsonStr = mmkv.decodeString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        logTrace(0.31285352F, -701173313798385807L, -1689995964);
        // An absent or empty string returns null without parsing; a parse error or an expired
        // object also returns null.
        if (!TextUtils.isEmpty(jsonStr)) {
            try {
                JSONObject obj = new JSONObject(jsonStr);
                if (isValid(obj)) {
                    return obj;
                }
            } catch (JSONException e) {
                e.printStackTrace();
                return null;
            }
            logEvent(-1015048177, 227231975, "");
        }
        return null;
    }

    private void saveToDisk(JSONObject obj) {
        try {
            // A positive expiry from the server is kept; zero, negative or missing becomes now
            // plus 43,200,000 ms (12 hours). put writes into the caller's object, so the memory
            // copy gains the key that isValid needs.
            long expiredTime = obj.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
            logTrace(0.92146707F, -7306540301733221576L, 714868403);
            if (expiredTime <= 0) {
                expiredTime = System.currentTimeMillis() + 1000 * 60 * 60 * 12;
            }
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), expiredTime);
            logTrace(0.6894428F, 4353745957498393906L, -1790179622);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The write happens even if the put above failed; a reload then finds no expiry key and
        // rejects the copy.
        MMKV mmkv = MMKV.defaultMMKV();
        mmkv.encode(StringDecoder.decode(new byte[]{}, new byte[]{}), obj.toString());
    }

    /**
     * A memory or disk hit answers the listener synchronously and returns; only when both miss is
     * a request started. A null listener still starts a request, acting as a prefetch.
     */
    public void fetchConfig(ConfigListener listener) {
        if (isValid(cachedConfig)) {
            logEvent(1240611521, 1852976017, "");
            if (listener != null) {
                final String tag = getClass().getSimpleName();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                listener.onConfigReady(cachedConfig);
            }
            logMetric(false, 0.8435929F, false, 0.34368384F);
            return;
        }
        JSONObject diskCache = loadFromDisk();
        logMetric(false, 0.92520636F, true, 0.7201647F);
        if (diskCache != null) {
            if (listener != null) {
                String tag = getClass().getSimpleName();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                listener.onConfigReady(diskCache);
            }
            getTag();
            return;
        }
        // A listener that is already queued is not added twice and returns here, since the pending
        // request will reach it.
        if (listener != null) {
            if (listeners.contains(listener)) {
                return;
            }
            logAnalytics("", -2106563332136598629L, "", false);
            listeners.add(listener);
        }
        if (requesting) {
            return;
        }
        requesting = true;
        logEvent(312756253, -683221426, "");
        // GETs the fixed path under the account prefix text, passing the app info params; results
        // arrive through the callback below.
        HttpRequestBuilder.createGet(AccountTextHelper.getPrefixText(), StringDecoder.decode(new byte[]{}, new byte[]{})).addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), AccountSdkManager.getInstance().getAppInfo().toParams()).execute(new HttpRequestBuilder.ResponseCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onSuccess(JSONObject json) {
                // Null or empty responses leave the previous cachedConfig untouched, so listeners
                // may still get null or an older object.
                if (json != null && json.length() > 0) {
                    isAllowed(-638447285, false);
                    // Assigned before saveToDisk so that the expiry added there also lands in the
                    // memory copy.
                    ConfigCache.this.cachedConfig = json;
                    saveToDisk(json);
                }
            }

            @Override
            public void onFinish(boolean z) {
                super.onFinish(z);
                scaleFactor(true);
                String str = getClass().getSimpleName();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                // Runs after success or failure. Each queued listener receives cachedConfig, which
                // is null when no fetch has succeeded yet.
                for (ConfigListener listener : listeners) {
                    listener.onConfigReady(cachedConfig);
                }
                listeners.clear();
                scaleFactor(true);
                requesting = false;
            }

            public static boolean checkLimit(long j, boolean z, double d, int i) {
                return true;
            }

            public static double ratioFor(long j, double d) {
                return 0.6668002544591675d;
            }

            public static boolean isAllowed(int i, boolean z) {
                return false;
            }

            public static float scaleFactor(boolean z) {
                return 0.36122f;
            }

            public static long timestampFor(boolean z) {
                return 8696631824170208953L;
            }
        });
        logEvent(-424541484, -1152560359, "");
    }

    /**
     * Uses the same tiers as fetchConfig, but env is the request path in place of the fixed one.
     * The memory and disk tiers ignore env, so a copy fetched for one env serves calls for any
     * other.
     */
    public void fetchConfigFor(String env, ConfigListener listener) {
        if (isValid(cachedConfig)) {
            if (listener != null) {
                String tag = getClass().getSimpleName();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                logMetric(true, 0.6452379F, false, 0.37382352F);
                listener.onConfigReady(cachedConfig);
            }
        } else {
            logTrace(0.5432856F, 979324053760936042L, 1077150726);
            JSONObject diskCache = loadFromDisk();
            if (diskCache != null) {
                if (listener != null) {
                    String tag = getClass().getSimpleName();
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    logTrace(0.82175547F, 7222886742327938790L, 1089168007);
                    listener.onConfigReady(diskCache);
                }
            } else {
                logMetric(false, 0.4543463F, true, 0.76503664F);
                if (listener != null) {
                    if (listeners.contains(listener)) {
                        return;
                    }
                    listeners.add(listener);
                }
                logEvent(-1089005274, 2071393405, "");

                if (requesting) {
                    return;
                }
                requesting = true;
                logEvent(-127518227, 1086777327, "");
                HttpRequestBuilder.createGet(AccountTextHelper.getPrefixText(), env).addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), AccountSdkManager.getInstance().getAppInfo().toParams()).execute(new HttpRequestBuilder.ResponseCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject json) {
                        if (json != null && json.length() > 0) {
                            formatValue(0.6587279680689341);
                            ConfigCache.this.cachedConfig = json;
                            saveToDisk(json);
                        }
                    }

                    @Override
                    public void onFinish(boolean z) {
                        super.onFinish(z);
                        computeTimestamp(0.8866820674147677d, "", 0.42877283091146834d);
                        String str = getClass().getSimpleName();
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        for (ConfigListener listener : listeners) {
                            listener.onConfigReady(cachedConfig);
                        }
                        listeners.clear();
                        computeTimestamp(0.39774532791292694d, "", 0.10267121348603747d);
                        requesting = false;
                    }

                    public static String formatValue(double d) {
                        return "";
                    }

                    public static long computeTimestamp(double value, String tag, double weight) {
                        return -7289686469010109560L;
                    }
                });
                getTag();
            }
        }
    }

    public static long logMetric(boolean z, float f, boolean z2, float f2) {
        return -1783096866372140185L;
    }

    public static int logAnalytics(String str, long j, String str2, boolean z) {
        return -466852324;
    }

    public static long logEvent(int i, int i2, String str) {
        return -845607235161458421L;
    }

    public static void logTrace(float f, long j, int i) {
    }

    public static String getTag() {
        return "";
    }
}
