package app.util5;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import app.interceptor.HostRedirectInterceptor;

/**
 * Blocking calls to the recognition services (run them off the main thread): Baidu AI takes the
 * access token in the query and a form or JSON body; Tencent Cloud takes signed headers and a JSON
 * body. The answer's body is returned whatever the status, so the callers' parsers read the
 * service's own error; a failure to reach the server throws.
 */
public class HttpUtils {
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .addInterceptor(new HostRedirectInterceptor())
            .build();

    public static String postForm(String url, String accessToken, String body) throws IOException {
        return postAutoCharset(url, accessToken, "application/x-www-form-urlencoded", body);
    }

    public static String postAutoCharset(String url, String accessToken, String contentType, String body) throws IOException {
        String target = url + (url.contains("?") ? "&" : "?") + "access_token=" + (accessToken == null ? "" : accessToken);
        Request request = new Request.Builder()
                .url(target)
                .post(RequestBody.create(body == null ? "" : body, MediaType.parse(contentType)))
                .build();
        return call(request);
    }

    public static String callTencentApi(String host, String payload, String charset, String action, String region,
                                        String version, String timestamp, String authorization) throws IOException {
        String contentType = "application/json; charset=" + charset.toLowerCase();
        Request request = new Request.Builder()
                .url("https://" + host + "/")
                .header("Authorization", authorization == null ? "" : authorization)
                .header("X-TC-Action", action)
                .header("X-TC-Region", region == null ? "" : region)
                .header("X-TC-Version", version == null ? "" : version)
                .header("X-TC-Timestamp", timestamp == null ? "" : timestamp)
                .post(RequestBody.create(payload == null ? "" : payload, MediaType.parse(contentType)))
                .build();
        return call(request);
    }

    private static String call(Request request) throws IOException {
        try (Response response = CLIENT.newCall(request).execute()) {
            ResponseBody body = response.body();
            return body == null ? null : body.string();
        }
    }
}
