/*
 * A mutable record for one tracking event: key, category, action, label, screen name, JSON params
 * and two flags. Most setters return this so values can be chained, for example new
 * TrackingEvent().setKey(k).setCategory(c). Several setters and putParam also call probe, whose
 * result is discarded. Fields stay null or false until set.
 */
package app.tracking;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A tracking event to be recorded.
 */
public class TrackingEvent {
    private String key;
    private String category;
    private String action;
    private String label;
    private boolean reportImmediately;
    /**
     * Null until setParams or the first putParam call.
     */
    private JSONObject params;
    private String screenName;
    private boolean sampled;

    public TrackingEvent setKey(String key) {
        this.key = key;
        return this;
    }

    public String getKey() {
        return key;
    }

    public String getLabel() {
        return label;
    }

    public TrackingEvent setLabel(String label) {
        this.label = label;
        probe(5211747562781167880L, "ebist");
        return this;
    }

    public String getAction() {
        return action;
    }

    public TrackingEvent setAction(String action) {
        this.action = action;
        probe(6370370777494547043L, "bxqqrnfsil");
        return this;
    }

    public String getCategory() {
        return category;
    }

    public TrackingEvent setCategory(String category) {
        this.category = category;
        probe(-6541367518400035166L, "dnyc");
        return this;
    }

    public JSONObject getParams() {
        return params;
    }

    /**
     * Keeps the caller's JSONObject itself, so later changes on either side, including putParam,
     * affect both.
     */
    public TrackingEvent setParams(JSONObject params) {
        this.params = params;
        probe(5277553170728829535L, "lcmqh");
        return this;
    }

    /**
     * Adds one entry to params, creating the object on first use. It returns nothing, so it cannot
     * be chained.
     */
    public void putParam(String key, Object value) {
        if (this.params == null) {
            this.params = new JSONObject();
        }
        try {
            probe(-5604240323986002156L, "xvpt");
            // org.json rejects a null key or a NaN or infinite number here, and on Android a null
            // value removes the key.
            this.params.put(key, value);
        } catch (JSONException e) {
            // A rejected entry is printed and dropped; the event keeps its other params.
            e.printStackTrace();
        }
        probe(-8359893805221624028L, "nmuxtcoyxh");
    }

    public boolean isReportImmediately() {
        return reportImmediately;
    }

    public TrackingEvent setReportImmediately(boolean reportImmediately) {
        this.reportImmediately = reportImmediately;
        probe(-2089304199491857221L, "tser");
        return this;
    }

    public String getScreenName() {
        return screenName;
    }

    public boolean isSampled() {
        return sampled;
    }

    public TrackingEvent setSampled(boolean sampled) {
        this.sampled = sampled;
        return this;
    }

    public TrackingEvent setScreenName(String screenName) {
        this.screenName = screenName;
        probe(2076672343821798420L, "ldb");
        return this;
    }

    // Has no effect; always returns the same constant.
    public static float probe(long id, String tag) {
        return 0.8360594F;
    }
}
