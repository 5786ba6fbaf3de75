/*
 * Splits a set of API clients into two ManagedApiClient groups and sends each call, connection
 * query and lifecycle step to the group that owns the API's client key. Clients whose
 * isInstalled() is true form the authenticated group, and the rest form the anonymous group.
 * Connection outcomes come in through the static setters as primaryFailure and secondaryFailure.
 * maybeCompleteConnection combines the two and then either reports to the host SignInManager or
 * completes the pending callbacks. connectionMode records who started the attempt: 2 for
 * connect(), 1 for addCallback(), and 0 once an outcome has been handled. addCallback,
 * isConnecting, isConnected and onConnectionLost take the shared lock themselves; the members
 * marked @MemberKey("mLock") do not.
 */
package api.internal;

import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import api.core.Api;
import api.core.Api.AbstractClientBuilder;
import api.core.Api.AnyClient;
import api.core.Api.AnyClientKey;
import api.core.Api.Client;
import api.core.Result;
import api.internal.ApiCalls.ApiCall;

import app.gms.parcel.AppContext;
import app.marker.MemberKey;

import base.PendingIntentUtils;
import base.UiHandler;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;

import api.common.ClientSettings;
import com.google.common.base.Objects;
import common.Preconditions;

import signin.SignInClient;
import signin.SignInOptions;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Lock;

public final class CompositeApiClient implements ConnectionClient {

    private static final String TAG = "CompositeGAC";
    private final Lock lock;
    private final Looper looper;
    /**
     * The keys are held weakly, so a callback that nothing else references may drop out before it
     * runs. Those still present are run once by completePendingCallbacks and then removed.
     */
    private final Set<CompletionCallback> pendingCallbacks =
            Collections.newSetFromMap(/* map= */ new WeakHashMap<>());
    /**
     * Holds every client whose isInstalled() returned true in create, together with the sign-in
     * client settings and builder.
     */
    private final ManagedApiClient authenticatedClient;
    private final Context context;

    /**
     * The last client in iteration order whose requiresAccount() is true, or null if there is
     * none. Without it, createPendingIntent returns null.
     */
    @Nullable
    private final Client signInClient;
    private final ManagedApiClient anonymousClient;

    /**
     * Receives onConnected, onConnectionFailed and onConnectionSuspended. Its identity hash also
     * serves as the request code of the sign-in PendingIntent.
     */
    private final SignInManager hostClient;

    /**
     * Null means no outcome has been reported yet for this attempt. maybeCompleteConnection waits
     * while it is null, unless the failure branch can already decide.
     */
    @Nullable
    private ConnectionResult primaryFailure = null;

    /**
     * Error code 4 here means sign-in is required: authenticated calls then fail at once, and
     * success can be reported without the authenticated group. onConnectionLost sets this value,
     * and addCallback clears it before reconnecting the authenticated group.
     */
    @Nullable
    private ConnectionResult secondaryFailure = null;

    /**
     * connect() resets this flag; otherwise it is only read and written through the static
     * accessors.
     */
    private boolean autoSignIn = false;

    /**
     * Maps each client key to the group that owns it; a key absent from both input maps has no
     * entry. Because create puts every client into exactly one group, no key can map to both.
     */
    private final Map<AnyClientKey<?>, ManagedApiClient> clientByKey;

    /**
     * Built up by addConnectionHint and passed to the host's onConnected in mode 2. Nothing in
     * this class clears it.
     */
    @Nullable
    private Bundle connectionHint;

    /**
     * 0 means no attempt is pending, 1 means addCallback started an authenticated-only reconnect,
     * and 2 means connect() started a full connect. Every path in handleFailure, and the success
     * path of maybeCompleteConnection, resets it to 0.
     */
    @MemberKey("mLock")
    private int connectionMode = 0;

