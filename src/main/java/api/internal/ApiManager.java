/*
 * Runs all API client bookkeeping on one background Handler, so the per-key ClientManager map is
 * changed only on the looper thread. Public methods wrap calls, listener registrations,
 * availability checks and telemetry into messages. handleMessage dispatches on message.what, looks
 * up or lazily registers a ClientManager for the request's key, and then either queues the work or
 * fails it with signOutStatus. A process-wide singleton is created under a static lock. signOutAll
 * bumps a counter that each request captures when it is enqueued. Telemetry invocations are
 * batched in telemetryData and flushed after a delay or when a batch limit is reached.
 */
package api.internal;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;
import androidx.collection.ArraySet;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;
import com.google.android.gms.common.internal.TelemetryData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import org.checkerframework.checker.initialization.qual.NotOnlyInitialized;

import annotations.Keep;
import api.Registration;
import api.core.Api;
import api.core.HasKey;
import api.core.Result;
import app.gms.parcel.AppContext;
import app.marker.MemberKey;
import app.packages.InstantAppDetector;
import common.AvailabilityChecker;
import common.BackgroundThread;
import common.KeepAnnotation;
import common.Preconditions;
import common.RootTelemetry;
import common.Telemetry;
import common.TelemetryClient;
import tasks.Task;
import tasks.TaskCompletionSource;

@KeepAnnotation
@Keep
public class ApiManager implements Handler.Callback {

    /**
     * Never reassigned in this class; it is only read through getInitialDelayMs.
     */
    private long initialDelayMs = 5000L;
    private long clientTimeoutMs = 120_000L;
    /**
     * Delay for each key's message 12, which calls scheduleConnect. Case 1 sets it to 10000 ms
     * when message.obj is true and 300000 ms otherwise, and case 6 sets it to 300000 ms when the
     * app is not in the foreground.
     */
    private long pendingTimeoutMs = 10_000L;
    /**
     * Guarded by lock and assigned once, by getOrCreateInstance.
     */
    @Nullable
    @MemberKey("lock")
    private static ApiManager sInstance;

    /**
     * While true, shouldSendTelemetry returns false. markRequestInFlight sets it, and message 19
     * clears it on the handler thread.
     */
    private boolean requestInFlight = false;
    private final Context context;
    /**
     * getAndIncrement hands out 1, 2, 3, and so on, from any thread.
     */
    private final AtomicInteger nextRequestId = new AtomicInteger(1);
    /**
     * Incremented only by signOutAll. Each ApiRequestHolder stores the value read at enqueue time
     * as its requestId.
     */
    private final AtomicInteger signOutCount = new AtomicInteger(0);
    /**
     * Built in the constructor with this as its callback while this is still being constructed,
     * hence the initialization annotation.
     */
    @NotOnlyInitialized
    private final Handler handler;

    /**
     * Written only on the handler thread, by registerClient and case 10. getClient reads it from
     * any thread, which is why the map is concurrent.
     */
    private final Map<AdConfig2<?>, ClientManager<?>> clientMap =
            new ConcurrentHashMap<>(5, 0.75f, 1);
    @Nullable
    @MemberKey("lock")
    private ClientSettings clientSettings = null;

    @MemberKey("lock")
    private final Set<AdConfig2<?>> scopes = new ArraySet<>();

    /**
     * Keys whose client was signing out when it was registered. Message 10 disconnects and removes
     * these clients, then empties the set. It is only touched on the handler thread.
     */
    private final Set<AdConfig2<?>> pendingRemoval = new ArraySet<>();

    private final AppContext apiAvailability;
    private final AvailabilityChecker availabilityChecker;

    /**
     * Volatile so isEnabled sees the constructor's value from any thread. It is false for instant
     * apps.
     */
    private volatile boolean enabled = true;

    /**
     * Used to fail a request whose captured sign-out count differs from the current one while its
     * client is signing out.
     */
    @NonNull
    public static final Status signOutStatus =
            new Status(4, "Sign-out occurred while this API call was in progress.");
    private static final Status signInRequiredStatus =
            new Status(4, "The user must be signed in to make this API call.");
    /**
     * Static monitor guarding sInstance, clientSettings and scopes. It is shared with other
     * classes through getLock.
     */
    private static final Object lock = new Object();

    /**
     * The pending telemetry batch, or null when nothing is batched. Case 18 fills it and
     * flushTelemetry clears it.
     */
    @Nullable
    private TelemetryData telemetryData;
    @Nullable
    private TelemetryClient telemetryClient;

