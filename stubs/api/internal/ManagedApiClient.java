// Stand-in for Google Play services' GoogleApiClient state holder (zabi, play-services-base): one half
// of api/internal/CompositeApiClient. Play services is not on the host, so no service is ever bound:
// connect reports SERVICE_MISSING to the half's callbacks, enqueued calls fail with that status, and
// executing a call throws as on a client that is not connected. Operations of the connecting state run
// on the looper, and an exception reported from them is thrown there.
package api.internal;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.locks.Lock;

import api.common.ClientSettings;
import api.core.Api;
import api.core.Result;
import api.internal.ApiCalls.ApiCall;
import app.gms.parcel.AppContext;
import signin.SignInClient;
import signin.SignInOptions;

public final class ManagedApiClient {
    private final ClientConnectionCallbacks callbacks;
    private final Handler handler;
    private ConnectionResult connectionResult;
    public final SignInManager connectionMode;
    public int priority;

    public ManagedApiClient(Context context, SignInManager composite, Lock lock, Looper looper,
            AppContext apiAvailability, Map<Api.AnyClientKey<?>, Api.Client> availableClients,
            ClientSettings clientSettings, Map<Api<?>, Boolean> isOptionalMap,
            Api.AbstractClientBuilder<? extends SignInClient, SignInOptions> apiOptions,
            ArrayList<ApiConnectionCallbacks> callbackList, ClientConnectionCallbacks disconnectedCallback) {
        this.callbacks = disconnectedCallback;
        this.handler = new Handler(looper);
        this.connectionMode = composite;
    }

    public void connect() {
        onConnectionFailed(new ConnectionResult(ConnectionResult.SERVICE_MISSING));
    }

    public void onConnectionFailed(ConnectionResult result) {
        connectionResult = result;
        callbacks.onConnectionFailed(result);
    }

    public void getAnonymousClient(LockedOperation operation) {
        handler.post(operation);
    }

    public void reportException(RuntimeException exception) {
        handler.post(() -> {
            throw exception;
        });
    }

    public void disconnect() {
        connectionResult = null;
    }

    public void pause() {
    }

    public boolean isConnecting() {
        return false;
    }

    public void onConnectionSuspended(int cause) {
        callbacks.onConnectionSuspended(cause, false);
    }

    public ConnectionResult getApiConnectionResult(Api<?> api) {
        return connectionResult;
    }

    public <A extends Api.AnyClient, R extends Result, T extends ApiCall<R, A>> T enqueue(T apiCall) {
        apiCall.setFailedResult(new Status(new ConnectionResult(ConnectionResult.SERVICE_MISSING), null));
        return apiCall;
    }

    public <A extends Api.AnyClient, T extends ApiCall<? extends Result, A>> T execute(T apiCall) {
        throw new IllegalStateException("GoogleApiClient is not connected yet.");
    }

    public void dump(String prefix, FileDescriptor fileDescriptor, PrintWriter writer, String[] args) {
        writer.append(prefix).append("mConnectionResult=").println(connectionResult);
    }
}