    /**
     * Only create calls this constructor. Both groups share the context, host, lock and looper.
     * Only the authenticated group receives clientSettings and the sign-in builder. Each group
     * gets its own callbacks wrapper that points back to this instance.
     */
    private CompositeApiClient(
            Context context,
            SignInManager hostClient,
            Lock lock,
            Looper looper,
            AppContext settings,
            Map<AnyClientKey<?>, Client> authenticatedClients,
            Map<AnyClientKey<?>, Client> anonymousClients,
            ClientSettings clientSettings,
            AbstractClientBuilder<? extends SignInClient, SignInOptions> abstractClientBuilder,
            @Nullable Client signInClient,
            ArrayList<ApiConnectionCallbacks> authCallbacks,
            ArrayList<ApiConnectionCallbacks> anonCallbacks,
            Map<Api<?>, Boolean> isAuthenticated,
            Map<Api<?>, Boolean> isAnonymous
    ) {
        this.context = context;
        this.hostClient = hostClient;
        this.lock = lock;
        this.looper = looper;
        this.signInClient = signInClient;

        this.anonymousClient = new ManagedApiClient(
                /* context= */ context,
                /* composite= */ hostClient,
                /* lock= */ lock,
                /* looper= */ looper,
                /* apiAvailability= */ settings,
                /* availableClients= */ anonymousClients,
                /* clientSettings= */ null,
                /* isOptionalMap= */ isAnonymous,
                /* apiOptions= */ null,
                /* callbackList= */ anonCallbacks,
                /* disconnectedCallback= */ new AnonymousConnectionCallbacks(this, null)
        );

        authenticatedClient = new ManagedApiClient(
                /* context= */ context,
                /* composite= */ hostClient,
                /* lock= */ lock,
                /* looper= */ looper,
                /* apiAvailability= */ settings,
                /* availableClients= */ authenticatedClients,
                /* clientSettings= */ clientSettings,
                /* isOptionalMap= */ isAuthenticated,
                /* apiOptions= */ abstractClientBuilder,
                /* callbackList= */ authCallbacks,
                /* disconnectedCallback= */ new ConnectionCallbacksImpl(this, null)
        );

        // The anonymous keys are put first and the authenticated keys second, so if the same key
        // ever appeared in both, the authenticated group would win.
        ArrayMap<AnyClientKey<?>, ManagedApiClient> keyToClient = new ArrayMap<>();

        for (AnyClientKey<?> key : anonymousClients.keySet()) {
            keyToClient.put(
                    key,
                    this.anonymousClient
            );
        }

        for (AnyClientKey<?> key : authenticatedClients.keySet()) {
            keyToClient.put(
                    key,
                    this.authenticatedClient
            );
        }

        this.clientByKey = Collections.unmodifiableMap(keyToClient);
    }

    /**
     * Runs every remaining callback and only then clears the set. If onComplete throws, the set is
     * not cleared.
     */
    @MemberKey("mLock")
    private final void completePendingCallbacks() {
        Set<CompletionCallback> set = this.pendingCallbacks;
        Iterator<CompletionCallback> iterator = set.iterator();
        while (iterator.hasNext()) {
            CompletionCallback callback = iterator.next();
            callback.onComplete();
        }

        this.pendingCallbacks.clear();
    }

    @MemberKey("mLock")
    private final boolean isSignInRequired() {
        ConnectionResult connectionResult = this.secondaryFailure;
        return connectionResult != null && connectionResult.getErrorCode() == 4;
    }

    @Nullable
    private final PendingIntent createPendingIntent() {
        Client ownClient =
                this.signInClient;
        if (ownClient == null) {
            return null;
        } else {
            return PendingIntentUtils.create(
                    context,
                    System.identityHashCode(hostClient),
                    ownClient.getSignInIntent(),
                    PendingIntentUtils.flags | 134217728
            );
        }
    }

    /**
     * Fails through Preconditions.checkNotNull when the call's client key was not configured in
     * either group. Otherwise it returns true only if the key maps to the authenticated group.
     */
    private final boolean isAuthClientRequest(
            ApiCall<? extends Result, ? extends AnyClient> apiCall
    ) {
        AnyClientKey<?> clientKey = apiCall.getClientKey();

        Preconditions.checkNotNull(
                clientByKey.get(clientKey),
                "GoogleApiClient is not configured to use the API required for this call."
        );
        return clientByKey.get(clientKey).equals(authenticatedClient);
    }