    /**
     * Message 6 is posted last so that foreground-listener setup runs later, on the handler
     * thread.
     */
    @Keep
    private ApiManager(Context context, Looper looper, AppContext apiAvailability) {
        this.context = context;
        handler = new Handler(looper, this);
        this.apiAvailability = apiAvailability;
        availabilityChecker = new AvailabilityChecker(apiAvailability);
        // For instant apps only enabled changes; the rest of construction is the same.
        if(InstantAppDetector.isInstantApp2(context)) {
            enabled = false;
        }
        handler.sendMessage(handler.obtainMessage(6));
    }

    @NonNull
    public static ApiManager getOrCreateInstance(@NonNull Context context) {
        synchronized (lock) {
            if (sInstance == null) {
                Looper looper = BackgroundThread.get().getLooper();
                sInstance = new ApiManager(
                        context.getApplicationContext(),
                        looper,
                        AppContext.getInstance());
            }
            return sInstance;
        }
    }

    @NonNull
    public static ApiManager getInstance() {
        synchronized (lock) {
            Preconditions.checkNotNull(sInstance, "Must guarantee manager is non-null before "
                    + "using getInstance");
            return sInstance;
        }
    }

    @Override
    @WorkerThread
    public final boolean handleMessage(@NonNull Message message) {
        ClientManager<?> clientManager;
        switch (message.what) {
            case 1:
                // Pending 12 messages are removed first, so each key is scheduled once with the
                // new delay. For example, obj false reschedules every key at 300000 ms.
                this.pendingTimeoutMs = ((Boolean) message.obj) ? 10000L : 300000L;
                this.handler.removeMessages(12);
                for (AdConfig2<?> key : clientMap.keySet()) {
                    this.handler.sendMessageDelayed(
                            this.handler.obtainMessage(12, key),
                            this.pendingTimeoutMs);
                }
                break;
            case 2:
                ResultCollector resultCollector = (ResultCollector) message.obj;
                // Each key is answered from its client. A connected client reports success with
                // its service name, and a client with a stored availability result reports that
                // result. Any other client gets the collector attached and is asked to connect, so
                // it can report later.
                for (AdConfig2<?> key : resultCollector.getKeys()) {
                    clientManager = clientMap.get(key);
                    if (clientManager == null) {
                        resultCollector.onResult(key, new ConnectionResult(13), null);
                        break;
                    } else if (clientManager.isConnected()) {
                        resultCollector.onResult(key, ConnectionResult.RESULT_SUCCESS, clientManager.getClient().getServiceName());
                    } else {
                        ConnectionResult connectionResult = clientManager.getAvailabilityResult();
                        if (connectionResult != null) {
                            resultCollector.onResult(key, connectionResult, null);
                        } else {
                            clientManager.addResultCollector(resultCollector);
                            clientManager.connect();
                        }
                    }
                }
                break;
            case 3:
                // Triggered by refreshAllClients: every registered client is reset and then
                // reconnected.
                for (ClientManager<?> value : clientMap.values()) {
                    value.reset();
                    value.connect();
                }
                break;
            case 13:
                // Cases 13, 4 and 8 route requests the same way; they differ only in which public
                // method posts them.
                ApiRequestHolder requestHolder = (ApiRequestHolder) message.obj;
                clientManager = clientMap.get(requestHolder.registration.getKey());
                if (clientManager == null) {
                    clientManager = this.registerClient(requestHolder.registration);
                }

                // The request is failed only if the client is signing out and the count captured
                // at enqueue differs from the current count. For example, a request holding 2
                // after signOutAll moved the count to 3 is failed and the client disconnected, but
                // a request holding 3 is queued.
                if (clientManager.isSigningOut() && this.signOutCount.get() != requestHolder.requestId) {
                    requestHolder.clientHolder.fail(signOutStatus);
                    clientManager.disconnect();
                } else {
                    clientManager.enqueue(requestHolder.clientHolder);
                }
                break;
            case 4:
                // Carries operations from enqueueCall and enqueueRequest.
                ApiRequestHolder requestHolder1 = (ApiRequestHolder) message.obj;
                clientManager = clientMap.get(requestHolder1.registration.getKey());
                if (clientManager == null) {
                    clientManager = this.registerClient(requestHolder1.registration);
                }

                if (clientManager.isSigningOut() && this.signOutCount.get() != requestHolder1.requestId) {
                    requestHolder1.clientHolder.fail(signOutStatus);
                    clientManager.disconnect();
                } else {
                    clientManager.enqueue(requestHolder1.clientHolder);
                }
                break;
            case 5:
                // Finds the client by its numeric id with a linear scan, then fails its queued
                // work. Error code 13 gets status 17 with the error string and message appended;
                // any other code gets the text built by createStatus.
                int clientId = message.arg1;
                ConnectionResult connectionResult = (ConnectionResult) message.obj;
                ClientManager<?> cm = null;

                for (ClientManager<?> clientCandidate : this.clientMap.values()) {
                    if (clientCandidate.getClientId() == clientId) {
                        cm = clientCandidate;
                        break;
                    }
                }

                if (cm == null) {
                    StringBuilder builder = new StringBuilder(76);
                    builder.append("Could not find API instance ").append(clientId).append(" while trying to fail enqueued calls.");
                    Exception ex = new Exception();
                    Log.wtf("GoogleApiManager", builder.toString(), ex);
                } else if (connectionResult.getErrorCode() == 13) {
                    Status status = new Status(17, "Error resolution was canceled by the user, original error message: " + this.apiAvailability.getErrorString(connectionResult.getErrorCode()) + ": " + connectionResult.getErrorMessage());
                    ClientManager.fail(cm, status);
                } else {
                    Status status = createStatus(ClientManager.getApiKey(cm), connectionResult);
                    ClientManager.fail(cm, status);
                }
                break;
            case 6:
                // Posted by the constructor. Only when the application context is an Application
                // does it register a foreground listener. If the app is then not in the
                // foreground, the per-key delay starts at 300000 ms.
                if (this.context.getApplicationContext() instanceof Application) {
                    AppConfigManager.initialize((Application) this.context.getApplicationContext());
                    AppConfigManager.getInstance().addListener(new ForegroundListener(this));
                    if (!AppConfigManager.getInstance().isInForeground(true)) {
                        this.pendingTimeoutMs = 300000L;
                    }
                }
                break;
            case 7:
                // Posted by registerApi; registers the client and starts connecting it.
                this.registerClient((Registration<?>) message.obj);
                break;
            case 8:
                // Carries listener registrations from enqueueTask.
                ApiRequestHolder requestHolder2 = (ApiRequestHolder) message.obj;
                clientManager = clientMap.get(requestHolder2.registration.getKey());

                if (clientManager == null) {
                    clientManager = this.registerClient(requestHolder2.registration);
                }

                if (clientManager.isSigningOut() && this.signOutCount.get() != requestHolder2.requestId) {
                    requestHolder2.clientHolder.fail(signOutStatus);
                    clientManager.disconnect();
                } else {
                    clientManager.enqueue(requestHolder2.clientHolder);
                }
                break;
            case 9:
                // Cases 9, 11 and 12 carry a key in obj and do nothing if that key has no client
                // by the time the message runs.
                if (this.clientMap.containsKey(message.obj)) {
                    this.clientMap.get(message.obj).handleTimeout();
                }
                break;
            case 10:
                // signOutAll posts this at the front of the queue, so it runs before requests that
                // were already waiting.
                for (AdConfig2<?> key : this.pendingRemoval) {
                    ClientManager<?> removedClient = this.clientMap.remove(key);
                    if (removedClient != null) {
                        removedClient.disconnect();
                    }
                }

                this.pendingRemoval.clear();
                break;
            case 11:
                if (this.clientMap.containsKey(message.obj)) {
                    this.clientMap.get(message.obj).retry();
                }
                break;
            case 12:
                if (this.clientMap.containsKey(message.obj)) {
                    this.clientMap.get(message.obj).scheduleConnect();
                }
                break;
            case 14:
                // Completes with false for an unknown key; otherwise with the result of
                // checkConnectable on that client with false.
                JsonToMap isConnecting = (JsonToMap) message.obj;
                AdConfig2<?> k = isConnecting.getKey();

                if (!clientMap.containsKey(k)) {
                    isConnecting.getCompletionSource().setResult(Boolean.FALSE);
                } else {
                    boolean isConnected = ClientManager.checkConnectable(this.clientMap.get(k), false);
                    isConnecting.getCompletionSource().setResult(isConnected);
                }
                break;
            case 15:
                ListenerRequest entry = (ListenerRequest) message.obj;
                // Listener add and remove requests for a key with no client are dropped without
                // completing anything here.
                if (!clientMap.containsKey(ListenerRequest.getKey(entry))) {
                    break;
                }

                ClientManager.addListener(this.clientMap.get(ListenerRequest.getKey(entry)), entry);
                break;
            case 16:
                ListenerRequest e = (ListenerRequest) message.obj;
                if (!this.clientMap.containsKey(ListenerRequest.getKey(e))) {
                    break;
                }

                ClientManager.removeListener(this.clientMap.get(ListenerRequest.getKey(e)), e);
                break;
            case 17:
                // The delayed flush scheduled when case 18 starts a new batch.
                this.flushTelemetry();
                break;
            case 18:
                TelemetryRequest req = (TelemetryRequest) message.obj;
                // A zero delay logs this invocation at once as its own one-item TelemetryData and
                // leaves any pending batch untouched.
                if (req.delayMs == 0L) {
                    TelemetryData data =
                            new TelemetryData(req.version, Arrays.asList(req.invocation));
                    this.getTelemetryClient().log(data);
                } else {
                    if (this.telemetryData != null) {
                        List<MethodInvocation> methodInvocations = this.telemetryData.㭐();
                        // If Ṙ() differs from req.version, or 㭐() already holds req.maxMethods
                        // items, the scheduled flush is cancelled and the batch is flushed now.
                        // For example, with maxMethods 3 and three batched items, the batch is
                        // sent and a new one-item batch starts below.
                        if (this.telemetryData.Ṙ() != req.version
                                || methodInvocations != null && methodInvocations.size() >= req.maxMethods) {
                            this.handler.removeMessages(17);
                            this.flushTelemetry();
                        } else {
                            this.telemetryData.㴐(req.invocation);
                        }
                    }

                    // Reached when no batch existed or one was just flushed. The new batch gets
                    // its own delayed message 17.
                    if (this.telemetryData == null) {
                        List<MethodInvocation> methodInvocations = new ArrayList<>();
                        methodInvocations.add(req.invocation);
                        this.telemetryData = new TelemetryData(req.version, methodInvocations);
                        this.handler.sendMessageDelayed(handler.obtainMessage(17), req.delayMs);
                    }
                }
                break;
            case 19:
                this.requestInFlight = false;
                break;
            default:
                StringBuilder builder = new StringBuilder(31);
                builder.append("Unknown message id: ").append(message.what);
                // The unknown code is left for the Handler's default handling.
                return false;
        }

        return true;
    }

