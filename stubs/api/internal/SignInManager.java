// Stand-in for Google Play services' GoogleApiClientImpl (play-services-base): the client that
// api/internal/CompositeApiClient reports its merged connection outcome to.
package api.internal;

public interface SignInManager extends ClientConnectionCallbacks {
}
