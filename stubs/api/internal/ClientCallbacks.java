// Stand-in for Google Play services' connection callbacks (GoogleApiClient.ConnectionCallbacks,
// play-services-base) that api/core/Api's client builder takes and api/internal/SignInCoordinator is.
package api.internal;

import android.os.Bundle;

public interface ClientCallbacks {
    void onConnected(Bundle connectionHint);

    void onConnectionSuspended(int cause);
}
