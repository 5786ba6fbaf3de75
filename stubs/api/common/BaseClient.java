// Stand-in for Google Play services' BaseGmsClient (play-services-basement): the listener types that
// api/core/Api's Client takes; the progress listener is told the result of a binding.
package api.common;

import com.google.android.gms.common.ConnectionResult;

public abstract class BaseClient {

    public interface ConnectionSuccessCallback {
    }

    public interface ConnectionFailedListener {
        void onConnectionResult(ConnectionResult result);
    }
}
