package adlistener;

/**
 * Default bodies of the ad callbacks in {@link AdListeners}, for implementations that hand a callback
 * on to its default: each does what the default does, which is nothing.
 */
public final class SplashListenerDefaults {
    private SplashListenerDefaults() {
    }

    public static void onAdClicked(AdListeners.Listener listener) {
    }

    public static void onError(AdListeners.Listener listener, int code, String message) {
    }

    public static void onResponse(AdListeners.Listener listener, boolean success, String message) {
    }

    public static void onSkip(AdListeners.Listener listener) {
    }
}
