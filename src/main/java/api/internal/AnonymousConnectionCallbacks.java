package api.internal;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.ConnectionResult;

/**
 * Callbacks for the anonymous connection of a composite client; each runs under the client's lock.
 */
public final class AnonymousConnectionCallbacks implements ClientConnectionCallbacks {

    public final CompositeApiClient client;

    public AnonymousConnectionCallbacks(CompositeApiClient compositeApiClient, NoopHolderB noopHolderB) {
        this.client = compositeApiClient;
    }

    @Override
    public final void onConnectionSuspended(int i, boolean z) {
        CompositeApiClient.getLock(this.client).lock();
        try {
            CompositeApiClient compositeApiClient = this.client;
            // The same flag as the secondary side's: when set, it is cleared and the suspension
            // reported; otherwise it is set and forwarded to the authenticated client.
            if (CompositeApiClient.isAutoSignIn(compositeApiClient)) {
                CompositeApiClient.setAutoSignIn(compositeApiClient, false);
                CompositeApiClient.notifySuspended(this.client, i, z);
            } else {
                CompositeApiClient.setAutoSignIn(compositeApiClient, true);
                CompositeApiClient.getAuthenticatedClient(this.client).onConnectionSuspended(i);
            }
        } finally {
            CompositeApiClient.getLock(this.client).unlock();
        }
    }

    @Override
    public final void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        CompositeApiClient.getLock(this.client).lock();
        try {
            CompositeApiClient.setPrimaryFailure(this.client, connectionResult);
            CompositeApiClient.maybeCompleteConnection(this.client);
        } finally {
            CompositeApiClient.getLock(this.client).unlock();
        }
    }

    @Override
    public final void onConnected(@Nullable Bundle bundle) {
        CompositeApiClient.getLock(this.client).lock();
        try {
            // The anonymous side's hint is the one passed on when the composite connects.
            CompositeApiClient.addConnectionHint(this.client, bundle);
            CompositeApiClient.setPrimaryFailure(this.client, ConnectionResult.RESULT_SUCCESS);
            CompositeApiClient.maybeCompleteConnection(this.client);
        } finally {
            CompositeApiClient.getLock(this.client).unlock();
        }
    }
}
