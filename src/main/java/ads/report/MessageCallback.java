/*
 * Declares a single-method callback that receives one message string, so a lambda can implement
 * it.
 */
package ads.report;

public interface MessageCallback {
    void onMessage(String message);
}
