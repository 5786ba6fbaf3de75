// Stand-in for Google Play services' per-API connection callbacks (zat, play-services-base) that
// api/internal/CompositeApiClient sorts by the API they belong to.
package api.internal;

import api.core.Api;

public final class ApiConnectionCallbacks {
    public final Api<?> key;

    public ApiConnectionCallbacks(Api<?> key) {
        this.key = key;
    }
}
