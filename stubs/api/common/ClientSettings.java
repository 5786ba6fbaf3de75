// Stand-in for Google Play services' ClientSettings (play-services-basement) that api/core/Api's client
// builder and api/internal/SignInCoordinator take: the required scopes, the sign-in options and the
// client session id.
package api.common;

import com.google.android.gms.common.api.Scope;

import java.util.Set;

import signin.SignInOptions;

public final class ClientSettings {
    private final Set<Scope> requiredScopes;
    private final SignInOptions signInOptions;
    private Integer clientSessionId;

    public ClientSettings(Set<Scope> requiredScopes, SignInOptions signInOptions) {
        this.requiredScopes = requiredScopes;
        this.signInOptions = signInOptions;
    }

    public Set<Scope> getRequiredScopes() {
        return requiredScopes;
    }

    public SignInOptions getSignInOptions() {
        return signInOptions;
    }

    public void setClientSessionId(Integer clientSessionId) {
        this.clientSessionId = clientSessionId;
    }
}