    @MemberKey("mLock")
    private final void handleFailure(ConnectionResult result) {
        switch (connectionMode) {
            case 1:
                completePendingCallbacks();
                break;
            case 2:
                hostClient.onConnectionFailed(result);
                completePendingCallbacks();
                break;
            default:
                Log.wtf(
                        TAG,
                        "Attempted to call failure callbacks in CONNECTION_MODE_NONE. Callbacks should " +
                                "be disabled via GmsClientSupervisor",
                        new Exception()
                );
        }

        connectionMode = 0;
    }

    @Override
    @MemberKey("mLock")
    public final void pause() {
        this.anonymousClient.pause();
        this.authenticatedClient.pause();
    }

    @Override
    @MemberKey("mLock")
    public final <A extends AnyClient, R extends Result, T extends ApiCall<R, A>> T enqueue(
            @NonNull T apiCall
    ) {
        // The argument is widened to a wildcard type so it matches isAuthClientRequest's
        // parameter. The same object is still returned.
        ApiCall<? extends Result, ? extends AnyClient> unprotected = apiCall;

        if (isAuthClientRequest(unprotected)) {
            // While sign-in is required, an authenticated call is never queued. Instead it fails
            // immediately with status 4 and the sign-in PendingIntent, or a null intent if there
            // is no sign-in client.
            if (isSignInRequired()) {
                apiCall.setFailedResult(
                        /* status= */ new Status(
                        /* statusCode= */ 4,
                        /* resolution= */ null,
                        /* pendingIntent= */ createPendingIntent()
                )
                );
            } else {
                this.authenticatedClient.enqueue(apiCall);
            }
        } else {
            this.anonymousClient.enqueue(apiCall);
        }

        return apiCall;
    }

    @Override
    @Nullable
    @MemberKey("mLock")
    public final ConnectionResult getApiConnectionResult(@NonNull Api<?> api) {
        // The same routing as enqueue applies. An API of the authenticated group reports
        // SIGN_IN_REQUIRED with the sign-in intent rather than its group's own result.
        if (
            // Check that the api key is associated with the auth client
                Objects.equal(
                        this.clientByKey.get(api.getClientKey()),
                        this.authenticatedClient
                )
        ) {
            if (isSignInRequired()) {
                return new ConnectionResult(
                        /* connectionStatusCode= */ ConnectionResult.SIGN_IN_REQUIRED,
                        /* pendingIntent= */ createPendingIntent()
                );
            } else {
                return this.authenticatedClient.getApiConnectionResult(api);
            }
        } else {
            return this.anonymousClient.getApiConnectionResult(api);
        }
    }

    @Override
    @MemberKey("mLock")
    public final ConnectionResult awaitConnectionResult(long timeout, @NonNull TimeUnit unit) {
        // Blocking connects are not supported by the composite client.
        throw new UnsupportedOperationException();
    }

    @Override
    @MemberKey("mLock")
    public final void disconnect() {
        // Both results are cleared and the mode is reset before the groups disconnect, so
        // callbacks completed at the end see no stale outcome.
        secondaryFailure = null;
        primaryFailure = null;

        connectionMode = 0;
        this.anonymousClient.disconnect();
        this.authenticatedClient.disconnect();
        this.completePendingCallbacks();
    }

    @Override
    public final boolean addCallback(CompletionCallback pendingCallback) {
        Lock clientLock = this.lock;
        clientLock.lock();

        try {
            if ((this.isConnected() || this.isConnecting()) && !this.authenticatedClient.isConnecting()) {
                this.pendingCallbacks.add(pendingCallback);

                if (this.connectionMode == 0) {
                    this.connectionMode = 1;
                }

                this.secondaryFailure = null;
                this.authenticatedClient.connect();
                return true;
            }
        } finally {
            clientLock.unlock();
        }

        return false;
    }

    @Override
    public final boolean isConnecting() {
        Lock clientLock = this.lock;
        clientLock.lock();

        try {
            return this.anonymousClient.isConnecting() &&
                    (
                            this.authenticatedClient.isConnecting() ||
                                    this.isSignInRequired() ||
                                    this.connectionMode == 1
                    );
        } finally {
            clientLock.unlock();
        }
    }

