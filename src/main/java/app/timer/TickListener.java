/*
 * Receives each countdown update as the already formatted remaining time.
 */
package app.timer;

public interface TickListener {
    void onTick(String formatted);
}
