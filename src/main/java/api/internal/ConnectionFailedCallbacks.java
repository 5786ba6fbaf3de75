/*
 * Failure listener that turns any connection failure into a Status with code 8 in the KeyCodec
 * result. The ConnectionResult and the SignInManager argument are not used.
 */
package api.internal;

import androidx.annotation.NonNull;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;

import api.core.ApiClient;

public final class ConnectionFailedCallbacks implements ApiClient.LegacyConnectionFailedListener {

    public final KeyCodec result;

    public ConnectionFailedCallbacks(SignInManager signInManager, KeyCodec keyCodec) {
        this.result = keyCodec;
    }

    @Override
    public final void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        this.result.setResult(new Status(8));
    }
}
