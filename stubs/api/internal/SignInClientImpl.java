// Stand-in for Google Play services' GoogleApiClientConnecting (zaaw, play-services-base): the connecting
// state that the tasks in api/internal (LockedTask, ConnectivityCheckTask, ConnectionFailedTask, ...) run
// under. Play services is not on the host, so no account is ever resolved: a failure, or a sign-in
// response that failed, is reported to the managed client's callbacks.
package api.internal;

import android.content.Context;
import android.os.Handler;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.signin.internal.zak;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.locks.Lock;

import app.gms.parcel.AppContext;
import common.ConnectionCallbacks;
import signin.SignInClient;

public final class SignInClientImpl {
    private final ManagedApiClient client;
    private final Lock lock;
    private final Context context;
    private final AppContext apiAvailability;
    private final Handler callbackHandler;
    private final SignInClient signInClient;
    private final boolean autoResolve;
    private final Set<Scope> scopes;

    public SignInClientImpl(ManagedApiClient client, Lock lock, Context context, AppContext apiAvailability,
            Handler callbackHandler, SignInClient signInClient, boolean autoResolve, Set<Scope> scopes) {
        this.client = client;
        this.lock = lock;
        this.context = context;
        this.apiAvailability = apiAvailability;
        this.callbackHandler = callbackHandler;
        this.signInClient = signInClient;
        this.autoResolve = autoResolve;
        this.scopes = scopes;
    }

    public static Lock getLock(SignInClientImpl state) {
        return state.lock;
    }

    public static ManagedApiClient getClient(SignInClientImpl state) {
        return state.client;
    }

    public static Context getContext(SignInClientImpl state) {
        return state.context;
    }

    public static AppContext getApiAvailability(SignInClientImpl state) {
        return state.apiAvailability;
    }

    public static Handler getCallbackHandler(SignInClientImpl state) {
        return state.callbackHandler;
    }

    public static boolean shouldAutoResolve(SignInClientImpl state) {
        return state.autoResolve;
    }

    public static SignInClient getAutoResolveCallback(SignInClientImpl state) {
        return state.signInClient;
    }

    public static Set<Scope> computeScopes(SignInClientImpl state) {
        return new HashSet<>(state.scopes);
    }

    public static ConnectionCallbacks getAccountAccessor(SignInClientImpl state) {
        return null;
    }

    public static void notifyConnectionFailure(SignInClientImpl state, ConnectionResult result) {
        state.client.onConnectionFailed(result);
    }

    public static void handleSignInResponse(SignInClientImpl state, zak signInResponse) {
        ConnectionResult result = signInResponse.㭐();
        if (!result.isSuccess()) {
            notifyConnectionFailure(state, result);
        }
    }
}
