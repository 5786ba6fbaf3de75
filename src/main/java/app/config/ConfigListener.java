/*
 * Single-method callback receiving a config JSONObject; ConfigCache may pass null here.
 */
package app.config;

import org.json.JSONObject;

public interface ConfigListener {
    void onConfigReady(JSONObject json);
}
