/*
 * Sign-in callback that holds its client only weakly, so a pending response does not keep the
 * client alive. On completion it wraps the result in a SignInResponseTask and passes that to the
 * client's getAnonymousClient.
 */
package api.internal;

import androidx.annotation.BinderThread;

import com.google.android.gms.signin.internal.zak;

import java.lang.ref.WeakReference;

import signin.DefaultSignInCallbacks;

public final class SignInResponseCallback extends DefaultSignInCallbacks {
    private final WeakReference<SignInClientImpl> clientRef;

    public SignInResponseCallback(SignInClientImpl client) {
        this.clientRef = new WeakReference<>(client);
    }

    @Override
    @BinderThread
    public final void onSignInComplete(zak signInResult) {
        SignInClientImpl client = this.clientRef.get();
        // If the client has already been collected, the result is dropped.
        if (client != null) {
            SignInClientImpl.getClient(client).getAnonymousClient(new SignInResponseTask(this, client, client, signInResult));
        }
    }
}
