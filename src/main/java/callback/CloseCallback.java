package callback;

/** Told when a dialog or tip closes. */
public interface CloseCallback {
    void close();
}
