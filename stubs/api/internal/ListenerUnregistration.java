// Stand-in for Google Play services' UnregisterListenerMethod (play-services-base) that
// api/internal/ApiManager queues with its registration; a type only.
package api.internal;

import api.core.Api;

public abstract class ListenerUnregistration<A extends Api.AnyClient, L> {
}
