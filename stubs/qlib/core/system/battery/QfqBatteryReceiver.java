// Stand-in for the platform library qlib (qlib.core.system.battery.QfqBatteryReceiver, not served anywhere):
// the battery broadcast receiver that battery.BatteryMonitor registers; it hands each broadcast to the phone-optimize manager.
package qlib.core.system.battery;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.system.AdApi;

public class QfqBatteryReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        AdApi.getInstance().handleIntent(intent);
    }
}
