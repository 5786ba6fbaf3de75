// Stand-in for Google Play services' HasApiKey (play-services-base): what api/internal/ResultCollector
// reads each API's key from.
package api.core;

import api.internal.AdConfig2;

public interface HasKey<O> {
    AdConfig2<O> getKey();
}
