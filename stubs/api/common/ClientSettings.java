// Stand-in for Google Play services' ClientSettings (play-services-basement) that api/core/Api's client
// builder takes; a type only.
package api.common;

public final class ClientSettings {
}
