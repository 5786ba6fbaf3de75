// Stand-in for Google Play services' ListenerHolder (play-services-base): the listener that
// api/internal/ListenerRegistration registers, with its key; clearing it drops the listener.
package api.internal;

public final class ResourceLookup<L> {
    private volatile L listener;
    private final Holder<L> holder = new Holder<>();

    public ResourceLookup(L listener) {
        this.listener = listener;
    }

    public Holder<L> getHolder() {
        return holder;
    }

    public void clear() {
        listener = null;
    }

    public static final class Holder<L> {
    }
}
