/*
 * Immutable pair of a ConnectionResult and an int error code. The constructor applies
 * Preconditions.checkNotNull to the result before storing it, and neither value changes
 * afterwards.
 */
package api.internal;

import com.google.android.gms.common.ConnectionResult;

import common.Preconditions;

public final class ConnectionResultHolder {
    private final ConnectionResult connectionResult;
    private final int errorCode;

    public ConnectionResultHolder(ConnectionResult connectionResult2, int errorCode2) {
        Preconditions.checkNotNull(connectionResult2);
        this.connectionResult = connectionResult2;
        this.errorCode = errorCode2;
    }

    public final ConnectionResult getConnectionResult() {
        return this.connectionResult;
    }

    public final int getErrorCode() {
        return this.errorCode;
    }
}
