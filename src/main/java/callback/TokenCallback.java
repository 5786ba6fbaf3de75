package callback;

/**
 * Outcome of fetching a recognition service's access token.
 */
public interface TokenCallback {
    void success();

    default void error() {
    }
}
