package app.dialog3;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Content of a reward-result dialog (title, coins, texts, style, close button), built fluently and
 * handed on as JSON text (toString) to the dialog page or the preloaded ad.
 */
public class DialogBuilder {

    private final JSONObject data = new JSONObject();

    private DialogBuilder put(String key, Object value) {
        try {
            data.put(key, value);
        } catch (JSONException ignored) {
            // keys are never null
        }
        return this;
    }

    public DialogBuilder setTitle(String title) {
        return put("title", title);
    }

    public String getTitle() {
        return data.optString("title");
    }

    public DialogBuilder setCoins(int coins) {
        return put("coins", coins);
    }

    public DialogBuilder setPlacement(String placement) {
        return put("placement", placement);
    }

    public DialogBuilder setHint(String hint) {
        return put("hint", hint);
    }

    public DialogBuilder setSubtitle(String subtitle) {
        return put("subtitle", subtitle);
    }

    public DialogBuilder setDescription(String description) {
        return put("description", description);
    }

    public DialogBuilder setStyle(int style) {
        return put("style", style);
    }

    public int getStyle() {
        return data.optInt("style");
    }

    public DialogBuilder setCount(int count) {
        return put("count", count);
    }

    public DialogBuilder setFooter(String footer) {
        return put("footer", footer);
    }

    public DialogBuilder setShowClose(boolean showClose) {
        return put("showClose", showClose ? 1 : 0);
    }

    public DialogBuilder setCancelable(boolean cancelable) {
        return put("cancelable", cancelable);
    }

    public DialogBuilder setContent(String content) {
        return put("content", content);
    }

    public DialogBuilder setButtonText(String buttonText) {
        return put("buttonText", buttonText);
    }

    @Override
    public String toString() {
        return data.toString();
    }
}
