package app.interceptor;

import androidx.annotation.NonNull;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sets the headers of the app's API requests (JSON answers are asked for) and sends the request
 * to the host the setting names (see {@link HostRedirectInterceptor}).
 */
public class HeaderInterceptor implements Interceptor {
    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request().newBuilder().header("Accept", "application/json").build();
        return chain.proceed(HostRedirectInterceptor.redirect(request));
    }
}
