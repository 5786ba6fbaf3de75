// Stand-in for Google Play services' API call base (zai, play-services-base) that
// api/internal/ApiRequestHolder carries; a type only.
package api.internal;

public abstract class ClientHolder {
}
