/*
 * Decides in runLocked whether the clients in clientMap can connect, using an AvailabilityChecker
 * built from the sign-in client's availability helper. Clients that require sign-in and whose
 * config is not optional are checked first. A failure posts a ConnectionFailedTask to the callback
 * handler. On success, each client either gets its config as its failure listener or, if it
 * requires sign-in but is unavailable, a CanceledNotifier is posted for it.
 */
package api.internal;

import androidx.annotation.WorkerThread;

import com.google.android.gms.common.ConnectionResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import api.core.Api.Client;
import app.marker.MemberKey;
import common.AvailabilityChecker;
import api.common.BaseClient;

public final class ConnectivityCheckTask extends LockedTask {

    /**
     * Each ClientConfig also serves as that client's ConnectionFailedListener.
     */
    private final Map<Client, ClientConfig> clientMap;

    public final SignInClientImpl apiManager;

    public ConnectivityCheckTask(SignInClientImpl signInClient, Map clientMap) {
        super(signInClient, null);
        this.apiManager = signInClient;
        this.clientMap = clientMap;
    }

    @Override
    @WorkerThread
    @MemberKey("mLock")
    public final void runLocked() {
        AvailabilityChecker checker = new AvailabilityChecker(SignInClientImpl.getApiAvailability(this.apiManager));
        List<Client> playServicesApkClients = new ArrayList<>();
        List<Client> others = new ArrayList<>();

        for (Client client : this.clientMap.keySet()) {
            if (client.requiresSignIn() && !ClientConfig.isOptional(this.clientMap.get(client))) {
                playServicesApkClients.add(client);
            } else {
                others.add(client);
            }
        }

        // Starting at -1 means an empty map produces a nonzero result, which is reported as a
        // failure.
        int result = -1;
        int index = 0;
        if (playServicesApkClients.isEmpty()) {
            // stops at the first client that is available
            int size = others.size();
            // Only optional clients: the first one that returns 0 ends the loop. For example,
            // results 2 then 0 stop after two checks with 0. If none returns 0, the last result is
            // reported.
            do {
                if (index >= size) {
                    break;
                }
                Client client = others.get(index);
                result = checker.checkClientAvailability(SignInClientImpl.getContext(this.apiManager), client);
                index++;
            } while (result != 0);
        } else {
            // stops at the first client that is not available
            int size = playServicesApkClients.size();
            // Every required client must return 0; the first nonzero result is kept and reported.
            while (index < size) {
                Client client = playServicesApkClients.get(index);
                result = checker.checkClientAvailability(SignInClientImpl.getContext(this.apiManager), client);
                index++;
                if (result != 0) {
                    break;
                }
            }
        }

        if (result != 0) {
            ConnectionResult connectionResult = new ConnectionResult(result, null);
            SignInClientImpl.getCallbackHandler(this.apiManager).post(new ConnectionFailedTask(this, this.apiManager, connectionResult));
        } else {
            // Sign-in begins only when auto-resolve is on and a callback has been set.
            if (SignInClientImpl.shouldAutoResolve(this.apiManager) && SignInClientImpl.getAutoResolveCallback(this.apiManager) != null) {
                SignInClientImpl.getAutoResolveCallback(this.apiManager).beginSignIn();
            }

            for (Client client : this.clientMap.keySet()) {
                BaseClient.ConnectionFailedListener callback = this.clientMap.get(client);
                // Availability is checked again per client, so a required client can still be
                // cancelled here even though the overall check passed.
                if (client.requiresSignIn() && checker.checkClientAvailability(SignInClientImpl.getContext(this.apiManager), client) != 0) {
                    SignInClientImpl.getCallbackHandler(this.apiManager).post(new CanceledNotifier(this, this.apiManager, callback));
                } else {
                    client.setConnectionFailedListener(callback);
                }
            }
        }

    }
}
