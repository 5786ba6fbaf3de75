// Stand-in for Google Play services' listener registration pair (zaci, play-services-base) that
// api/internal/ApiManager queues: the registration, its unregistration and what runs after registering.
package api.internal;

import api.core.Api;

public final class ListenerTask<A extends Api.AnyClient, L> {
    public final ListenerRegistration<A, ?> registration;
    public final ListenerUnregistration<A, ?> unregistration;
    public final Runnable afterRegister;

    public ListenerTask(ListenerRegistration<A, ?> registration, ListenerUnregistration<A, ?> unregistration,
                        Runnable afterRegister) {
        this.registration = registration;
        this.unregistration = unregistration;
        this.afterRegister = afterRegister;
    }
}
