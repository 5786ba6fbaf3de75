package app.ad;

import com.google.gson.Gson;

import org.json.JSONObject;

import ad.config.model.AdConfig2;
import app.config.ConfigCache;

/**
 * The server's app config (tab lists, WeChat app id, switches) as the config cache last received
 * it; null until it has been fetched.
 */
public class AppConfig {
    private static final AppConfig INSTANCE = new AppConfig();
    private JSONObject parsedFrom;
    private AdConfig2 adConfig;

    public static AppConfig getInstance() {
        return INSTANCE;
    }

    public synchronized AdConfig2 getAdConfig() {
        JSONObject json = ConfigCache.getCachedConfig(ConfigCache.getInstance());
        if (json != null && json != parsedFrom) {
            adConfig = new Gson().fromJson(json.toString(), AdConfig2.class);
            parsedFrom = json;
        }
        return adConfig;
    }

    /** whether the server's app config has been received */
    public boolean isEnabled() {
        return getAdConfig() != null;
    }
}
