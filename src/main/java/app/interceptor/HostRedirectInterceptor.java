package app.interceptor;

import androidx.annotation.NonNull;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The one setting that points the app's hosts at this machine: the system property
 * {@value #SETTING} holds the base URL of the local server (the start command and the tests set
 * it). Every request that passes here is sent to that server instead of the host it names (the
 * named host travels in the {@value #ORIGINAL_HOST} header); with no setting the request fails,
 * so no fixed host of the code is ever called.
 */
public class HostRedirectInterceptor implements Interceptor {
    public static final String SETTING = "app.server.url";
    public static final String ORIGINAL_HOST = "X-Original-Host";

    /** The local server's base URL, or null when it is not set. */
    public static String serverUrl() {
        String url = System.getProperty(SETTING);
        return url == null || url.isEmpty() ? null : url;
    }

    public static Request redirect(Request request) throws IOException {
        String server = serverUrl();
        HttpUrl target = server == null ? null : HttpUrl.parse(server);
        if (target == null) {
            throw new IOException("no local server set (" + SETTING + ")");
        }
        HttpUrl url = request.url();
        if (url.host().equals(target.host()) && url.port() == target.port()) {
            return request;
        }
        HttpUrl local = url.newBuilder().scheme(target.scheme()).host(target.host()).port(target.port()).build();
        return request.newBuilder().url(local).header(ORIGINAL_HOST, url.host()).build();
    }

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        return chain.proceed(redirect(chain.request()));
    }
}
