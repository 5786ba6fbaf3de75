// Stand-in for the binder base of Google Play services' dynamic interfaces (the service side): a Binder
// registered under the interface descriptor that app/fragment's stubs pass in.
package binder;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public abstract class BaseStub extends Binder implements IInterface {
    protected BaseStub(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
