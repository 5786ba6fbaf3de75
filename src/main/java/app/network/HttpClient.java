/*
 * Sends HTTP requests through one OkHttp client that is configured once, at construction, from ad
 * SDK state. The asynchronous methods hand their request to a shared enqueue helper, which
 * delivers results to a ResultCallback on the main thread. signJson and encryptValue block instead
 * and return the body text. Methods taking a JSONObject turn it into query parameters on a GET
 * URL, while the others send the content string as a request body.
 */
package app.network;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.net.Proxy;
import java.util.Iterator;
import java.util.List;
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

import org.json.JSONObject;

import app.ads7.AdSdkManager;
import app.codec.StringDecoder;
import app.interceptor.HeaderInterceptor;
import app.interceptor.RetryInterceptor;
import app.util.AppUtils2;
import app.util.AppExecutors;

import deviceinfo.RequestApi;
import deviceinfo.ResultCallback;

/**
 * OkHttp implementation of {@link RequestApi}.
 */
public class HttpClient implements RequestApi {

    private static final MediaType mediaType = MediaType
            .parse(StringDecoder.decode(new byte[]{}, new byte[]{}));

    private final OkHttpClient client;
    /**
     * The proxy and logging choices are made once here, from the blocklist check and the
     * personalization flag, so later changes to either don't reach an existing client.
     */
    public HttpClient() {
        OkHttpClient.Builder b = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(new HeaderInterceptor())
                .addInterceptor(new RetryInterceptor());
        Context context = AdSdkManager.getInstance().getContext();
        boolean socksBlocked = AppUtils2.isInBlocklist(context,AdSdkManager.getInstance().getChannelInfo());
        // Outside the blocklist the client connects directly and ignores any system proxy; inside
        // it, OkHttp's default proxy selection applies.
        if(socksBlocked== false) {
            b.proxy(Proxy.NO_PROXY);

        }
        boolean personalizedAllowed = AdSdkManager.getInstance().isPersonalizedAllowed();
        // Body-level logging is added after the header and retry interceptors, so it sees requests
        // as those interceptors pass them down the chain.
        if (personalizedAllowed || socksBlocked) {
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
                @Override
                public void log(String message) {
                    if (!TextUtils.isEmpty(message)) {
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                    }
                }
            });
            logging.setLevel(HttpLoggingInterceptor.Level.BODY);
            b.addInterceptor(logging);
        }

        client = b.build();
    }

    private String buildUrl(String baseUrl, JSONObject params) {
        if (params == null || params.length() <= 0) {
            return baseUrl;
        }

        HttpUrl parsedUrl = HttpUrl.parse(baseUrl);
        if (parsedUrl == null) {
            return null;
        }

        HttpUrl.Builder builder = new HttpUrl.Builder()
                .scheme(parsedUrl.scheme())
                .host(parsedUrl.host())
                .port(parsedUrl.port());

        List<String> segments = parsedUrl.pathSegments();
        for (String segment : segments) {
            builder.addPathSegment(segment);
        }

        Iterator<String> keys = params.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            Object value = params.opt(key);
            // A JSON null is JSONObject.NULL, not Java null, so it is still added, as the text
            // "null".
            if (value != null) {
                builder.addQueryParameter(key, value.toString());
            }
        }

        return builder.build().toString();
    }

    /**
     * Delivers results to the callback on the main thread: a transport failure becomes onError
     * with code -1, and a non-2xx status becomes onError with the status, message and body.
     */
    private void enqueue2(Request request, ResultCallback callback) {
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                AppExecutors.runOnMainThread(() -> {
                    if (callback != null) {
                        callback.onError(-1, e.getMessage(), null);
                    }
                });
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                if (callback != null) {
                    if (response.isSuccessful()) {
                        ResponseBody body = response.body();
                        // The body is read here on OkHttp's thread because string() blocks and
                        // closes the body; an IOException while reading leaves the callback
                        // uncalled.
                        final String bodyStr = body != null ? body.string() : null;
                        AppExecutors.runOnMainThread(() -> callback.onSuccess(bodyStr));
                    } else {
                        final int code = response.code();
                        final String message = response.message();
                        final ResponseBody body = response.body();
                        final String errorBody = body != null ? body.string() : null;
                        AppExecutors.runOnMainThread(() -> callback.onError(code, message, errorBody));
                    }
                } else {
                    // With no callback, the response is closed so its connection is released.
                    response.close();
                }
            }
        });
    }

    /**
     * Blocks the calling thread, so it must not run on the main thread. Returns the body text even
     * for non-2xx statuses, and null when there is no body or any Throwable is thrown.
     */
    private String executeSync(Request request) {
        String result = null;
        try {
            Response response = client.newCall(request).execute();
            ResponseBody body = response.body();
            if (body == null) {
                Response networkResponse = response.networkResponse();
                if (networkResponse != null) {
                    body = networkResponse.body();
                }
            }
            if (body != null) {
                result = body.string();
            }
        } catch (Throwable t) {
            return result;
        }
        return result;
    }

    @Override
    public void postForm(String url, String content, ResultCallback callback) {
        // Empty or null content is replaced with a decoded default, and the request is sent as a
        // PUT.
        if (TextUtils.isEmpty(content)) {
            content = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        RequestBody body = RequestBody.create(content, mediaType);

        Request request = new Request.Builder()
                .url(url)
                .put(body)
                .build();

        enqueue2(request, callback);
    }

    @Override
    public void postJson(String url, JSONObject params, ResultCallback callback) {
        String finalUrl = buildUrl(url, params);
        // Here the error reaches the callback synchronously on the caller's thread, not posted to
        // the main thread like the other results.
        if (TextUtils.isEmpty(finalUrl)) {
            if (callback != null) {
                callback.onError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}) + url, null);
            }
            return;
        }

        Request.Builder builder = new Request.Builder().url(finalUrl);
        Request request = builder.get().build();
        enqueue2(request, callback);
    }

    @Override
    public void getForm(String url, String content, ResultCallback callback) {
        if (TextUtils.isEmpty(content)) {
            content = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        RequestBody body = RequestBody.create(content, mediaType);
        Request.Builder builder = new Request.Builder().url(url);
        // Sent as a POST with the content as its body.
        Request request = builder.post(body).build();
        enqueue2(request, callback);
    }

    @Override
    public String signJson(String url, JSONObject params) {
        // Builds the URL as postJson does, but runs the request synchronously; null means an
        // unparseable URL, a failure or no body.
        String finalUrl = buildUrl(url, params);
        if (TextUtils.isEmpty(finalUrl)) {
            return null;
        }
        Request.Builder builder = new Request.Builder().url(finalUrl);
        Request request = builder.get().build();
        return executeSync(request);
    }

    @Override
    public String encryptValue(String url, String content) {
        if (TextUtils.isEmpty(content)) {
            content = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        RequestBody body = RequestBody.create(content, mediaType);
        Request.Builder builder = new Request.Builder();
        // A blocking POST of the content; the result follows executeSync's rules.
        return executeSync(builder.url(url).post(body).build());
    }

    /**
     * Returns false for every input.
     */
    public static boolean noopCheck(double value, float ratio, long seed, float scale) {
        return false;
    }

    public static String noopText(float ratio) {
        return "syyus";
    }

    public static void noopTrace(float ratio, int count, float scale, double value) {}

}
