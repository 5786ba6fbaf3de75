/*
 * When its base class calls runGuarded, it reports a failed ConnectionResult with error code 16
 * and a null pending intent to the connection-failure listener it stores.
 */
package api.internal;

import app.marker.MemberKey;

import com.google.android.gms.common.ConnectionResult;

import api.common.BaseClient;

public final class CanceledNotifier extends LockedOperation {

    public final BaseClient.ConnectionFailedListener callback;

    public CanceledNotifier(
            ConnectivityCheckTask task,
            SignInClientImpl owner,
            BaseClient.ConnectionFailedListener callback
    ) {
        super(owner);

        this.callback = callback;
    }

    @Override
    @MemberKey("mLock")
    public final void runGuarded() {
        // A new result is built on each call, so each run delivers its own failure object to the
        // listener.
        this.callback.onConnectionResult(new ConnectionResult(16, null));
    }

}
