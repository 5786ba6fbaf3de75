// Stand-in for Google Play services' SignInConnectionListener (play-services-base) that
// api/internal/CompositeApiClient completes once a connection attempt ends.
package api.internal;

public interface CompletionCallback {
    void onComplete();
}
