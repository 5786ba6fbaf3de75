// Stand-in for the binder base of Google Play services' dynamic interfaces (the client side): holds the
// remote binder and its interface descriptor.
package binder;

import android.os.IBinder;
import android.os.IInterface;

public abstract class BaseProxy implements IInterface {
    private final IBinder remote;

    protected BaseProxy(IBinder remote, String descriptor) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
