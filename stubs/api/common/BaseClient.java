// Stand-in for Google Play services' BaseGmsClient (play-services-basement): the listener types that
// api/core/Api's Client takes.
package api.common;

public abstract class BaseClient {

    public interface ConnectionSuccessCallback {
    }

    public interface ConnectionFailedListener {
    }
}
