// Stand-in for the com.sdk.ad ad SDK receiver TimeSyncReceiver (not served). The SDK's own clock
// sync is not part of the stand-in, so clock-change broadcasts change nothing here.
package com.sdk.ad.base.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class TimeSyncReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
