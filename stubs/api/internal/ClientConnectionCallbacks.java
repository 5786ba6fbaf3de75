// Stand-in for Google Play services' connection outcome callbacks (zabz, play-services-base) that the
// client halves of api/internal/CompositeApiClient report to.
package api.internal;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

public interface ClientConnectionCallbacks {
    void onConnected(Bundle connectionHint);

    void onConnectionFailed(ConnectionResult connectionResult);

    void onConnectionSuspended(int cause, boolean forceFailures);
}
