package callback;

/**
 * Told when a dialog or overlay has closed, so the page behind it can go on.
 */
public interface CloseCallback {
    void close();
}
