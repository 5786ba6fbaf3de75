/*
 * Target of a task action: name, package, URL and an extra JSONObject; Gson maps the JSON key
 * package to packageName, since package is a reserved word in Java.
 */
package app.model3;

import org.json.JSONObject;

import com.google.gson.annotations.SerializedName;

public class ActionSetting {
    public String name;
    @SerializedName("package")
    public String packageName;
    public String url;

    public JSONObject ext;

    public static double computeActionRatio(boolean enabled, long size, long order, boolean active) {
        return 0.0 + 0.7082936222414795;
    }
}
