// Stand-in for Google Play services' sign-in client (com.google.android.gms.signin.zae, play-services-base)
// that api/internal/SignInCoordinator drives.
package signin;

import api.core.Api;

public interface SignInClient extends Api.Client {
    void beginSignIn();

    void setConnectionCallbacks(SignInCallbacks callbacks);
}
