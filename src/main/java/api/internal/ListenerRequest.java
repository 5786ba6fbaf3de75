package api.internal;

/**
 * A listener entry that the manager adds to (message 15) or removes from (message 16) the client of its key.
 */
public final class ListenerRequest {

    private final AdConfig2<?> key;

    public ListenerRequest(AdConfig2<?> key) {
        this.key = key;
    }

    public static AdConfig2<?> getKey(ListenerRequest request) {
        return request.key;
    }
}
