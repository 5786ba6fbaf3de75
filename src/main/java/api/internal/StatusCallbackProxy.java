package api.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Status;

import ipc.ParcelHelper;
import ipc.ProxyBase;

/**
 * Sending side of StatusCallback: passes the status to the remote binder as call 1.
 */
public final class StatusCallbackProxy extends ProxyBase implements StatusCallback {
    public StatusCallbackProxy(IBinder remote) {
        super(remote, "com.google.android.gms.common.api.internal.IStatusCallback");
    }

    @Override
    public void onResult(@NonNull Status status) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelHelper.writeParcelable(data, status);
        transact(1, data);
    }
}