    /**
     * Only posts message 18. All batching runs on the handler thread, so telemetryData needs no
     * lock.
     */
    public final void sendTelemetry(MethodInvocation invocation, int version, long delayMs, int maxMethods) {
        this.handler.sendMessage(handler.obtainMessage(18,
                new TelemetryRequest(invocation, version, delayMs, maxMethods)));
    }

    public final void refreshAllClients() {
        this.handler.sendMessage(handler.obtainMessage(3));
    }

    /**
     * Passing a different settings object clears the old scopes first. Passing the same object
     * again only adds its scopes, so they accumulate across calls.
     */
    public final void setClientSettings(@NonNull ClientSettings clientSettings) {
        synchronized (lock) {
            if (this.clientSettings != clientSettings) {
                this.clientSettings = clientSettings;
                this.scopes.clear();
            }
            this.scopes.addAll(clientSettings.getScopes());
        }
    }

    /**
     * Nothing is posted when isUserResolvable returns true. Otherwise message 5 carries clientId
     * in arg1 and the result in obj.
     */
    public final void handleConnectionFailure(@NonNull ConnectionResult result, int clientId) {
        if (!this.isUserResolvable(result, clientId)) {
            handler.sendMessage(handler.obtainMessage(5, clientId, 0, result));
        }
    }

