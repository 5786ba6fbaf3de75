package reporter;

import android.content.Context;
import android.util.Log;

import app.adsdk.SdkInitConfig;

/**
 * Ad-event reporting, started once with the app's SDK settings (AccountSdkManager.init). Events are
 * only logged on the device; no report leaves it.
 */
public class AdEventReporter {
    private static SdkInitConfig config;

    public static void startSdk(Context context, SdkInitConfig sdkConfig) {
        config = sdkConfig;
        Log.d("AdEventReporter", "started for " + context.getPackageName());
    }
}
