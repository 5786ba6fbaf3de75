package remote;

import android.os.IInterface;

/**
 * A binder interface handed to a remote service.
 */
public interface RemoteInterface extends IInterface {
}
