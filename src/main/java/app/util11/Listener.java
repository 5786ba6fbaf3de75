/*
 * Callback contract adding start, stop and typed success-result events to BaseListener.
 */
package app.util11;

public interface Listener extends app.common.BaseListener {
    void onStart();
    void onStop();
    void onResult(String type, boolean isSuccess);
}
