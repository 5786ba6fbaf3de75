// Stand-in for Google Play services' per-API client manager (GoogleApiManager's zabq, play-services-base)
// that api/internal/ApiManager keeps one of per API key, and that ConnectionRunnable and
// DispatchIntRunnable call. Play services is not on the host, so no service is ever bound: connecting
// fails with SERVICE_MISSING, which fails the queued calls with ApiManager's unavailable status and
// answers the waiting result collectors.
package api.internal;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

import api.Registration;
import api.core.Api;

public final class ClientManager<O> {
    private final ApiManager manager;
    private final AdConfig2<O> key;
    private final int clientId;
    private final Queue<ClientHolder> queue = new LinkedList<>();
    private final List<ResultCollector> resultCollectors = new ArrayList<>();
    private final List<ListenerRequest> listenerRequests = new ArrayList<>();
    private ConnectionResult availabilityResult;

    public ClientManager(ApiManager manager, Registration<O> api) {
        this.manager = manager;
        this.key = api.getKey();
        this.clientId = manager.nextRequestId();
    }

    public boolean isConnected() {
        return false;
    }

    /** Never connected, so there is no client. */
    public Api.Client getClient() {
        return null;
    }

    public ConnectionResult getAvailabilityResult() {
        return availabilityResult;
    }

    public void addResultCollector(ResultCollector resultCollector) {
        resultCollectors.add(resultCollector);
    }

    public int getClientId() {
        return clientId;
    }

    public boolean isSigningOut() {
        return false;
    }

    public void connect() {
        availabilityResult = new ConnectionResult(ConnectionResult.SERVICE_MISSING);
        failAll(ApiManager.getUnavailableStatus(key, availabilityResult));
        for (ResultCollector resultCollector : resultCollectors) {
            resultCollector.onResult(key, availabilityResult, null);
        }
        resultCollectors.clear();
    }

    public void reset() {
        availabilityResult = null;
    }

    public void disconnect() {
        failAll(ApiManager.signOutStatus);
    }

    public void enqueue(ClientHolder clientHolder) {
        queue.add(clientHolder);
        connect();
    }

    public void handleTimeout() {
        connect();
    }

    public void retry() {
        connect();
    }

    /** Never connected, so there is no idle connection to close. */
    public void scheduleConnect() {
    }

    private void failAll(Status status) {
        while (!queue.isEmpty()) {
            queue.remove().fail(status);
        }
    }

    public static void fail(ClientManager<?> clientManager, Status status) {
        clientManager.failAll(status);
    }

    public static AdConfig2<?> getApiKey(ClientManager<?> clientManager) {
        return clientManager.key;
    }

    public static boolean checkConnectable(ClientManager<?> clientManager, boolean signOut) {
        return clientManager.isConnected();
    }

    public static void addListener(ClientManager<?> clientManager, ListenerRequest request) {
        clientManager.listenerRequests.add(request);
    }

    public static void removeListener(ClientManager<?> clientManager, ListenerRequest request) {
        clientManager.listenerRequests.remove(request);
    }

    public static void connectClient(ClientManager<?> clientManager) {
        clientManager.connect();
    }

    /** A suspended connection: the next call connects again. */
    public static void dispatchCode(ClientManager<?> clientManager, int cause) {
        clientManager.reset();
    }
}
