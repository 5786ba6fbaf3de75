package app.sdk;

import org.json.JSONObject;

import ads.core.ConfigManagerKt;

import app.dimens.NumberFormatter;

import app.stringfog.StringFogDecryptor;

import datasource.ConfigCache;
import function.FunctionInfoSource;
import datasource.WithdrawInfoSource;

public class ConfigManager implements ads.core.ConfigManager {

    private ConfigCache configCache;
    private String configValue;

    private ConfigCache getCache() {
        if (configCache == null) {
            configCache = new ConfigCache();
        }
        return configCache;
    }

    @Override
    public void addListener(ConfigJsonListener listener) {
        WithdrawInfoSource.getInstance().fetch(data -> {
            if (listener != null) {
                listener.onResponse(data);
            }
        });
    }

    @Override
    public void removeListener(ConfigJsonListener listener) {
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
        getCache().loadByCode(NumberFormatter.readCurrentIntPref(s), data -> {
            if (configResponseListener != null) {
                configResponseListener.onResponse(data == null ? "" : data.optString(StringFogDecryptor.decrypt(new byte[]{},
                        new byte[]{})));
            }
        });
    }

    @Override
    public void fetchConfigByCode(int code, final ConfigResponseListener configResponseListener) {
        getCache().loadByCode(code, data -> {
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
        configValue = data != null ? data.optString(StringFogDecryptor.decrypt(new byte[]{},
                new byte[]{})) : null;
    }

    @Override
    public String getName() {
        return ConfigManagerKt.getName(this);
    }
}