    @Override
    public final boolean isConnected() {
        Lock clientLock = this.lock;
        clientLock.lock();

        try {
            return this.connectionMode == 2;
        } finally {
            clientLock.unlock();
        }
    }

    @Override
    @MemberKey("mLock")
    public final ConnectionResult getConnectionResult() {
        // Composite clients do not report a single blocking connection result.
        throw new UnsupportedOperationException();
    }

    @Override
    @MemberKey("mLock")
    public final void connect() {
        // Both results are cleared so that maybeCompleteConnection waits for fresh reports from
        // this attempt. The anonymous group is connected before the authenticated group.
        this.connectionMode = 2;
        this.autoSignIn = false;
        this.secondaryFailure = null;
        this.primaryFailure = null;
        this.anonymousClient.connect();
        this.authenticatedClient.connect();
    }

    @Override
    @MemberKey("mLock")
    public final <A extends AnyClient, T extends ApiCall<? extends Result, A>> T execute(
            @NonNull T apiCall
    ) {
        ApiCall<? extends Result, ? extends AnyClient> unprotected = apiCall;
        if (isAuthClientRequest(unprotected)) {
            if (isSignInRequired()) {
                apiCall.setFailedResult(
                        /* status= */ new Status(
                        /* statusCode= */ 4,
                        /* resolution= */ null,
                        /* pendingIntent= */ createPendingIntent()
                )
                );
            } else {
                return this.authenticatedClient.execute(apiCall);
            }
        } else {
            return this.anonymousClient.execute(apiCall);
        }

        return apiCall;
    }

    @Override
    public final void dump(
            String prefix,
            @Nullable FileDescriptor fileDescriptor,
            PrintWriter writer,
            @Nullable String[] args
    ) {
        // Each group is written under its own heading, with its lines indented by two more spaces
        // than prefix.
        writer.append(prefix).append("authClient").println(":");
        this.authenticatedClient.dump(
                /* prefix= */ String.valueOf(prefix).concat("  "),
                /* fileDescriptor= */ fileDescriptor,
                /* writer= */ writer,
                /* args= */ args
        );
        writer.append(prefix).append("anonClient").println(":");
        this.anonymousClient.dump(
                /* prefix= */ String.valueOf(prefix).concat("  "),
                /* fileDescriptor= */ fileDescriptor,
                /* writer= */ writer,
                /* args= */ args
        );
    }

    /**
     * A null result counts as not yet successful, so callers can pass a result that has not been
     * reported.
     */
    private static boolean isSuccess(@Nullable ConnectionResult connectionResult) {
        return connectionResult != null && connectionResult.isSuccess();
    }

    @Override
    public final void onConnectionLost() {
        Lock clientLock = this.lock;
        clientLock.lock();

        try {
            // This value is read before anything changes, because it decides whether the host must
            // be notified later.
            boolean wasConnected = this.isConnected();
            this.authenticatedClient.disconnect();
            // Marking sign-in as required makes later authenticated calls fail fast and lets
            // isConnecting stay true.
            this.secondaryFailure = new ConnectionResult(4);
            if (wasConnected) {
                (
                        new UiHandler(this.looper)
                )
                        .post(
                                new LockedUnlockRunnable(this)
                        );
            } else {
                this.completePendingCallbacks();
            }
        } finally {
            clientLock.unlock();
        }
    }

