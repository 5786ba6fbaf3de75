/*
 * Binder interface that delivers a Status to onResult. The stub handles only transaction code 1,
 * unparceling a Status and calling onResult. asInterface returns a same-process implementation
 * when the binder has one and otherwise wraps the binder in StatusCallbackProxy.
 */
package api.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Status;

import ipc.ParcelHelper;
import ipc.StubBase;

public interface StatusCallback extends IInterface {
    void onResult(@NonNull Status status) throws RemoteException;

    public static abstract class StatusCallbackStub extends StubBase implements StatusCallback {
        public StatusCallbackStub() {
            super("com.google.android.gms.common.api.internal.IStatusCallback");
        }

        @NonNull
        public static StatusCallback asInterface(@NonNull IBinder binder) {
            // A null binder yields null rather than a proxy.
            if (binder == null) {
                return null;
            }
            IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.common.api.internal.IStatusCallback");
            if (queryLocalInterface instanceof StatusCallback) {
                return (StatusCallback) queryLocalInterface;
            }
            return new StatusCallbackProxy(binder);
        }

        @Override
        public final boolean handleTransaction(int i, @NonNull Parcel parcel, @NonNull Parcel parcel2, int i2) throws RemoteException {
            // Any other code returns false, which marks the transaction as not handled here.
            if (i != 1) {
                return false;
            }
            onResult(ParcelHelper.readParcelable(parcel, Status.CREATOR));
            return true;
        }
    }
}
