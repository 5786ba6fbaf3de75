/*
 * Secondary-connection callbacks for a CompositeApiClient. Each event takes the client's lock
 * before touching its state and releases it in finally. Success and failure both record a result
 * as the secondary failure and then ask the client whether the connection can now complete. A
 * suspension toggles the auto-sign-in flag, which decides who is told.
 */
package api.internal;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.ConnectionResult;

public final class ConnectionCallbacksImpl implements ClientConnectionCallbacks {

    public final CompositeApiClient client;

    public ConnectionCallbacksImpl(CompositeApiClient compositeApiClient, NoopHolderB noopHolderB) {
        this.client = compositeApiClient;
    }

    @Override
    public final void onConnectionSuspended(int i, boolean z) {
        CompositeApiClient.getLock(this.client).lock();
        try {
            CompositeApiClient compositeApiClient = this.client;
            // The flag flips on each suspension. If it is set, it is cleared and the suspension is
            // forwarded with both the cause and the boolean. Otherwise it is set and only the
            // anonymous client is told, with the cause code alone.
            if (CompositeApiClient.isAutoSignIn(compositeApiClient)) {
                CompositeApiClient.setAutoSignIn(compositeApiClient, false);
                CompositeApiClient.notifySuspended(this.client, i, z);
            } else {
                CompositeApiClient.setAutoSignIn(compositeApiClient, true);
                CompositeApiClient.getAnonymousClient(this.client).onConnectionSuspended(i);
            }
        } finally {
            CompositeApiClient.getLock(this.client).unlock();
        }
    }

    @Override
    public final void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        CompositeApiClient.getLock(this.client).lock();
        try {
            CompositeApiClient.setSecondaryFailure(this.client, connectionResult);
            CompositeApiClient.maybeCompleteConnection(this.client);
        } finally {
            CompositeApiClient.getLock(this.client).unlock();
        }
    }

    @Override
    public final void onConnected(@Nullable Bundle bundle) {
        CompositeApiClient.getLock(this.client).lock();
        try {
            // RESULT_SUCCESS is stored in the same slot as a failure, so maybeCompleteConnection
            // sees one result either way.
            CompositeApiClient.setSecondaryFailure(this.client, ConnectionResult.RESULT_SUCCESS);
            CompositeApiClient.maybeCompleteConnection(this.client);
        } finally {
            CompositeApiClient.getLock(this.client).unlock();
        }
    }
}
