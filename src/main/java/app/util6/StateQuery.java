package app.util6;

import ad.config.model.AdConfigResponse;
import app.ads7.AdSdkManager;

/**
 * The app's open state from the backend's ad config: "turn" (setting code) and "adTurn" (status
 * code). The app counts as open (full tabs and ads rather than the store-review variants) only
 * once the config has arrived with turn 1; before that, or without a config, it is not.
 */
public class StateQuery {

    public static boolean isReady() {
        return getSettingCode() == 1;
    }

    /** The config's turn, 0 while there is no config. */
    public static int getSettingCode() {
        AdConfigResponse.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        return config == null ? 0 : config.getTurn();
    }

    /** The config's adTurn, 0 while there is no config. */
    public static int getStatusCode() {
        AdConfigResponse.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        return config == null ? 0 : config.getAdTurn();
    }
}
