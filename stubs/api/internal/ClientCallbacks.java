// Stand-in for Google Play services' connection callbacks (GoogleApiClient.ConnectionCallbacks,
// play-services-base) that api/core/Api's client builder takes; a type only.
package api.internal;

public interface ClientCallbacks {
}
