/*
 * Concrete sign-in callback stub whose completion handler does nothing, discarding every result.
 */
package signin;

import android.os.RemoteException;

import com.google.android.gms.signin.internal.zak;

public class DefaultSignInCallbacks extends SignInCallbacksStub {
    @Override
    public void onSignInComplete(zak result) throws RemoteException {
    }
}
