// Stand-in for Google Play services' GoogleApiClientImpl (play-services-base): the client that
// api/internal/CompositeApiClient reports its merged connection outcome to, and that
// api/internal/ConnectedCallbacks finishes a sign-out-and-reconnect on. Clearing the default account
// goes through Play services, which is not on the host: it fails with SERVICE_MISSING, and the client
// is disconnected when asked to.
package api.internal;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;

import api.core.ApiClient;

public interface SignInManager extends ClientConnectionCallbacks {

    static void completeSignIn(SignInManager signInManager, ApiClient client, KeyCodec result, boolean disconnect) {
        result.setResult(new Status(ConnectionResult.SERVICE_MISSING));
        if (disconnect) {
            client.disconnect();
        }
    }
}
