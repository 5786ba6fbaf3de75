/*
 * Operation that forwards a stored ConnectionResult to the sign-in client's failure handler. The
 * client is read from the connectivity task's apiManager when the operation runs, not from the
 * owner passed to the superclass.
 */
package api.internal;

import com.google.android.gms.common.ConnectionResult;

import app.marker.MemberKey;

public final class ConnectionFailedTask extends LockedOperation {

    public final ConnectivityCheckTask task;
    public final ConnectionResult result;

    public ConnectionFailedTask(ConnectivityCheckTask connectivityCheckTask, SignInClientImpl lockedOwner, ConnectionResult connectionResult) {
        super(lockedOwner);
        this.task = connectivityCheckTask;
        this.result = connectionResult;
    }

    @Override
    @MemberKey(
            value = "mLock"
    )
    public final void runGuarded() {
        SignInClientImpl manager = this.task.apiManager;
        SignInClientImpl.notifyConnectionFailure(manager, this.result);
    }
}
