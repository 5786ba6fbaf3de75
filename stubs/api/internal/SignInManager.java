// Stand-in for Google Play services' GoogleApiClientImpl (play-services-base): the client that
// api/internal/CompositeApiClient reports its merged connection outcome to, and that
// api/internal/ConnectedCallbacks finishes a sign-out-and-reconnect on. Clearing the default account
// goes through Play services, which is not on the host: it fails with SERVICE_MISSING, and the client
// is disconnected when asked to. The connecting state keeps the scopes it computed here.
package api.internal;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;

import java.util.Set;

import api.core.ApiClient;

public abstract class SignInManager implements ClientConnectionCallbacks {
    public Set<Scope> scopeSet;

    public static void completeSignIn(SignInManager signInManager, ApiClient client, KeyCodec result, boolean disconnect) {
        result.setResult(new Status(ConnectionResult.SERVICE_MISSING));
        if (disconnect) {
            client.disconnect();
        }
    }
}
