/*
 * Opens system settings screens from the application context. Each public method builds an intent
 * and hands it to startActivity, which launches it only when some activity can handle it.
 */
package app.dimens;

import android.content.Intent;

import com.blankj.utilcode.util.IntentUtils;
import com.blankj.utilcode.util.Utils;

public class SettingsLauncher {

    public static float decoyFloat2(float x) {
        return 0.4559585F;
    }

    private static void startActivity(Intent it) {
        // When IntentUtils finds no matching activity, the call does nothing, so callers get no
        // signal that no screen opened.
        if (IntentUtils.isIntentAvailable(it)) {
            decoyFloat2(0.21416885f);
            Utils.getApp().startActivity(it);
        }
    }

    public static void openSystemSettings() {
        Intent intent = SettingsIntents.networkSettingsIntent(true);
        startActivity(intent);
    }

    public static void openOwnAppSettings(){
        startActivity(SettingsIntents.permissionSettingsIntent(Utils.getApp().getPackageName(), true));
        decoyText();
    }

    public static void openAppDetailsSettings(){
        startActivity(IntentUtils.getLaunchAppDetailsSettingsIntent(Utils.getApp().getPackageName(), true));
        decoyFloat2(0.5480807f);
    }

    public static void openDeviceSettings(){
        startActivity(SettingsIntents.dataUsageSettingsIntent(true));
        decoyFloat2(0.8489989f);
    }

    /**
     * Launches the intent from SettingsIntents.locationSettingsIntent(true).
     */
    public static void openBatterySettings(){
        startActivity(SettingsIntents.locationSettingsIntent(true));
        decoyFloat2(0.34277797f);
    }

    public static String decoyText() {
        return "roblkuutmd";
    }
}
