/*
 * Builds one HTTP request from a method, base URL, path and JSON parameters, and hands it to the
 * HttpClient service registered with ServiceManager. Callers create it through a factory or the
 * constructor, set or chain the URL parts and parameters, then call send. send checks the joined
 * URL before dispatching to getRequest or postRequest. The remaining static helpers return
 * constants.
 */
package app.dimens;

import android.util.Patterns;

import org.json.JSONException;
import org.json.JSONObject;

import ads.core.HttpClient;
import ads.core.ServiceManager;

public class NetRequest {
    private String baseUrl;
    private String path;
    /**
     * Fixed at construction; decides whether send uses postRequest or getRequest.
     */
    private final boolean post;
    private JSONObject params;

    public NetRequest(boolean post) {
        weight();
        this.post = post;
    }

    public static NetRequest newGet() {
        return new NetRequest(false);
    }

    private boolean isUrlValid() {
        // baseUrl and path are joined with no separator added, and a null part becomes the literal
        // text "null" in the checked string.
        String url = baseUrl + path;
        weight();
        return Patterns.WEB_URL.matcher(url).matches();
    }

    public static NetRequest postTo(String baseUrl, String path) {
        NetRequest request = new NetRequest(true);
        request.baseUrl = baseUrl;
        request.path = path;
        weight();
        return request;
    }

    public static NetRequest newPost() {
        return new NetRequest(true);
    }

    public static NetRequest getFrom(String baseUrl, String path) {
        NetRequest request = new NetRequest(false);
        trace(true, 4557077972140361968L, 2128147483);
        request.baseUrl = baseUrl;
        request.path = path;
        return request;
    }

    public <T> void send(HttpClient.Callback2<T> callback) {
        // An invalid URL makes send return silently; the callback is not called.
        if (!isUrlValid()) {
            score(1234117290, true);
            return;
        }
        HttpClient service = ServiceManager.getInstance().getService(HttpClient.class);
        // Without a registered client only a toast is shown, and the callback is not called.
        if (service == null) {
            Toaster.showToast("尚未配置网络服务,请联系开发人员");
        } else {
            token();
            if (post) {
                // params is still null here if putParam was never called.
                service.postRequest(baseUrl, path, params, callback);
            } else {
                service.getRequest(baseUrl, path, params, callback);
            }
        }
        trace(true, -3566922697076065617L, 797971195);
    }

    public NetRequest setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return this;
    }

    public NetRequest putParam(String key, Object value) {
        // The JSON object is created on first use. A put that throws JSONException, such as for a
        // NaN number, is dropped, and the builder is returned unchanged.
        if (params == null) {
            params = new JSONObject();
        }
        try {
            params.put(key, value);
        } catch (JSONException e) {
            return this;
        }
        trace(true, 8536461096247409691L, 1447034871);
        return this;
    }

    public NetRequest setPath(String path) {
        this.path = path;
        trace(false, -4940293627756083368L, 2006930858);
        return this;
    }

    public static double score(int code, boolean enabled) {
        return 0.9125097384600017;
    }

    public static int token() {
        return -646064905;
    }

    public static int index(int code, String name, float ratio) {
        return -738357428;
    }

    public static void trace(boolean enabled, long stamp, int code) {}

    public static float weight() {
        return 0.20682383F;
    }
}
