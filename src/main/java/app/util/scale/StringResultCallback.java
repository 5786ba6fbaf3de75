package app.util.scale;

/**
 * Callback interface used to return a single String result.
 */
public interface StringResultCallback {
    /**
     * Invoked with a single String result.
     * @param message Result message
     */
    void onResult(String message);
}
