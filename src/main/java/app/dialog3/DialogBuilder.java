package app.dialog3;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * What a reward dialog shows (title, coins, texts, style) and where it was placed; toString() is
 * the JSON the dialog page receives.
 */
public class DialogBuilder {
    private final JSONObject values = new JSONObject();

    private DialogBuilder put(String key, Object value) {
        try {
            values.put(key, value);
        } catch (JSONException e) {
            // plain keys
        }
        return this;
    }

    public String getTitle() {
        return values.optString("title", null);
    }

    public DialogBuilder setTitle(String title) {
        return put("title", title);
    }

    public DialogBuilder setSubtitle(String subtitle) {
        return put("subtitle", subtitle);
    }

    public DialogBuilder setDescription(String description) {
        return put("description", description);
    }

    public DialogBuilder setContent(String content) {
        return put("content", content);
    }

    public DialogBuilder setHint(String hint) {
        return put("hint", hint);
    }

    public DialogBuilder setFooter(String footer) {
        return put("footer", footer);
    }

    public DialogBuilder setButtonText(String buttonText) {
        return put("buttonText", buttonText);
    }

    public DialogBuilder setPlacement(String placement) {
        return put("placement", placement);
    }

    public DialogBuilder setCoins(int coins) {
        return put("coins", coins);
    }

    public DialogBuilder setCount(int count) {
        return put("count", count);
    }

    public DialogBuilder setStyle(int style) {
        return put("style", style);
    }

    public DialogBuilder setShowClose(boolean showClose) {
        return put("showClose", showClose);
    }

    public DialogBuilder setCancelable(boolean cancelable) {
        return put("cancelable", cancelable);
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
