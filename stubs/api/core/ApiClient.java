// Stand-in for Google Play services' GoogleApiClient (play-services-base): the legacy callback types
// that api/core/Api's client builder takes, and the disconnect that api/internal/SignInManager calls.
package api.core;

import api.internal.ClientCallbacks;
import api.internal.ConnectionFailedCallback;

public abstract class ApiClient {

    public abstract void disconnect();

    public interface LegacyConnectionCallbacks extends ClientCallbacks {
    }

    public interface LegacyConnectionFailedListener extends ConnectionFailedCallback {
    }
}
