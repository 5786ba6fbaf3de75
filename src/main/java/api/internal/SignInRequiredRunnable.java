/*
 * When run, it obtains the callbacks of the SignInCoordinator it was built with and reports
 * onSignInFailed with a new ConnectionResult whose status is SIGN_IN_REQUIRED.
 */
package api.internal;

import com.google.android.gms.common.ConnectionResult;

public final class SignInRequiredRunnable implements Runnable {
    public final SignInCoordinator owner;

    public SignInRequiredRunnable(SignInCoordinator owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // A fresh result is created on each run, so every posting delivers its own failure object.
        SignInCoordinator.getCallbacks(this.owner)
                .onSignInFailed(
                        /* result= */ new ConnectionResult(
                                /* statusCode= */ ConnectionResult.SIGN_IN_REQUIRED
                        )
                );
    }
}
