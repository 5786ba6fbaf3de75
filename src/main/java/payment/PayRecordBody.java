package payment;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * What a web page is opened with (WebHost.initWebView): its URL, the page path, whether the page
 * may be cached and the activity that shows it. toString() is the JSON the page receives.
 */
public class PayRecordBody {
    private String url;
    private String path;
    private boolean cache = true;
    private Class<?> targetClass;

    public String getUrl() {
        return url;
    }

    public PayRecordBody setUrl(String url) {
        this.url = url;
        return this;
    }

    public PayRecordBody setPath(String path) {
        this.path = path;
        return this;
    }

    public PayRecordBody setCache(boolean cache) {
        this.cache = cache;
        return this;
    }

    public Class<?> getTargetClass() {
        return targetClass;
    }

    public PayRecordBody setTargetClass(Class<?> targetClass) {
        this.targetClass = targetClass;
        return this;
    }

    @Override
    public String toString() {
        JSONObject json = new JSONObject();
        try {
            json.put("url", url);
            json.put("path", path);
            json.put("cache", cache);
        } catch (JSONException e) {
            // plain keys and values
        }
        return json.toString();
    }
}
