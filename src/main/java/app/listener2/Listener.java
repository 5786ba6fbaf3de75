/*
 * Callback contract for receiving time, duration and text message updates.
 */
package app.listener2;

public interface Listener {

    void onTime(long time);

    void onDuration(long duration);

    void onMessage(String msg);
}