    public final void registerApi(@NonNull Registration<?> api) {
        handler.sendMessage(handler.obtainMessage(7, api));
    }

    /**
     * Clears only when the same instance is passed, so clearing with an object that
     * setClientSettings has since replaced does nothing.
     */
    public final void clearClientSettings(@NonNull ClientSettings clientSettings) {
        synchronized (lock) {
            if (this.clientSettings == clientSettings) {
                this.clientSettings = null;
                this.scopes.clear();
            }
        }
    }

    @NonNull
    public final <O extends Api.Options> Task<Boolean> enqueueWithInfo(
            @NonNull Registration<O> api,
            @NonNull ResourceLookup.Holder<?> lookupAPIRequest,
            int timeout) {
        TaskCompletionSource<Boolean> completionSource = new TaskCompletionSource<>();
        this.attachTimeout(completionSource, timeout, api);
        LookupOperation lookupOperation = new LookupOperation(lookupAPIRequest, completionSource);
        handler.sendMessage(handler.obtainMessage(13,
                new ApiRequestHolder(lookupOperation, signOutCount.get(), api)));
        return completionSource.getTask();
    }

    @Nullable
    public final ClientManager<?> getClient(AdConfig2<?> id) {
        return clientMap.get(id);
    }

    /**
     * Wraps to negative values after Integer.MAX_VALUE, as AtomicInteger does.
     */
    public final int nextRequestId() {
        return nextRequestId.getAndIncrement();
    }

