/*
 * Receives incoming binder transactions for the sign-in callback interface and turns one of them
 * into a call on onSignInComplete. Code 8 reads a zak from the incoming parcel and forwards it to
 * the subclass. Codes 3, 4, 6, 7 and 9 unmarshal their arguments and then drop them. Any other
 * code returns false, leaving the reply parcel untouched.
 */
package signin;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.signin.internal.zaa;
import com.google.android.gms.signin.internal.zag;
import com.google.android.gms.signin.internal.zak;

import ipc.ParcelHelper;
import ipc.StubBase;

public abstract class SignInCallbacksStub extends StubBase implements SignInCallbacks {
    public SignInCallbacksStub() {
        super("com.google.android.gms.signin.internal.ISignInCallbacks");
    }

    // Only code 8 is forwarded; the other known codes are read and ignored.
    @Override
    public final boolean handleTransaction(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        switch (i) {
            case 3:
                // Arguments are still read in wire order even though they are unused, so the
                // parcel is consumed the way the caller wrote it.
                ConnectionResult connectionResult = ParcelHelper.readParcelable(parcel, ConnectionResult.CREATOR);
                zaa intentResult = ParcelHelper.readParcelable(parcel, zaa.CREATOR);
                break;
            case 4:
                Status status = ParcelHelper.readParcelable(parcel, Status.CREATOR);
                break;
            case 6:
                Status status2 = ParcelHelper.readParcelable(parcel, Status.CREATOR);
                break;
            case 7:
                Status status3 = ParcelHelper.readParcelable(parcel, Status.CREATOR);
                GoogleSignInAccount googleSignInAccount = ParcelHelper.readParcelable(parcel, GoogleSignInAccount.CREATOR);
                break;
            case 8:
                // Dispatches to the subclass implementation; with DefaultSignInCallbacks this does
                // nothing.
                onSignInComplete(ParcelHelper.readParcelable(parcel, zak.CREATOR));
                break;
            case 9:
                zag namedList = ParcelHelper.readParcelable(parcel, zag.CREATOR);
                break;
            default:
                return false;
        }
        // Every handled code, including the ignored ones, writes a no-exception reply and returns
        // true. A RemoteException thrown by onSignInComplete skips this and propagates.
        parcel2.writeNoException();
        return true;
    }
}
