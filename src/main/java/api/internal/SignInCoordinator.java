/*
 * Drives a sign-in client for the required scopes from ClientSettings and reports the outcome to a
 * SignInCallbacks. start builds the client with this object as both connection and failure
 * listener. It then either begins sign-in or, when there are no scopes, posts a runnable to the
 * handler. Responses arriving on a binder thread are posted to the handler, and
 * handleSignInResponse reports success or failure and then calls connect. start must run first,
 * since callbacks and signInClient are assigned only there.
 */
package api.internal;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.annotation.BinderThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.signin.internal.zak;

import java.util.Set;

import api.core.Api;
import api.core.ApiClient;
import api.common.ClientSettings;
import common.Preconditions;
import signin.Builders;
import signin.SignInClient;
import signin.SignInOptions;
import signin.DefaultSignInCallbacks;

public final class SignInCoordinator extends DefaultSignInCallbacks implements ApiClient.LegacyConnectionCallbacks, ApiClient.LegacyConnectionFailedListener {
    /**
     * The constructor always uses this builder, since no constructor accepts another.
     */
    private static final Api.AbstractClientBuilder<? extends SignInClient, SignInOptions> DEFAULT_SIGN_IN_CLIENT_BUILDER = Builders.CLIENT_BUILDER;
    /**
     * Null until start assigns it, so a failure callback or response handled before start would
     * throw NullPointerException.
     */
    private SignInCallbacks callbacks;
    private final Api.AbstractClientBuilder<? extends SignInClient, SignInOptions> clientBuilder;
    private final ClientSettings clientSettings;
    private final Context context;
    private final Handler handler;
    private SignInClient signInClient;
    /**
     * Read once at construction. It may be null or empty, and start treats both cases the same
     * way.
     */
    private final Set<Scope> scopes;

    @WorkerThread
    public SignInCoordinator(Context context2, Handler handler2, @NonNull ClientSettings clientSettings2) {
        Api.AbstractClientBuilder<? extends SignInClient, SignInOptions> abstractClientBuilder = DEFAULT_SIGN_IN_CLIENT_BUILDER;
        this.context = context2;
        this.handler = handler2;
        this.clientSettings = Preconditions.checkNotNull(clientSettings2, "ClientSettings must not be null");
        this.scopes = clientSettings2.getRequiredScopes();
        this.clientBuilder = abstractClientBuilder;
    }

    /**
     * The outer result decides first. If it failed, it is reported as is. If it succeeded, the
     * nested response's own result chooses the outcome. For example, outer success with inner
     * failure logs a wtf and reports the inner result, while inner success reports the nested
     * payload with the scopes.
     */
    public static void handleSignInResponse(SignInCoordinator signInCoordinator, zak signInResponse) {
        ConnectionResult connectionResult = signInResponse.㭐();
        if (connectionResult.isSuccess()) {
            zav resolveAccountResponse = Preconditions.checkNotNull(signInResponse.㴐());
            ConnectionResult connectionResult2 = resolveAccountResponse.㭐();
            if (!connectionResult2.isSuccess()) {
                String valueOf = String.valueOf(connectionResult2);
                // The capacity is the value's length plus 48, which is the length of the fixed
                // prefix appended next.
                StringBuilder sb = new StringBuilder(valueOf.length() + 48);
                sb.append("Sign-in succeeded with resolve account failure: ");
                sb.append(valueOf);
                Log.wtf("SignInCoordinator", sb.toString(), new Exception());
                signInCoordinator.callbacks.onSignInFailed(connectionResult2);
            } else {
                signInCoordinator.callbacks.onSignInSuccess(resolveAccountResponse.㴐(), signInCoordinator.scopes);
            }
        } else {
            signInCoordinator.callbacks.onSignInFailed(connectionResult);
        }
        // Runs on every path, after the callbacks have been told.
        signInCoordinator.signInClient.connect();
    }

    @Override
    @WorkerThread
    public final void onConnected(@Nullable Bundle bundle) {
        this.signInClient.setConnectionCallbacks(this);
    }

    @Override
    @WorkerThread
    public final void onConnectionSuspended(int i) {
        this.signInClient.connect();
    }

    @WorkerThread
    public final void start(SignInCallbacks signInCallbacks) {
        // A client left from an earlier start has connect called on it before it is replaced.
        if (this.signInClient != null) {
            this.signInClient.connect();
        }
        // The session id is this instance's identity hash code.
        this.clientSettings.setClientSessionId(System.identityHashCode(this));
        Api.AbstractClientBuilder<? extends SignInClient, SignInOptions> abstractClientBuilder = this.clientBuilder;
        Context context2 = this.context;
        Handler handler2 = this.handler;
        ClientSettings clientSettings2 = this.clientSettings;
        // this is passed twice, as the connection callbacks and as the failure listener, so this
        // class's onConnected, onConnectionSuspended and onConnectionFailed receive the client's
        // events.
        this.signInClient = (SignInClient) abstractClientBuilder.buildClientLegacy(context2, handler2.getLooper(), clientSettings2, clientSettings2.getSignInOptions(), this, this);
        // Assigned after the client is built but before sign-in begins or the runnable is posted.
        this.callbacks = signInCallbacks;
        Set<Scope> set = this.scopes;
        // Without scopes the sign-in step is skipped and handled on the handler thread.
        if (set == null || set.isEmpty()) {
            this.handler.post(new SignInRequiredRunnable(this));
        } else {
            this.signInClient.beginSignIn();
        }
    }

    public final void disconnect() {
        if (this.signInClient != null) {
            this.signInClient.connect();
        }
    }

    @Override
    @BinderThread
    public final void onSignInComplete(zak signInResponse) {
        // The response is handed to the handler's thread rather than processed on the binder
        // thread.
        this.handler.post(new SignInCompleteRunnable(this, signInResponse));
    }

    @Override
    @WorkerThread
    public final void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        this.callbacks.onSignInFailed(connectionResult);
    }

    /**
     * Static accessor for the callbacks field, which returns null before start.
     */
    public static SignInCallbacks getCallbacks(SignInCoordinator signInCoordinator) {
        return signInCoordinator.callbacks;
    }
}
