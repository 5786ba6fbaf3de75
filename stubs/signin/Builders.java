// Stand-in for Google Play services' sign-in client builder (SignIn.CLIENT_BUILDER, play-services-base)
// that api/internal/SignInCoordinator builds its client with. Play services is not on the host: the
// client never connects, and starting sign-in reports SERVICE_MISSING to its failure listener.
package signin;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Collections;
import java.util.Set;

import api.common.BaseClient;
import api.common.ClientSettings;
import api.core.Api;
import api.internal.ClientCallbacks;
import api.internal.ConnectionFailedCallback;
import common.ConnectionCallbacks;

public final class Builders {
    public static final Api.AbstractClientBuilder<SignInClient, SignInOptions> CLIENT_BUILDER =
            new Api.AbstractClientBuilder<SignInClient, SignInOptions>() {
                @Override
                public SignInClient buildClient(Context context, Looper looper, ClientSettings clientSettings,
                        SignInOptions options, ClientCallbacks clientCallbacks,
                        ConnectionFailedCallback connectionFailedCallback) {
                    return new MissingSignInClient(connectionFailedCallback);
                }
            };

    private static final class MissingSignInClient implements SignInClient {
        private final ConnectionFailedCallback connectionFailedCallback;

        MissingSignInClient(ConnectionFailedCallback connectionFailedCallback) {
            this.connectionFailedCallback = connectionFailedCallback;
        }

        @Override
        public void beginSignIn() {
            connectionFailedCallback.onConnectionFailed(new ConnectionResult(ConnectionResult.SERVICE_MISSING));
        }

        @Override
        public void setConnectionCallbacks(SignInCallbacks callbacks) {
        }

        @Override
        public void connect() {
        }

        @Override
        public void disconnect(String reason) {
        }

        @Override
        public boolean requiresSignIn() {
            return false;
        }

        @Override
        public boolean isSignedIn() {
            return false;
        }

        @Override
        public boolean requiresAccount() {
            return false;
        }

        @Override
        public boolean isConnected() {
            return false;
        }

        @Override
        public boolean isReady() {
            return false;
        }

        @Override
        public boolean isInstalled() {
            return false;
        }

        @Override
        public String getServiceName() {
            return "com.google.android.gms.signin.service.START";
        }

        @Override
        public int getMinApkVersion() {
            return 0;
        }

        @Override
        public Intent getSignInIntent() {
            throw new UnsupportedOperationException("Not a sign in API");
        }

        @Override
        public IBinder getServiceBinder() {
            return null;
        }

        @Override
        public String getEndpointPackageName() {
            return null;
        }

        @Override
        public void setConnectionSuccessListener(BaseClient.ConnectionSuccessCallback listener) {
        }

        @Override
        public void setConnectionFailedListener(BaseClient.ConnectionFailedListener listener) {
        }

        @Override
        public void getRemoteService(ConnectionCallbacks callbacks, Set<Scope> scopes) {
        }

        @Override
        public Set<Scope> getScopes() {
            return Collections.emptySet();
        }

        @Override
        public Feature[] getRequiredFeatures() {
            return new Feature[0];
        }

        @Override
        public Feature[] getAvailableFeatures() {
            return new Feature[0];
        }

        @Override
        public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        }
    }
}
