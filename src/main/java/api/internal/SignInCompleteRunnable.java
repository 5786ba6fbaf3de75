package api.internal;

import com.google.android.gms.signin.internal.zak;

/**
 * Hands a sign-in response to its SignInCoordinator when run on the coordinator's handler.
 */
public final class SignInCompleteRunnable implements Runnable {
    public final SignInCoordinator owner;
    public final zak signInResponse;

    public SignInCompleteRunnable(SignInCoordinator owner, zak signInResponse) {
        this.owner = owner;
        this.signInResponse = signInResponse;
    }

    @Override
    public final void run() {
        SignInCoordinator.handleSignInResponse(this.owner, this.signInResponse);
    }
}
