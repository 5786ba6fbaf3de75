/*
 * Client-side proxy for the sign-in service binder. Each method gets a parcel from the base class,
 * writes its arguments in a fixed order and transacts with a fixed code: 7, 9 or 12. The receiving
 * side reads arguments positionally. Changing either the write order or a code therefore breaks
 * the call without any compile error.
 */
package signin;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.signin.internal.zai;

import ipc.ParcelHelper;
import ipc.ProxyBase;

import remote.RemoteInterface;

public final class SignInServiceProxy extends ProxyBase implements IInterface {
    public SignInServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.signin.internal.ISignInService");
    }

    public final void setSessionFlag(int i) throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = obtainParcel();
        obtainAndWriteInterfaceToken.writeInt(i);
        transact(7, obtainAndWriteInterfaceToken);
    }

    public final void setAuthOptions(RemoteInterface remoteInterface, int i, boolean z) throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = obtainParcel();
        // Sent as a binder reference, so the remote side can call back into remoteInterface.
        ParcelHelper.writeStrongInterface(obtainAndWriteInterfaceToken, remoteInterface);
        obtainAndWriteInterfaceToken.writeInt(i);
        ParcelHelper.writeBoolean(obtainAndWriteInterfaceToken, z);
        transact(9, obtainAndWriteInterfaceToken);
    }

    public final void sendRequest(zai request, SignInCallbacks callbacks) throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = obtainParcel();
        ParcelHelper.writeParcelable(obtainAndWriteInterfaceToken, request);
        // The callbacks object travels as a binder; calls coming back through it arrive at
        // SignInCallbacksStub.handleTransaction.
        ParcelHelper.writeStrongInterface(obtainAndWriteInterfaceToken, callbacks);
        transact(12, obtainAndWriteInterfaceToken);
    }
}
