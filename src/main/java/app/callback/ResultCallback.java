/*
 * Callback with separate success and failure notifications that carry no data.
 */
package app.callback;

public interface ResultCallback
{
    void onSuccess();
    void onFailure();
}
