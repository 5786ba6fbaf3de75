/*
 * Callback for an operation that reports either a boolean result or an error message.
 */
package app.config2;

public interface ResultListener {

    void onResult(boolean value);

    void onError(String error);
}
