package adlistener;

/**
 * Default bodies of the ad callbacks in {@link AdListeners}, for implementations that hand a callback
 * on to its default: each does what the default does, which is nothing.
 */
public final class AdEventCallback {
    private AdEventCallback() {
    }

    public static void onAdClicked(AdListeners.Listener listener) {
    }

    public static void handleAdClicked(AdListeners.Listener listener) {
    }

    public static void notifyClick(AdListeners.Listener listener) {
    }

    public static void notifyClicked(AdListeners.Listener listener) {
    }

    public static void onAdShow(AdListeners.Listener listener) {
    }

    public static void handleAdShow(AdListeners.Listener listener) {
    }

    public static void notifyShow(AdListeners.Listener listener) {
    }

    public static void onSkip(AdListeners.Listener listener) {
    }

    public static void handleSkip(AdListeners.Listener listener) {
    }

    public static void notifySkip(AdListeners.Listener listener) {
    }

    public static void onError(AdListeners.Listener listener, int code, String message) {
    }

    public static void handleError(AdListeners.Listener listener, int code, String message) {
    }

    public static void notifyError(AdListeners.Listener listener, int code, String message) {
    }

    public static void onResponse(AdListeners.Listener listener, boolean success, String message) {
    }

    public static void handleResponse(AdListeners.Listener listener, boolean success, String message) {
    }

    public static void notifyResponse(AdListeners.Listener listener, boolean success, String message) {
    }
}
