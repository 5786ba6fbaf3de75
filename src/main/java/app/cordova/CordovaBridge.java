package app.cordova;

/**
 * Hooks the app gives its web pages (the Application's createConfig, the floating overlay).
 */
public final class CordovaBridge {
    private CordovaBridge() {
    }

    /** Page hooks; by default a page handles its URLs itself and nothing runs when it is ready. */
    public static class CacheManager {
        /** true when the hook took the URL request over */
        public boolean onUrlRequest(String url) {
            return false;
        }

        /** true when the hook took the URL load over */
        public boolean onUrlLoading(String url) {
            return false;
        }

        public void onReady() {
        }
    }
}
