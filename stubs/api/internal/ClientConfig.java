// Stand-in for Google Play services' connection progress callbacks (zaao, play-services-base) that
// api/internal/ConnectivityCheckTask hands each client: a failed binding is reported to the connecting
// state.
package api.internal;

import com.google.android.gms.common.ConnectionResult;

import api.common.BaseClient;

public final class ClientConfig implements BaseClient.ConnectionFailedListener {
    private final SignInClientImpl owner;
    private final boolean optional;

    public ClientConfig(SignInClientImpl owner, boolean optional) {
        this.owner = owner;
        this.optional = optional;
    }

    public static boolean isOptional(ClientConfig clientConfig) {
        return clientConfig.optional;
    }

    @Override
    public void onConnectionResult(ConnectionResult result) {
        if (!result.isSuccess()) {
            SignInClientImpl.notifyConnectionFailure(owner, result);
        }
    }
}
