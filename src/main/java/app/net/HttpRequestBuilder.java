/*
 * Builds and sends one HTTP GET or POST request, configured through chained setters and started
 * with execute, which checks the url, hands the request details to the callback and then
 * dispatches. With useOkHttp set the request goes through a lazily built OkHttp client and its
 * result is posted to the main thread; otherwise baseUrl, path, params and callback are passed to
 * the AdsFacade SDK sender. ResponseCallback turns a successful body into a JSON object, rejects
 * non-zero status codes, converts the model field to T, applies an optional ext object and then
 * runs its hooks in a fixed order.
 */
package app.net;

import android.content.Context;
import android.text.TextUtils;
import android.util.Patterns;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;
import java.lang.reflect.Type;
import java.net.Proxy;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.AppExecutors;
import app.util.AppUtils2;

import codec.StringDecoder;

import user.UserCenterViewModel;
import user.AccountTextHelper;

import ads.AdsFacade;

import app.ads7.AdSdkManager;

import vch.qqf.common.utils.QfqStringUtil;

import app.model3.UserInfo;

@SuppressWarnings({"ExtractMethodRecommender", "unchecked"})
public class HttpRequestBuilder {
    // Host part of the url; if it is null or empty when execute runs, a default built from
    // AccountTextHelper.getVersionText() replaces it.
    public String baseUrl;

    // Concatenated to baseUrl with no separator added, so one of the two must carry the slash;
    // execute turns null into an empty string.
    public String path;

    // Becomes query parameters for an OkHttp GET and the JSON body for an OkHttp POST; addParam
    // creates it on first use.
    public JSONObject params;

    // Passed to the callback in execute; empty values are replaced by default key names in
    // ResponseCallback.setRequestBody.
    private String keyName4Status;

    private String keyName4Model;

    // True sends GET and false sends POST; fixed at construction.
    private final boolean getMethod;

    private boolean useSeparateClient;
    // Chooses the OkHttp path in executeGet and executePost instead of the AdsFacade sender.
    private boolean useOkHttp;
    // Each is built at most once per builder instance, and every instance locks on the same class
    // object.
    private OkHttpClient defaultClient;
    private OkHttpClient separateClient;

    // Its only caller is enqueueCall, which runs only on the OkHttp path, so in practice the
    // separate client is returned.
    private OkHttpClient getClient() {
        return useOkHttp ? getSeparateClient() : getDefaultClient();
    }

    @NonNull
    private OkHttpClient getSeparateClient() {
        // Double-checked locking: the outer test skips the lock once the client exists, and the
        // inner test stops two threads that both saw null from building two clients.
        if (separateClient == null) {
            synchronized (HttpRequestBuilder.class) {
                if (separateClient == null) {
                    separateClient = buildClient();
                }
            }
        }
        return separateClient;
    }

    @NonNull
    private OkHttpClient getDefaultClient() {
        if (defaultClient == null) {
            synchronized (HttpRequestBuilder.class) {
                if (defaultClient == null) {
                    defaultClient = buildClient();
                }
            }
        }
        return defaultClient;
    }

    @NonNull
    private OkHttpClient buildClient() {
        // Connect, read and write each time out after 30 seconds.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS);
        if (useOkHttp) {
            builder.addInterceptor(new app.interceptor.HeaderInterceptor());
        }
        Context context = AdSdkManager.getInstance().getContext();
        String channel = AdSdkManager.getInstance().getChannelInfo();
        boolean isDebug = AppUtils2.isInBlocklist(context, channel);
        boolean showVisibleLog = AdSdkManager.getInstance().isPersonalizedAllowed();

        // When the blocklist check is false the client bypasses any system proxy setting.
        if (!isDebug) {
            builder.proxy(Proxy.NO_PROXY);
        }
        // Full request and response bodies go to the logging interceptor when personalization is
        // allowed or the blocklist check is true; the logger lambda ignores empty lines.
        if (showVisibleLog || isDebug) {
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(s -> {
                if (!TextUtils.isEmpty(s)) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                }
            });
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            builder.addInterceptor(loggingInterceptor);
        }