    /**
     * Each client is assigned by isInstalled() alone, independently of requiresAccount(). Every
     * API in optionalMap must belong to a client of one group, and every callback's key must be
     * such an API; otherwise an IllegalStateException is thrown. For example, clients {A
     * installed, B not} with APIs {apiA, apiB} give authenticated {apiA} and anonymous {apiB}.
     */
    public static CompositeApiClient create(
            Context context,
            SignInManager hostClient,
            Lock lock,
            Looper looper,
            AppContext settings,
            Map<AnyClientKey<?>, Client> clients,
            ClientSettings clientSettings,
            Map<Api<?>, Boolean> optionalMap,
            AbstractClientBuilder<? extends SignInClient, SignInOptions> signInoptionsBuilder,
            ArrayList<ApiConnectionCallbacks> callbacks
    ) {
        Map<AnyClientKey<?>, Client> authenticatedClients = new ArrayMap<>();
        Map<AnyClientKey<?>, Client> anonymousClients = new ArrayMap<>();
        Client ownClient = null;


        for (Map.Entry<AnyClientKey<?>, Client> entry : clients.entrySet()) {
            Client client = entry.getValue();
            // If several clients require an account, the last one in iteration order becomes the
            // sign-in client.
            if (true == client.requiresAccount()) {
                ownClient = client;
            }

            if (client.isInstalled()) {
                authenticatedClients.put(entry.getKey(), client);
            } else {
                anonymousClients.put(entry.getKey(), client);
            }
        }

        // There must be at least one installed client, or the composite has nothing to
        // authenticate.
        Preconditions.checkState(authenticatedClients.isEmpty() != true, "CompositeGoogleApiClient should not be used without any APIs that require sign-in.");
        
        Map<Api<?>, Boolean> authenticatedAPIs = new ArrayMap<>();
        Map<Api<?>, Boolean> anonymousAPIs = new ArrayMap<>();

        Iterator<Api<?>> apiIterator = optionalMap.keySet()
                .iterator();

        while (apiIterator.hasNext()) {
            Api<?> api = apiIterator.next();
            AnyClientKey<?> clientKey = api.getClientKey();
            if (authenticatedClients.containsKey(clientKey)) {
                authenticatedAPIs.put(
                        api,
                        optionalMap.get(api)
                );
            } else {
                if (!anonymousClients.containsKey(clientKey)) {
                    throw new IllegalStateException("Each API in the isOptionalMap must have a corresponding client in the clients map.");
                }

                anonymousAPIs.put(
                        api,
                        optionalMap.get(api)
                );
            }
        }

        ArrayList<ApiConnectionCallbacks> authCallbacks = new ArrayList<>();
        ArrayList<ApiConnectionCallbacks> anonCallbacks = new ArrayList<>();
        int callbacksCount = callbacks.size();

        for (int i = 0; i < callbacksCount; ++i) {
            ApiConnectionCallbacks callback = callbacks.get(i);
            // The callback is looked up by its Api key in the maps just built, so a callback for
            // an API of the authenticated group goes to authCallbacks.
            if (authenticatedAPIs.containsKey(callback.key)) {
                authCallbacks.add(callback);
            } else {
                if (!anonymousAPIs.containsKey(callback.key)) {
                    throw new IllegalStateException("Each ClientCallbacks must have a corresponding API in the isOptionalMap");
                }

                anonCallbacks.add(callback);
            }
        }

        return new CompositeApiClient(
                /* context= */ context,
                /* composite= */ hostClient,
                /* lock= */ lock,
                /* looper= */ looper,
                /* apiAvailability= */ settings,
                /* authenticatedClients= */ authenticatedClients,
                /* anonymousClients= */ anonymousClients,
                /* clientSettings= */ clientSettings,
                /* abstractClientBuilder= */ signInoptionsBuilder,
                /* signInClient= */ ownClient,
                /* authCallbacks= */ authCallbacks,
                /* anonCallbacks= */ anonCallbacks,
                /* isAuthenticated= */ authenticatedAPIs,
                /* isAnonymous= */ anonymousAPIs
        );
    }

    /**
     * The host is told first, and then both results are cleared so the next attempt starts with no
     * outcome.
     */
    public static void notifySuspended(
            CompositeApiClient compositeClient,
            int cause,
            boolean forceFailures
    ) {
        compositeClient.hostClient.onConnectionSuspended(cause, forceFailures);
        compositeClient.secondaryFailure = null;
        compositeClient.primaryFailure = null;
    }

    /**
     * The first non-null hint is stored by reference, so later putAll calls modify the caller's
     * Bundle, and later keys overwrite earlier ones. A null hint is ignored once a hint exists.
     */
    public static void addConnectionHint(
            CompositeApiClient compositeClient,
            @Nullable Bundle connectionHint
    ) {
        Bundle currentHint = compositeClient.connectionHint;
        if (currentHint == null) {
            compositeClient.connectionHint = connectionHint;
        } else {
            if (connectionHint != null) {
                compositeClient.connectionHint.putAll(connectionHint);
            }
        }
    }

