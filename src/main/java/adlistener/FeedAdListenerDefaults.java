package adlistener;

/**
 * Default bodies of the ad callbacks in {@link AdListeners}, for implementations that hand a callback
 * on to its default: each does what the default does, which is nothing.
 */
public final class FeedAdListenerDefaults {
    private FeedAdListenerDefaults() {
    }

    public static void onAdClicked(AdListeners.Listener listener) {
    }

    public static void onError(AdListeners.Listener listener, int code, String message) {
    }
}
