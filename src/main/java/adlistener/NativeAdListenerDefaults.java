package adlistener;

/**
 * Default bodies of the ad callbacks in {@link AdListeners}, for implementations that hand a callback
 * on to its default: each does what the default does, which is nothing.
 */
public final class NativeAdListenerDefaults {
    private NativeAdListenerDefaults() {
    }

    public static void onAdClicked(AdListeners.Listener listener) {
    }

    public static void onAdShow(AdListeners.Listener listener, int interactionType, String buttonText) {
    }

    public static void onDislike(AdListeners.Listener listener) {
    }
}