    @NonNull
    public final <O extends Api.Options> Task<Void> enqueueTask(
            @NonNull Registration<O> api,
            @NonNull ListenerRegistration<Api.AnyClient, ?> registration,
            @NonNull ListenerUnregistration<Api.AnyClient, ?> unregister,
            @NonNull Runnable afterRegister) {
        TaskCompletionSource<Void> completionSource = new TaskCompletionSource<>();
        this.attachTimeout(completionSource, registration.getFeatureVersion(), api);
        ListenerTask<Api.AnyClient, ?> listenerTask = new ListenerTask<>(registration, unregister, afterRegister);
        ListenerOperation listenerOperation = new ListenerOperation(listenerTask, completionSource);
        handler.sendMessage(handler.obtainMessage(8,
                new ApiRequestHolder(listenerOperation, signOutCount.get(), api)));
        return completionSource.getTask();
    }

    /**
     * The caller owns completionSource, so the result or failure reaches the caller's own Task.
     */
    public final <O extends Api.Options, ResultT> void enqueueCall(
            @NonNull Registration<O> api,
            int requestCode,
            @NonNull TaskApiCall<Api.AnyClient, ResultT> call,
            @NonNull TaskCompletionSource<ResultT> completionSource,
            @NonNull ResultMapper mapper) {
        this.attachTimeout(completionSource, call.getFeatureVersion(), api);
        ApiCallOperation<Api.AnyClient, ResultT> callOperation = new ApiCallOperation<>(requestCode, call, completionSource, mapper);
        handler.sendMessage(handler.obtainMessage(4,
                new ApiRequestHolder(callOperation, signOutCount.get(), api)));
    }

    /**
     * Unlike the other enqueue methods, no timeout listener is attached here.
     */
    public final <O extends Api.Options> void enqueueRequest(
            @NonNull Registration<O> api,
            int flags,
            @NonNull ApiCalls.ApiCall<? extends Result, Api.AnyClient> apiMethod) {
        RegistrationOperation<Api.AnyClient> listenerOperation = new RegistrationOperation<>(flags, apiMethod);
        handler.sendMessage(handler.obtainMessage(4,
                new ApiRequestHolder(listenerOperation, this.signOutCount.get(), api)));
    }

    /**
     * Does nothing when featureId is 0 or when TimeoutCompleteListener.create returns null.
     * Otherwise handler::post acts as the Executor, so the listener runs on the handler thread
     * when the task completes.
     */
    private final <T> void attachTimeout(
            TaskCompletionSource<T> completionSource,
            int featureId,
            Registration<?> api) {
        if (featureId != 0) {
            TimeoutCompleteListener<T> listener = TimeoutCompleteListener.create(this, featureId, api.getKey());
            if (listener == null) return;
            Task<T> task = completionSource.getTask();
            // addOnCompleteListener(Executor executor, OnCompleteListener)
            task.addOnCompleteListener(this.handler::post, listener);
        }
    }

    /**
     * Reuses an existing ClientManager for the key. It marks the key for removal by message 10
     * when the client is signing out, and calls connect on every path, so registering again also
     * triggers a connect.
     */
    private final ClientManager<?> registerClient(Registration<?> api) {
        AdConfig2<?> key = api.getKey();
        ClientManager<?> clientManager = clientMap.get(key);
        if (clientManager == null) {
            clientManager = new ClientManager<>(this, api);
            clientMap.put(key, clientManager);
        }

        if (clientManager.isSigningOut()) {
            pendingRemoval.add(key);
        }

        clientManager.connect();
        return clientManager;
    }

