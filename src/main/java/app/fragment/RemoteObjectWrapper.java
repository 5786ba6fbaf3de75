/*
 * Binder interface for opaque object wrappers; its stub registers the IObjectWrapper descriptor
 * and turns raw binders back into this interface.
 */
package app.fragment;

import android.os.IBinder;
import android.os.IInterface;

import androidx.annotation.NonNull;

import binder.BaseStub;

public interface RemoteObjectWrapper extends IInterface {
    public static abstract class RemoteObjectWrapperStub extends BaseStub implements RemoteObjectWrapper {
        public RemoteObjectWrapperStub() {
            super("com.google.android.gms.dynamic.IObjectWrapper");
        }

        @NonNull
        public static RemoteObjectWrapper asInterface(@NonNull final IBinder binder) {
            if (binder == null) {
                return null;
            }
            // A binder from this process returns its local RemoteObjectWrapper directly; a remote
            // binder, or a local object of another type, is wrapped in an ObjectWrapperProxy.
            final IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
            if (queryLocalInterface instanceof RemoteObjectWrapper) {
                return (RemoteObjectWrapper) queryLocalInterface;
            }
            return new ObjectWrapperProxy(binder);
        }
    }
}
