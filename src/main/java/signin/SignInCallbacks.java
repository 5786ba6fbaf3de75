/*
 * Binder interface through which a zak sign-in completion result is delivered.
 */
package signin;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.signin.internal.zak;

public interface SignInCallbacks extends IInterface {
    void onSignInComplete(zak result) throws RemoteException;
}
