/*
 * Contract for form and JSON requests, value encryption and JSON signing. Request outcomes go to a
 * ResultCallback rather than being returned.
 */
package deviceinfo;

import org.json.JSONObject;

public interface RequestApi {
    void getForm(String url, String version, ResultCallback callback);
    void postForm(String url, String version, ResultCallback callback);
    void postJson(String eventName, JSONObject obj, ResultCallback callback);
    String encryptValue(String version, String content);
    String signJson(String version, JSONObject obj);
}
