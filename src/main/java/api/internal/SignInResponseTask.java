package api.internal;

import com.google.android.gms.signin.internal.zak;

/**
 * Hands a sign-in response to the connecting state under its lock, off the binder thread.
 */
public final class SignInResponseTask extends LockedOperation {
    public final SignInClientImpl client;
    public final zak signInResponse;

    public SignInResponseTask(SignInResponseCallback callback, SignInClientImpl owner, SignInClientImpl client, zak signInResponse) {
        super(owner);
        this.client = client;
        this.signInResponse = signInResponse;
    }

    @Override
    public final void runGuarded() {
        SignInClientImpl.handleSignInResponse(this.client, this.signInResponse);
    }
}
