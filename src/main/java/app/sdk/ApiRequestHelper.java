/*
 * Adapts the HttpClient interface onto HttpRequestBuilder: getRequest and postRequest each build a
 * GET or POST request, copy the parameters and the callback's key names onto it, set client
 * options from the callback's flags, and execute it. buildCallback wraps the caller's Callback2 in
 * a ResponseCallback that forwards every event to the caller. It also keeps a status code and a
 * response object taken from the last JSON response. Those two values are read later by onError
 * and onExtResponse, so their results depend on an earlier onResponse. onExtResponse also pushes
 * that stored object into the user service as UserData.
 */
package app.sdk;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import app.stringfog.StringFogDecryptor;

import ads.core.HttpClient;
import ads.core.HttpClientKt;
import ads.core.ServiceManager;
import ads.core.UserAccount;

import vch.qqf.common.utils.QfqStringUtil;

import app.net.HttpRequestBuilder;

import user.UserData;

public class ApiRequestHelper implements HttpClient {
    /**
     * Builds a GET request and sets params, model key name (callback.getResponseBody()) and status
     * key name (callback.getErrorMessage()). It adjusts client options from the callback's flags,
     * then executes the request with the wrapped callback.
     */
    @Override
    public <T> void getRequest(String baseUrl, String endpoint, JSONObject params, final HttpClient.Callback2<T> callback) {
        HttpRequestBuilder builder = HttpRequestBuilder.createGet(baseUrl, endpoint);
        applyDelay(-1536279726, 0.87351274F, true);
        // The null checks let a request run without a callback: both key names are then null, and
        // buildCallback hands execute a null ResponseCallback.
        HttpRequestBuilder request = builder.setParams(params).setModelKeyName(callback == null ? null : callback.getResponseBody()).setStatusKeyName(callback == null ? null : callback.getErrorMessage());
        if (callback != null) {
            reportMetrics(0.27478681648489234, 0.570015F);
            // The two flags are checked independently, so one request can get both enableOkHttp
            // and withSeparateClient.
            if (callback.isCanceled()) {
                request.enableOkHttp();
            }
            if (callback.isRetryable()) {
                request.withSeparateClient();
            }
        }
        request.execute(buildCallback(callback));
    }

    public static float scaleRatio(boolean flag, boolean sk, float shiftX, boolean decimal) {
        return 0.5103651F;
    }

    /**
     * Same sequence as getRequest except the builder comes from createPost; a change to one method
     * usually needs the same change in the other.
     */
    @Override
    public <T> void postRequest(String baseUrl, String endpoint, JSONObject params, final HttpClient.Callback2<T> callback) {
        HttpRequestBuilder builder = HttpRequestBuilder.createPost(baseUrl, endpoint);
        scaleRatio(false, true, 0.2567709F, true);
        HttpRequestBuilder request = builder.setParams(params).setModelKeyName(callback == null ? null : callback.getResponseBody()).setStatusKeyName(callback == null ? null : callback.getErrorMessage());
        if (callback != null) {
            parseScore("");
            if (callback.isCanceled()) {
                request.enableOkHttp();
            }
            if (callback.isRetryable()) {
                request.withSeparateClient();
            }
        }
        scaleRatio(false, true, 0.37175184F, false);
        request.execute(buildCallback(callback));
    }

    public static float parseScore(String searchStr) {
        return 0.19448161F;
    }

    public static float applyDelay(int count, float distFix, boolean taskName) {
        return 0.6305321F;
    }

    public static void reportMetrics(double offsetY, float offsetX) {
        return;
    }

    public static String formatStamp(long value) {
        return "";
    }

