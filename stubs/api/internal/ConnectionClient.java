// Stand-in for Google Play services' connection state interface (zaca, play-services-base) that
// api/internal/CompositeApiClient implements.
package api.internal;

import androidx.annotation.NonNull;

import com.google.android.gms.common.ConnectionResult;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.concurrent.TimeUnit;

import api.core.Api;
import api.core.Result;
import api.internal.ApiCalls.ApiCall;

public interface ConnectionClient {
    void connect();

    void disconnect();

    void pause();

    boolean isConnected();

    boolean isConnecting();

    ConnectionResult getConnectionResult();

    ConnectionResult awaitConnectionResult(long timeout, @NonNull TimeUnit unit);

    ConnectionResult getApiConnectionResult(@NonNull Api<?> api);

    <A extends Api.AnyClient, R extends Result, T extends ApiCall<R, A>> T enqueue(@NonNull T apiCall);

    <A extends Api.AnyClient, T extends ApiCall<? extends Result, A>> T execute(@NonNull T apiCall);

    boolean addCallback(CompletionCallback callback);

    void onConnectionLost();

    void dump(String prefix, FileDescriptor fileDescriptor, PrintWriter writer, String[] args);
}