    /**
     * If primary succeeded and secondary either succeeded or needs sign-in, success is reported
     * according to mode. If primary succeeded and secondary failed, the attempt fails. If primary
     * failed and secondary succeeded, the authenticated group is disconnected and primary is
     * reported. If both failed, one failure is reported. In every other case it waits for the
     * missing result.
     */
    public static void maybeCompleteConnection(CompositeApiClient compositeClient) {
        if (isSuccess(compositeClient.primaryFailure)) {
            if (isSuccess(compositeClient.secondaryFailure) || compositeClient.isSignInRequired()) {
                switch (compositeClient.connectionMode) {
                    case 1:
                        compositeClient.completePendingCallbacks();
                        break;
                    case 2:
                        Preconditions.checkNotNull(compositeClient.hostClient)
                                .onConnected(compositeClient.connectionHint);
                        compositeClient.completePendingCallbacks();
                        break;
                    default:
                        Log.wtf(
                                TAG,
                                "Attempted to call success callbacks in CONNECTION_MODE_NONE. Callbacks should " +
                                        "be disabled via GmsClientSupervisor",
                                new AssertionError()
                        );
                }
                compositeClient.connectionMode = 0;
                return;
            }

            ConnectionResult failure = compositeClient.secondaryFailure;

            if (failure != null) {

                // An addCallback reconnect failure only completes the callbacks and leaves the
                // mode at 1. A full connect also reports to the host and disconnects the anonymous
                // group.
                if (compositeClient.connectionMode == 1) {
                    compositeClient.completePendingCallbacks();
                } else {
                    compositeClient.handleFailure(failure);
                    compositeClient.anonymousClient.disconnect();
                }

                return;
            }
        } else {
            if (compositeClient.primaryFailure != null && isSuccess(compositeClient.secondaryFailure)) {
                compositeClient.authenticatedClient.disconnect();
                compositeClient.handleFailure(
                        Preconditions.checkNotNull(
                                compositeClient.primaryFailure
                        )
                );
                return;
            }

            ConnectionResult result = compositeClient.primaryFailure;

            if (result != null) {
                ConnectionResult secondaryResult = compositeClient.secondaryFailure;

                if (secondaryResult != null) {
                    // When both failed, secondaryFailure is chosen only if the authenticated
                    // group's priority is lower. For example, with priorities 1 and 2
                    // secondaryFailure is reported, while with equal priorities primaryFailure is
                    // reported.
                    if (compositeClient.authenticatedClient.priority < compositeClient.anonymousClient.priority) {
                        result = compositeClient.secondaryFailure;
                    }

                    compositeClient.handleFailure(result);
                }
            }
        }
    }

    // Accessors

    public static void setAutoSignIn(CompositeApiClient compositeClient, boolean value) {
        compositeClient.autoSignIn = value;
    }

    public static boolean isAutoSignIn(CompositeApiClient compositeClient) {
        return compositeClient.autoSignIn;
    }

    public static void setSecondaryFailure(
            CompositeApiClient compositeClient,
            ConnectionResult connectionResult
    ) {
        compositeClient.secondaryFailure = connectionResult;
    }

    public static ConnectionResult getSecondaryFailure(CompositeApiClient compositeClient) {
        return compositeClient.secondaryFailure;
    }

    public static void setPrimaryFailure(
            CompositeApiClient compositeClient,
            ConnectionResult connectionResult
    ) {
        compositeClient.primaryFailure = connectionResult;
    }

    public static ManagedApiClient getAnonymousClient(CompositeApiClient compositeClient) {
        return compositeClient.anonymousClient;
    }

    public static ManagedApiClient getAuthenticatedClient(CompositeApiClient compositeClient) {
        return compositeClient.authenticatedClient;
    }

    public static Lock getLock(CompositeApiClient compositeClient) {
        return compositeClient.lock;
    }
}