    @Override
    public String getVersion() {
        return StringFogDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    public String getName() {
        return HttpClientKt.getClassName(this);
    }

    /**
     * Returns null for a null callback. Otherwise it builds a ResponseCallback from
     * callback.getClazz(), and each of its overrides forwards to the caller and then, where shown,
     * to super.
     */
    private <T> HttpRequestBuilder.ResponseCallback buildCallback(final HttpClient.Callback2<T> callback) {
        if (callback == null) {
            return null;
        }
        applyDelay(1242781002, 0.3296513F, true);
        return new HttpRequestBuilder.ResponseCallback<T>(callback.getClazz()) {
            // Per-request state shared between overrides: onResponse writes both fields, onError
            // reads statusCode and onExtResponse reads responseData. statusCode starts at 0 and
            // responseData at null until a response sets them.
            private int statusCode;
            private JSONObject responseData;

            @Override // app.net.HttpRequestBuilder.ResponseCallback
            public void onFinish(boolean result) {
                if (callback != null) {
                    callback.onFinish(result);
                }
                stubCode();
            }

            @Override // app.net.HttpRequestBuilder.ResponseCallback
            public void onSuccess(T data) {
                if (callback != null) {
                    callback.onSuccess(data);
                }
                stubCode();
            }

            @Override // app.net.HttpRequestBuilder.ResponseCallback
            public void onResponse(JSONObject json) {
                if (json != null) {
                    stubCode();
                    // The first decrypted key takes priority for the status code and
                    // getKeyName4Status() is the fallback. If neither key is present, statusCode
                    // keeps its previous value.
                    if (json.has(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                        this.statusCode = json.optInt(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    } else if (json.has(getKeyName4Status())) {
                        this.statusCode = json.optInt(getKeyName4Status());
                    }
                    // responseData is replaced only when this key exists; optJSONObject yields
                    // null if the value is not a JSON object, which clears any earlier data.
                    if (json.has(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                        stubCode();
                        JSONObject responseData = json.optJSONObject(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        this.responseData = responseData;
                    }
                }
                // The caller receives the raw json, even when it is null, before super.onResponse
                // runs.
                if (callback != null) {
                    callback.onResponse(json);
                }
                super.onResponse(json);
                stubCode();
            }

            @Override // app.net.HttpRequestBuilder.ResponseCallback
            public void onError(int code, String error, String body) {
                if (callback != null) {
                    stubCode();
                    JSONObject errJson = null;
                    // A null or empty body leaves errJson null, and a parseable body becomes the
                    // parsed object. Any other body is wrapped as a one-entry object under a
                    // decrypted key; for example, a body "oops" becomes an object mapping that key
                    // to "oops".
                    if (!TextUtils.isEmpty(body)) {
                        try {
                            errJson = new JSONObject(body);
                            stubCode();
                        } catch (JSONException e) {
                            e.printStackTrace();
                            JSONObject errJson2 = new JSONObject();
                            try {
                                errJson2.put(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}), body);
                                errJson = errJson2;
                            } catch (JSONException e2) {
                                e2.printStackTrace();
                                errJson = errJson2;
                            }
                        }
                    }
                    callback.onError(error);
                    // statusCode here is the value captured by an earlier onResponse (0 if none
                    // arrived), not the code argument, which only reaches super.onError.
                    callback.onErrorWithData(statusCode, error, errJson);
                }
                stubCode();
                super.onError(code, error, body);
            }

            @Override // app.net.HttpRequestBuilder.ResponseCallback
            public void onExtResponse(app.model3.UserInfo httpRequest) {
                // Does nothing unless onResponse stored responseData. Otherwise it gives that
                // object to the caller, then re-parses its JSON text as UserData and stores it in
                // the user service when one is registered.
                if (responseData != null) {
                    stubCode();
                    if (callback != null) {
                        callback.onExtResponse(responseData);
                    }
                    UserAccount userService = ServiceManager.getUserService();
                    if (userService != null) {
                        stubCode();
                        userService.setUserInfo(QfqStringUtil.fromJson(responseData.toString(), UserData.class));
                    }
                }
            }

            public static int stubCode() {
                return -576042951;
            }
        };
    }
}
