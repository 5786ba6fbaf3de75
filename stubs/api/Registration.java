// Stand-in for Google Play services' GoogleApi (play-services-base) that api/internal/ApiRequestHolder
// carries and api/internal/ApiManager keeps a client manager for, by its key.
package api;

import api.internal.AdConfig2;

public abstract class Registration<O> {
    public abstract AdConfig2<O> getKey();
}
