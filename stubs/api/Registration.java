// Stand-in for Google Play services' GoogleApi (play-services-base) that api/internal/ApiRequestHolder
// carries; a type only.
package api;

public abstract class Registration<O> {
}
