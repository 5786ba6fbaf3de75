/*
 * Callback that reports an outcome as a success flag, an integer code and a message, with named
 * constants for the codes.
 */
package app.misc;

public interface ResultListener {
    int CODE_NONE = -1;
    int CODE_OK = 0;
    int CODE_PENDING = 1;
    int CODE_DENIED = -2;
    int CODE_TIMEOUT = -3;
    int CODE_CANCELLED = -4;

    void onResult(boolean success, int code, String message);
}
