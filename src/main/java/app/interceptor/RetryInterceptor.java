package app.interceptor;

import androidx.annotation.NonNull;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Sends a request again when it fails to reach the server, up to {@link #RETRIES} more times;
 * the last failure goes on to the caller.
 */
public class RetryInterceptor implements Interceptor {
    static final int RETRIES = 2;

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        IOException last = null;
        for (int i = 0; i <= RETRIES; i++) {
            try {
                return chain.proceed(chain.request());
            } catch (IOException e) {
                last = e;
            }
        }
        throw last;
    }
}
