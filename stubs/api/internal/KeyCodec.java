// Stand-in for Google Play services' StatusPendingResult (play-services-base): the status that
// api/internal/ConnectedCallbacks and ConnectionFailedCallbacks set for a sign-out-and-reconnect.
package api.internal;

import com.google.android.gms.common.api.Status;

public final class KeyCodec {
    private Status status;

    public void setResult(Status status) {
        this.status = status;
    }
}
