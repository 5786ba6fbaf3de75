// Stand-in for Google Play services' ApiKey (play-services-base): the key that
// api/internal/ResultCollector gathers one connection result per, and that api/internal/ApiManager
// names in an unavailable status.
package api.internal;

public final class AdConfig2<O> {
    private final String name;

    public AdConfig2(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
