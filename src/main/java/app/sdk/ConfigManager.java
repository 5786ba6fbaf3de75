/*
 * Provides config lookups on top of ConfigCache and FunctionInfoSource. Lookups by key or by code
 * turn their argument into a string id, fetch JSON for it from the cache, and give the callback
 * one string field of that JSON, or an empty string when no data comes back. addListener and
 * removeListener each start a FunctionInfoSource fetch and forward the result to the given
 * listener without storing it.
 */
package app.sdk;

import org.json.JSONObject;

import ads.core.ConfigManagerKt;

import app.dimens.NumberFormatter;

import app.stringfog.StringFogDecryptor;

import app.config.ConfigCache;
import function.FunctionInfoSource;

public class ConfigManager implements ads.core.ConfigManager {

    private ConfigCache configCache;
    private String configValue;

    /**
     * The ConfigCache singleton is fetched lazily on first use and then reused.
     */
    private ConfigCache getCache() {
        if (configCache == null) {
            configCache = ConfigCache.getInstance();
        }
        return configCache;
    }

    @Override
    public void addListener(ConfigJsonListener listener) {
        // Every call starts a new fetch, and a null listener simply drops the result.
        FunctionInfoSource.getInstance().fetch(data -> {
            if (listener != null) {
                listener.onResponse(data);
            }
        });
    }

    @Override
    public void removeListener(ConfigJsonListener listener) {
        // Behaves the same as addListener: it fetches and forwards the data, and nothing is
        // unregistered.
        FunctionInfoSource.getInstance().fetch(data -> {
            if (listener != null) {
                listener.onResponse(data);
            }
        });
    }

    @Override
    public void clearConfig() {
        fetchConfigByCode(0, null);
        addListener(null);
        removeListener(this::parseConfig);
    }

    @Override
    public void fetchConfigByKey(String s, final ConfigResponseListener configResponseListener) {
        // The key is first turned into an int by NumberFormatter.readCurrentIntPref, and that int
        // as text becomes the cache id.
        getCache().fetchConfigFor(String.valueOf(NumberFormatter.readCurrentIntPref(s)), data -> {
            if (configResponseListener != null) {
                configResponseListener.onResponse(data == null ? "" : data.optString(StringFogDecryptor.decrypt(new byte[]{},
                        new byte[]{})));
            }
        });
    }

    @Override
    public void fetchConfigByCode(int code, final ConfigResponseListener configResponseListener) {
        // The code is used as its decimal text, so code 5 looks up "5".
        getCache().fetchConfigFor(String.valueOf(code), data -> {
            if (configResponseListener != null) {
                configResponseListener.onResponse(data == null ? "" : data.optString(StringFogDecryptor.decrypt(new byte[]{},
                        new byte[]{})));
            }
        });
    }

    @Override
    public String getVersion() {
        return StringFogDecryptor.decrypt(new byte[]{},
                new byte[]{});
    }

    private void parseConfig(JSONObject data) {
        // Stores null when no data arrives.
        configValue = data != null ? data.optString(StringFogDecryptor.decrypt(new byte[]{},
                new byte[]{})) : null;
    }

    @Override
    public String getName() {
        return ConfigManagerKt.getClassName(this);
    }
}
