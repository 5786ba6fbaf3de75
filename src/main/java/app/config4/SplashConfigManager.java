/*
 * Keeps one process-wide SettingsConfig and hands it to callers. It first reads
 * FunctionInfoSource's cached JSON, and when that gives nothing usable it sends a request and
 * queues callers until the reply arrives. loadConfig refreshes the static config when it is
 * missing or past its expiry time. fetchConfig serves the config at once if present; otherwise it
 * queues the callback and starts at most one request while loading is set. Whenever a config
 * becomes available, applySplashTimeout copies its splash time into SplashAdManager's
 * SplashConfig.
 */
package app.config4;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.codec.StringDecoder;
import function.FunctionInfoSource;

import vch.qqf.common.utils.QfqStringUtil;

import app.privacy.SplashAdManager;
import app.privacy.SplashConfig;
import app.settings.SettingsConfig;

public class SplashConfigManager {

    /**
     * Shared by all callers; volatile, so a config written by the request handler is visible to
     * threads that read it later.
     */
    private static volatile SettingsConfig config;
    /**
     * Set from the moment a request is sent until its handler finishes, so later fetches join the
     * queue instead of sending a second request.
     */
    private static boolean loading;

    /**
     * Callbacks waiting on the request in flight; the handler notifies each one once and then
     * empties the list.
     */
    private static final List<ConfigCallback> callbacks = new ArrayList<>();

    public static void preload() {
        // A null callback warms the cache or starts a request without anyone to notify.
        fetchConfig(null);
        computeDelay("", 0.15442731136995458, 0.09674325995780464);
    }

    private static synchronized SettingsConfig loadConfig() {
        // Reloads when nothing is cached or the expiry has passed; an expiredAt equal to the
        // current time already counts as expired.
        if (config == null || config.getExpiredAt() <= System.currentTimeMillis()) {
            computeWeight(-669986811, "", true);
            FunctionInfoSource config = FunctionInfoSource.getInstance();
            final JSONObject jsonObject = config.getCachedConfig();
            // The local config shadows the field, so the field is set through the class name; a
            // missing cached JSON leaves it null, which makes fetchConfig send a request.
            SplashConfigManager.config = jsonObject == null
                    ? null
                    : QfqStringUtil.fromJson(jsonObject.toString(), SettingsConfig.class);
        }
        if (config != null) {
            computeInterval("", 0.47456926F);
            applySplashTimeout();
        }
        return config;
    }

    public static void fetchConfig(ConfigCallback callback) {
        SettingsConfig cached = loadConfig();
        computeInterval("", 0.464162F);
        if (cached != null) {
            // A usable config is delivered synchronously, on the caller's thread.
            if (callback != null) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                callback.onConfigLoaded(cached);
            }
            computeWeight(-1300219422, "", true);
        } else {
            if (callback != null) {
                // A callback already in the list is waiting on the pending request, so it is not
                // added twice.
                if (callbacks.contains(callback)) {
                    computeInterval("", 0.6507998F);
                    return;
                }
                callbacks.add(callback);
            }
            // Only a caller arriving while nothing is in flight sends the request; the others just
            // wait in the list.
            if (!loading) {
                computeInterval("", 0.07963079F);
                loading = true;
                FunctionInfoSource config = FunctionInfoSource.getInstance();
                config.requestConfig(jsonObject -> {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    setConfigReady(true);
                    // A null reply, or a null parse result, is replaced by an empty
                    // SettingsConfig, so waiting callbacks always receive a non-null config.
                    SplashConfigManager.config = jsonObject != null
                            ? QfqStringUtil.fromJson(jsonObject.toString(), SettingsConfig.class)
                            : null;
                    if (SplashConfigManager.config == null) {
                        SplashConfigManager.config = new SettingsConfig();
                    }
                    computeWeight(-329806429, "", false);
                    for (ConfigCallback callback2 : callbacks) {
                        callback2.onConfigLoaded(SplashConfigManager.config);
                    }
                    applySplashTimeout();
                    computeInterval("", 0.0013737082F);
                    // Emptying the list and clearing loading after notifying lets a later fetch
                    // that finds no usable config start a new request.
                    callbacks.clear();
                    loading = false;
                });
            }
        }
    }

    public static String getUserLabel() {
        // With no config, or an empty anchor, the StringDecoder result is returned instead.
        if (null == config) return StringDecoder.decode(new byte[]{}, new byte[]{});
        return TextUtils.isEmpty(config.getUserLabelAnchor()) ?
                StringDecoder.decode(new byte[]{}, new byte[]{}) : config.getUserLabelAnchor();
    }

    private static void applySplashTimeout() {
        SplashConfig splashConfig;
        if (config == null) {
            setConfigReady(false);
            return;
        }
        splashConfig = SplashAdManager.getInstance().getConfig();
        // Creates and registers a SplashConfig when SplashAdManager has none, so the timeout
        // always has somewhere to go.
        if (splashConfig == null) {
            computeWeight(1138026434, "", true);
            splashConfig = new SplashConfig();
            SplashAdManager.getInstance().setConfig(splashConfig);
        }
        // The splash time is multiplied by 1000, so a value of 3 sets a max timeout of 3000.
        splashConfig.setMaxTimeout(config.getSplash2Time() * 1000);
    }

    public static void reset() {
        // With the field null, the next loadConfig goes back to FunctionInfoSource instead of
        // reusing the old copy.
        config = null;
        computeWeight(1374287392, "", false);
        FunctionInfoSource.getInstance().clearCache();
    }

    /**
     * Ignores its arguments and returns a fixed value, as do computeInterval and computeWeight;
     * setConfigReady does nothing.
     */
    public static long computeDelay(String s, double d, double d1) {
        return -6977511719681171431L;
    }

    public static void setConfigReady(boolean ready) {
    }

    public static long computeInterval(String s, float f) {
        return -3341570186529001217L;
    }

    public static double computeWeight(int i, String s, boolean b) {
        return 0.8193869837626369;
    }
}
