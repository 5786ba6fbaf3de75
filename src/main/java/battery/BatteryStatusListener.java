/*
 * Callback that receives the merged BatteryStatus after each accepted BatteryMonitor update.
 */
package battery;

public interface BatteryStatusListener {
    void onStatusChanged(BatteryStatus status);
}
