// Stand-in for Google Play services' ConnectionlessLifecycleHelper (zaae, play-services-base) that
// api/internal/ApiManager keeps one of: the keys of the APIs it tracks.
package api.internal;

import androidx.collection.ArraySet;

import java.util.Set;

public final class ClientSettings {
    private final Set<AdConfig2<?>> scopes = new ArraySet<>();

    public Set<AdConfig2<?>> getScopes() {
        return scopes;
    }
}