    public final boolean isUserResolvable(ConnectionResult result, int featureId) {
        return apiAvailability.isUserResolvable(this.context, result, featureId);
    }

    @WorkerThread
    public final boolean shouldSendTelemetry() {
        if(requestInFlight) {
            return false;
        } else {
            RootTelemetryConfiguration config = RootTelemetry.getInstance().getConfig();
            if(config != null && !config.Ⴍ()) {
                return false;
            } else {
                int result = this.availabilityChecker.checkAvailability(this.context, 203400000);
                return result == -1 || result == 0;
            }
        }
    }

    @NonNull
    public final Task<Map<AdConfig2<?>, String>> checkAvailability(@NonNull Iterable<? extends HasKey<?>> apis) {
        ResultCollector resultCollector = new ResultCollector(apis);
        handler.sendMessage(handler.obtainMessage(2, resultCollector));
        return resultCollector.getTask();
    }

    @WorkerThread
    private final void flushTelemetry() {
        if (this.telemetryData != null) {
            if (this.telemetryData.Ṙ() > 0 || this.shouldSendTelemetry()) {
                this.getTelemetryClient().log(this.telemetryData);
            }

            this.telemetryData = null;
        }
    }

    @NonNull
    public final Task<Boolean> isClientRegistered(@NonNull Registration<?> api) {
        JsonToMap isConnecting = new JsonToMap(api.getKey());
        this.handler.sendMessage(handler.obtainMessage(14, isConnecting));
        return isConnecting.getCompletionSource().getTask();
    }

    @WorkerThread
    private final TelemetryClient getTelemetryClient() {
        if (this.telemetryClient == null) {
            this.telemetryClient = Telemetry.get(this.context);
        }

        return this.telemetryClient;
    }

    @Keep
    public static void signOutAll() {
        synchronized (lock) {
            ApiManager instance = ApiManager.sInstance;
            if (instance != null) {
                instance.signOutCount.incrementAndGet();
                instance.handler.sendMessageAtFrontOfQueue(instance.handler.obtainMessage(10));
            }
        }
    }

    private static Status createStatus(AdConfig2<?> key, ConnectionResult result) {
        String name = key.getName();
        String message = String.valueOf(result);
        // 63 is the length of the fixed text. For a name "Foo" and a result string of 20 chars,
        // the capacity is 86; a null name counts as the 4 chars of "null".
        int details = 63 + String.valueOf(name).length() + message.length();
        StringBuilder builder = new StringBuilder(details);
        builder.append("API: ").append(name).append(" is not available on this device. Connection failed with: ").append(message);
        return new Status(result, builder.toString());
    }

    /**
     * Static accessors that expose live private state to classes in the package. clientSettings
     * and scopes are annotated as guarded by lock, so their getters are meant to be used while
     * holding getLock().
     */
    public static boolean isEnabled(ApiManager manager) {
        return manager.enabled;
    }

    public static Map getClientMap(ApiManager manager) {
        return manager.clientMap;
    }

    public static Status getUnavailableStatus(AdConfig2 key, ConnectionResult result) {
        return createStatus(key, result);
    }

    public static AvailabilityChecker getAvailabilityChecker(ApiManager manager) {
        return manager.availabilityChecker;
    }

    public static long getPendingTimeoutMs(ApiManager manager) {
        return manager.pendingTimeoutMs;
    }

    public static Handler getHandler(ApiManager manager) {
        return manager.handler;
    }

    public static AppContext getApiAvailability(ApiManager manager) {
        return manager.apiAvailability;
    }

    public static ClientSettings getClientSettings(ApiManager manager) {
        return manager.clientSettings;
    }

    // the flag is always set, whatever value is passed
    public static void markRequestInFlight(ApiManager manager, boolean inFlight) {
        // Message 19 is the only path in this class that clears the flag again.
        manager.requestInFlight = true;
    }

    /**
     * Returns the live ArraySet that setClientSettings and clearClientSettings change, not a copy.
     */
    public static Set getScopes(ApiManager manager) {
        return manager.scopes;
    }

    public static long getInitialDelayMs(ApiManager manager) {
        return manager.initialDelayMs;
    }

    public static Object getLock() {
        return lock;
    }

    public static Status getSignInRequiredStatus() {
        return signInRequiredStatus;
    }

    public static long getClientTimeoutMs(ApiManager manager) {
        return manager.clientTimeoutMs;
    }

    public static Context getContext(ApiManager manager) {
        return manager.context;
    }
}
