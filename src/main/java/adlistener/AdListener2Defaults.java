package adlistener;

/**
 * Default bodies of the ad callbacks in {@link AdListeners}, for implementations that hand a callback
 * on to its default: each does what the default does, which is nothing.
 */
public final class AdListener2Defaults {
    private AdListener2Defaults() {
    }

    public static void onAdVideoBarClick(AdListeners.Listener listener) {
    }

    public static void onRewardVerify(AdListeners.Listener listener) {
    }

    public static void onVideoSkip(AdListeners.Listener listener) {
    }
}
