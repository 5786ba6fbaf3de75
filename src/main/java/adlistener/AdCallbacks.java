package adlistener;

/**
 * Default bodies of the ad callbacks in {@link AdListeners}, for implementations that hand a callback
 * on to its default: each does what the default does, which is nothing.
 */
public final class AdCallbacks {
    private AdCallbacks() {
    }

    public static void onAdVideoBarClick(AdListeners.Listener listener) {
    }

    public static void handleVideoBarClick(AdListeners.Listener listener) {
    }

    public static void onRewardVerify(AdListeners.Listener listener) {
    }

    public static void handleRewardVerify(AdListeners.Listener listener) {
    }

    public static void onVideoShow(AdListeners.Listener listener, String info) {
    }

    public static void handleVideoShow(AdListeners.Listener listener, String info) {
    }

    public static void onVideoSkip(AdListeners.Listener listener) {
    }

    public static void handleVideoSkip(AdListeners.Listener listener) {
    }
}
