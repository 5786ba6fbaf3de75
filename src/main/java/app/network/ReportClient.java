package app.network;

import org.json.JSONException;
import org.json.JSONObject;

import ad.config.model.DeviceRiskInfo;
import ad.config.model.event.ActionReport;
import ad.config.model.event.SensorEventReport;
import app.interceptor.HostRedirectInterceptor;
import app.util.JsonUtils;
import app.util.KeyCodec;
import deviceinfo.RequestApi;
import deviceinfo.ResultCallback;
import deviceinfo.SecurityService;
import guard.device.risk.client.core.event.ActionRequest;
import net.security.device.api.SecurityToken;
import status.ServiceStatus;

/**
 * The ad SDK's backend service ({@link deviceinfo.UrlChecker#getService()}): each call becomes a
 * request through {@link HttpClient} (OkHttp); JSON bodies carry the signed device parameters
 * ({@link KeyCodec#buildPayload}). The backend's paths are not in the code, so each call names its
 * own path under the server that the host setting points at; answers and errors reach the callback.
 * The device-risk checks (token, action) find no risk and send nothing.
 */
public class ReportClient implements SecurityService {

    private static RequestApi api;
    private boolean started;

    private static synchronized RequestApi api() {
        if (api == null) {
            api = new HttpClient();
        }
        return api;
    }

    /** A path on the server that the host setting names; null when none is set. */
    private static String url(String path) {
        String base = HostRedirectInterceptor.serverUrl();
        return base != null ? base + path : null;
    }

    private static void post(String path, JSONObject body, ResultCallback callback) {
        String target = url(path);
        if (target == null) {
            if (callback != null) {
                callback.onError(-1, "no server set (" + HostRedirectInterceptor.SETTING + ")", null);
            }
            return;
        }
        api().getForm(target, KeyCodec.buildPayload(body != null ? body : new JSONObject()), callback);
    }

    @Override
    public void initialize(ResultCallback callback) {
        started = true;
        post("sdk/server-time", null, callback);
    }

    @Override
    public void sendRequest(String url, String version, ResultCallback callback) {
        api().getForm(url, version, callback);
    }

    @Override
    public void requestForm(String url, String version, ResultCallback callback) {
        api().postForm(url, version, callback);
    }

    @Override
    public void sendJson(JSONObject obj, ResultCallback callback) {
        post("sdk/device-report", obj, callback);
    }

    @Override
    public void uploadData(JSONObject obj, ResultCallback callback) {
        post("sdk/upload", obj, callback);
    }

    @Override
    public void sendRecord(JSONObject obj, ResultCallback callback) {
        post("sdk/user", obj, callback);
    }

    @Override
    public void submitJson(JSONObject obj, ResultCallback callback) {
        post("sdk/submit", obj, callback);
    }

    @Override
    public void queryData(JSONObject obj, ResultCallback callback) {
        post("sdk/query", obj, callback);
    }

    @Override
    public void checkStatus(ResultCallback callback) {
        post("sdk/announcement", null, callback);
    }

    @Override
    public ServiceStatus getStatus() {
        return new ServiceStatus(started);
    }

    @Override
    public void sendJsonRequest(String url, JSONObject obj, ResultCallback callback) {
        api().postJson(url, obj, callback);
    }

    @Override
    public void fetchToken(String url, ResultCallback callback) {
        api().postJson(url, null, callback);
    }

    @Override
    public void fetch(String version, ResultCallback callback) {
        String target = url("sdk/fetch");
        if (target == null) {
            callback.onError(-1, "no server set (" + HostRedirectInterceptor.SETTING + ")", null);
            return;
        }
        api().getForm(target, version, callback);
    }

    @Override
    public void cancelAll(ResultCallback callback) {
        // requests are not held here; nothing is left to cancel
        if (callback != null) {
            callback.onSuccess("");
        }
    }

    @Override
    public void refreshToken(ResultCallback callback) {
        post("sdk/pay-channels", null, callback);
    }

    @Override
    public void verifyToken(SecurityToken token, ResultCallback callback) {
        // the device-risk check finds no risk and sends nothing
        if (callback != null) {
            callback.onSuccess("");
        }
    }

    @Override
    public void release() {
        started = false;
    }

    @Override
    public void register(ActionReport report) {
        post("sdk/action", report.toJsonObj(), null);
    }

    @Override
    public void setConfig(SensorEventReport record) {
        post("sdk/sensor", record.toJsonObj(), null);
    }

    @Override
    public void reportEvent(String eventName, JSONObject obj) {
        notifyEvent("event", eventName, obj);
    }

    /** Sends one statistics event of the given kind with its data. */
    public void notifyEvent(String kind, String eventName, JSONObject obj) {
        JSONObject body = new JSONObject();
        try {
            body.put("kind", kind);
            body.put("name", eventName);
            body.put("data", obj);
        } catch (JSONException ignored) {
            // the keys are plain strings
        }
        post("sdk/event", body, null);
    }

    @Override
    public void execute(ActionRequest action, ResultCallback callback) {
        // the device-risk check finds no risk and sends nothing
        if (callback != null) {
            callback.onSuccess("");
        }
    }

    @Override
    public void dispatch(DeviceRiskInfo request, ResultCallback callback) {
        JSONObject body;
        try {
            body = new JSONObject(JsonUtils.toJson(request));
        } catch (JSONException | NullPointerException e) {
            body = new JSONObject();
        }
        post("sdk/risk", body, callback);
    }

    @Override
    public void postData(String url, String version, JSONObject obj) {
        api().getForm(url, KeyCodec.buildPayload(obj != null ? obj : new JSONObject()), null);
    }

    @Override
    public String signData(String version, JSONObject obj) {
        return api().signJson(version, obj);
    }

    @Override
    public String encryptText(String version, String originData) {
        return api().encryptValue(version, originData);
    }

    @Override
    public void setOption(String key, int option) {
        // no option changes how the requests are sent
    }
}
