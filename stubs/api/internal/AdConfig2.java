// Stand-in for Google Play services' ApiKey (play-services-base): the key that
// api/internal/ResultCollector gathers one connection result per; a type only.
package api.internal;

public final class AdConfig2<O> {
}
