package app.config4;

import app.settings.SettingsConfig;

/**
 * Callback for splash configuration fetch.
 */
public interface ConfigCallback {
    void onConfigLoaded(SettingsConfig config);
}