        return builder.build();
    }

    public HttpRequestBuilder(boolean getMethod) {
        this.getMethod = getMethod;
    }

    // Both factories leave baseUrl and path null, so execute falls back to the default host and an
    // empty path unless they are set.
    public static HttpRequestBuilder newGetBuilder() {
        return new HttpRequestBuilder(true);
    }

    public static HttpRequestBuilder newPostBuilder() {
        return new HttpRequestBuilder(false);
    }

    // Same result as newGetBuilder followed by setBaseUrl and setPath.
    public static HttpRequestBuilder createGet(String host, String path) {
        HttpRequestBuilder requestBuilder = new HttpRequestBuilder(true);
        requestBuilder.baseUrl = host;
        requestBuilder.path = path;
        return requestBuilder;
    }

    public static HttpRequestBuilder createPost(String host, String path) {
        HttpRequestBuilder requestBuilder = new HttpRequestBuilder(false);
        requestBuilder.baseUrl = host;
        requestBuilder.path = path;
        return requestBuilder;
    }

    public HttpRequestBuilder enableOkHttp() {
        this.useOkHttp = true;
        return this;
    }

    public HttpRequestBuilder withSeparateClient() {
        this.useSeparateClient = true;
        return this;
    }

    // A JSONException, which org.json raises for a null key or a NaN or infinite number, is
    // printed and skipped, and the builder is still returned.
    public HttpRequestBuilder addParam(String key, Object value) {
        if (params == null) {
            params = new JSONObject();
        }

        try {
            params.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return this;
    }

    // Stores the caller's object itself, so later addParam calls write into that same JSONObject.
    public HttpRequestBuilder setParams(JSONObject params) {
        this.params = params;
        return this;
    }

    public HttpRequestBuilder setBaseUrl(String url) {
        this.baseUrl = url;
        return this;
    }

    public HttpRequestBuilder setPath(String path) {
        this.path = path;
        return this;
    }

    public HttpRequestBuilder setModelKeyName(String keyName) {
        this.keyName4Model = keyName;
        return this;
    }

    public HttpRequestBuilder setStatusKeyName(String keyName) {
        this.keyName4Status = keyName;
        return this;
    }

    // The whole concatenated string must match Android's web url pattern, not just a prefix.
    private boolean hasValidUrl() {
        String url = baseUrl + path;
        return Patterns.WEB_URL.matcher(url).matches();
    }

    public <T> void execute(ResponseCallback<T> callback) {
        // Defaulting happens here only, so executeGet and executePost called directly use baseUrl
        // as it stands.
        if (AppUtils2.isNullOrEmpty(baseUrl)) {
            baseUrl = AccountTextHelper.getVersionText() + StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        if (path == null) path = "";

        // An invalid url ends the call silently: no callback method runs.
        if (!hasValidUrl()) return;
        // Gives the callback the method, url, params and key names before sending, which its
        // status, model and logging steps read later.
        if (callback != null)
            callback.setRequestBody(getMethod, baseUrl + path, params, keyName4Model, keyName4Status);

        if (getMethod) {
            executeGet(callback);
        } else {
            executePost(callback);
        }
    }

    // Calling this directly skips execute's url defaulting, url check and the callback's
    // setRequestBody.
    public <T> void executeGet(ResponseCallback<T> callback) {
        if(useOkHttp) {
            String requestUrl = buildUrl(baseUrl + path, params);
            // buildUrl returns null only when the url cannot be parsed; that case is reported as
            // error code -1 without sending anything.
            if (TextUtils.isEmpty(requestUrl)) {
                if (callback != null)
                    callback.onError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}) + baseUrl + path, null);
                return;
            }
            Request request = new Request.Builder()
                    .url(requestUrl)
                    .get().build();
            enqueueCall(request, callback);
        }else {
            // Params go to the SDK sender unchanged; query building happens only on the OkHttp
            // path.
            AdsFacade.getSdkSettings().sendGet(baseUrl,path,params,callback);
        }
    }

    public <T> void executePost(ResponseCallback<T> callback) {
        if(useOkHttp) {
            // With no params the body falls back to a fixed string; otherwise the JSONObject's
            // text is sent.
            RequestBody body =
                    RequestBody.create(params == null ? StringDecoder.decode(new byte[]{}, new byte[]{}) : params.toString(),
                            MediaType.parse(StringDecoder.decode(new byte[]{}, new byte[]{})));
            Request request = new Request.Builder()
                    .url(baseUrl + path)
                    .post(body)
                    .build();
            enqueueCall(request, callback);
        }else {
            AdsFacade.getSdkSettings().sendPost(baseUrl,path,params,callback);
        }
    }

    /**
     * Rebuilds the url from scheme, host, port and path segments and appends the params as query parameters.
     * Returns the url unchanged when there are no params, or null when it cannot be parsed.
     */
    private String buildUrl(String url, JSONObject params) {
        // Without params the url is returned exactly as given, query string included.
        if (params != null && params.length() > 0) {
            HttpUrl httpUrl = HttpUrl.parse(url);
            if (httpUrl == null) {
                return null;
            }
            HttpUrl.Builder urlBuilder = new HttpUrl.Builder()
                    .scheme(httpUrl.scheme())
                    .host(httpUrl.host())
                    .port(httpUrl.port());
            Iterator<String> segments = httpUrl.pathSegments().iterator();
            while (segments.hasNext()) {
                urlBuilder.addPathSegment(segments.next());
            }
            Iterator<String> keys = params.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                Object value = params.opt(key);
                // Keys whose value is null are left out of the query.
                if (value != null) {
                    urlBuilder.addQueryParameter(key, value.toString());
                }
            }
            return urlBuilder.build().toString();
        }
        return url;
    }

    private void enqueueCall(Request request, ResponseCallback<?> callback) {
        OkHttpClient client = getClient();

        // OkHttp runs these callbacks on a background thread, so every callback method is posted
        // to the main thread.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                // Network failures arrive as code -1 with the exception's message and no body.
                AppExecutors.runOnMainThread(() -> {
                    if (callback != null)
                        callback.onError(-1, e.getMessage(), null);
                });
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                if (callback != null) {
                    if (response.isSuccessful()) {
                        ResponseBody body = response.body();
                        // The body is read here on the background thread, since string() consumes
                        // and closes it and cannot be called after the response is gone.
                        String json = body != null ? body.string() : null;
                        AppExecutors.runOnMainThread(() -> callback.onSuccess(json));
                    } else {
                        final String message = response.message();
                        final ResponseBody errorBody = response.body();
                        String json = errorBody != null ? errorBody.string() : null;
                        // A non-2xx response passes its HTTP status code, status message and body
                        // text to onError.
                        AppExecutors.runOnMainThread(() -> callback.onError(response.code(), message, json));
                    }
                } else {
                    // With no callback the response is closed so its connection is released.
                    response.close();
                }
            }
        });
    }

    // Returns an empty string whatever the arguments.
    public static String stubText(double value, long seed) {
        return "";
    }

    public static String stubLabel(float value) {
        return "";
    }

    // Holds the state of one request, set through setRequestBody, so one instance should serve one
    // call; T is produced from the Class when one was given, else from the Type.
    public static abstract class ResponseCallback<T> implements deviceinfo.ResultCallback {
        private boolean isGetMethod;
        private String requestUrl;
        private JSONObject params;
        private String message;

        private Class<T> clazz;

        private Type type;

        private String keyName4Model;
        private String keyName4Status;


        public ResponseCallback(Type type) {
            this.type = type;

        }

        public ResponseCallback(Class<T> clazz) {
            this.clazz = clazz;
        }

        /**
         * Empty or null key names fall back to fixed default names, so getKeyName4Model and
         * getKeyName4Status return null only before this runs.
         */
        private void setRequestBody(boolean isGetMethod, String requestUrl, JSONObject params, String model, String status) {
            this.isGetMethod = isGetMethod;
            this.requestUrl = requestUrl;
            this.params = params;
            this.keyName4Model = TextUtils.isEmpty(model) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : model;
            this.keyName4Status = TextUtils.isEmpty(status) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : status;
        }

        /**
         * Order: the onError hook, then onFinish(false), then the log text, which uses the error
         * body when non-empty and otherwise the message.
         */
        @Override
        public void onError(int code, String msg, String errBody) {
            onError(msg);
            onFinish(false);
            printResponse(false, !TextUtils.isEmpty(errBody) ? errBody : msg);
        }

        @Override
        public void onSuccess(String str) {
            // onResponse sees the parsed object before the status check, so it also receives
            // payloads that are then rejected.
            try {
                JSONObject object = new JSONObject(str);
                onResponse(object);
                handleStatusCode(object);
                T t = handleModel(object);
                handleExt(object);
                this.onSuccess(t);
                this.onFinish(true);
                printResponse(true, str);
            } catch (Exception e) {
                this.message = str;
                this.onError(-1, e.getMessage(), null);
            }
        }

        /**
         * Builds a multi-line text of the success flag, request method, url, params and the body
         * or message passed in.
         */
        private void printResponse(final boolean flag, final String errBody) {
            StringBuilder sb = new StringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{}));
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .append(flag)
                    .append("\n")
                    .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .append(isGetMethod ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .append("\n")
                    .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .append(requestUrl)
                    .append("\n")
                    .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .append(params)
                    .append("\n")
                    .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .append(errBody)
                    .append("\n");
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The raw body saved by a failed onSuccess is added only when it is non-empty.
            if (!TextUtils.isEmpty(message)) {
                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .append(message)
                        .append("\n")
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            StringDecoder.decode(new byte[]{}, new byte[]{});
            sb.toString();
        }

        /**
         * A fixed status key is checked first; when it is present, even with value 0, the
         * configured status key is not read.
         */
        @SuppressWarnings("unchecked")
        private void handleStatusCode(@NonNull JSONObject json) throws QfqHttpException {
            try {
                if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    if (json.getInt(StringDecoder.decode(new byte[]{}, new byte[]{})) != 0) {
                        String errorMsg = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        throw new QfqHttpException(errorMsg);
                    }
                } else if (json.has(getKeyName4Status()) &&
                        json.getInt(getKeyName4Status()) != 0) {
                    // The message comes from the first of two fields present, or is empty when
                    // neither is.
                    String errorMsg = "";
                    if(json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                        errorMsg = json.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }else if(json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                        errorMsg = json.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    throw new QfqHttpException(errorMsg);
                }
            } catch (JSONException e) {
                return;
            }
        }

        /**
         * Returns null when the model key is absent, its value is null, or its text equals a fixed
         * marker string.
         */
        @Nullable
        @SuppressWarnings("unchecked")
        private T handleModel(@NonNull JSONObject json) {
            T t = null;
            if (json.has(getKeyName4Model())) {
                Object ret = json.opt(getKeyName4Model());
                if (ret != null && !StringDecoder.decode(new byte[]{}, new byte[]{}).equals(ret.toString())) {
                    // JSONObject is passed through as stored and String uses toString; every other
                    // Class or Type is parsed from the value's JSON text.
                    if (clazz != null) {
                        if (clazz == JSONObject.class) {
                            t = (T) ret;
                        } else if (clazz == String.class) {
                            t = (T) ret.toString();
                        } else {
                            t = QfqStringUtil.fromJson(ret.toString(), clazz);
                        }
                    } else {
                        t = QfqStringUtil.fromJson(ret.toString(), type);
                    }
                }
            }
            return t;
        }

        /**
         * When the response holds an object under the ext key, it is parsed into UserInfo, stored
         * on the UserCenterViewModel singleton and then given to onExtResponse; otherwise nothing
         * happens.
         */
        private void handleExt(@NonNull JSONObject json) {
            JSONObject obj = json.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (obj != null) {
                UserInfo ext = QfqStringUtil.fromJson(obj.toString(), UserInfo.class);
                UserCenterViewModel.getInstance().setExtData(ext);
                onExtResponse(ext);
            }
        }

        /**
         * Empty hooks for subclasses; onSuccess(String) calls onResponse, onExtResponse,
         * onSuccess(T) and onFinish(true) in that order.
         */
        public void onExtResponse(UserInfo ext) {
        }

        public void onResponse(JSONObject json) {
        }

        public void onError(String msg) {
        }

        public void onSuccess(T object) {
        }

        public void onFinish(boolean isSuccess) {
        }

        public String getKeyName4Model() {
            return keyName4Model;
        }

        public String getKeyName4Status() {
            return keyName4Status;
        }

        /**
         * Fixed results that ignore their arguments.
         */
        public static String stubName(float value) {
            return "";
        }

        public static String stubEmpty() {
            return "";
        }

        public static long stubStamp(boolean flag) {
            return -2303296679169153320L;
        }

        public static boolean stubAccept(long value) {
            return true;
        }
    }

    // Carries the server's error text from handleStatusCode; onSuccess catches it and the text
    // reaches onError as the message.
    public static class QfqHttpException extends Exception {
        public QfqHttpException(String msg) {
            super(msg);
        }

        /**
         * Does nothing; stubCheck returns true whatever its arguments.
         */
        public static void stubNoop(float value, String text, int count, float ratio) {}

        public static boolean stubCheck(double value, float ratio) {
            return true;
        }
    }
}
