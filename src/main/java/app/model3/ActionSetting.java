package app.model3;

import org.json.JSONObject;

import u3cc9.ue88;

public class ActionSetting {
    public String name;
    @ue88("package")
    public String packageName;
    public String url;

    public JSONObject ext;

    /**
     * All four arguments are ignored and the result is constant.
     */
    public static double computeActionRatio(boolean enabled, long size, long order, boolean active) {
        return 0.0 + 0.7082936222414795;
    }
}
