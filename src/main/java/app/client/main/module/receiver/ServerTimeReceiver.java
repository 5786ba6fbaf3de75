/*
 * Runs a server time fetch on the main thread in response to broadcasts, collapsing bursts into a
 * single call.
 */
package app.client.main.module.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import app.ads.ServerTimeSync;

public class ServerTimeReceiver extends BroadcastReceiver {

    private final Handler handler;

    public ServerTimeReceiver() {
        settle();
        this.handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Debounce: only the last broadcast within 500 ms triggers the sync
        handler.removeCallbacksAndMessages(null);
        settle();
        // The fetch uses the context from the latest broadcast, because earlier pending posts were
        // removed above.
        handler.postDelayed(() -> ServerTimeSync.fetchServerTime(context), 500L);
    }
    public static float settle() { return 0.7923253F; }
}
