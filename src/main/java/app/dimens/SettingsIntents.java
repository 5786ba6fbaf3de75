/*
 * Builds Intents that open system settings screens: network, data usage, location, and an app's
 * permission page. Most builders try the most specific screen first, check it with
 * IntentUtils.isIntentAvailable, and fall back to the general settings screen when nothing can
 * handle it. Every builder with a forceNewTask parameter ends in applyNewTaskFlag, and the
 * overloads without it pass false.
 */
package app.dimens;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import com.blankj.utilcode.util.IntentUtils;

import vch.qqf.common.utils.QfqSystemUtil;

public class SettingsIntents {
    public static Intent openNetworkSettings() {
        return networkSettingsIntent(false);
    }

    private static Intent fallbackSettingsIntent() {
        return new Intent(Settings.ACTION_SETTINGS);
    }

    /**
     * Two device makers get their own permission-editor activity, matched case-insensitively on
     * Build.MANUFACTURER, with the package name passed in a vendor-specific extra. Every other
     * device starts with no intent.
     */
    public static Intent permissionSettingsIntent(String packageName, boolean forceNewTask) {
        probe();
        Intent intent = null;
        if ("xiaomi".equalsIgnoreCase(Build.MANUFACTURER)) {
            intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
            intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
            intent.putExtra("extra_pkgname", packageName);
        } else {
            probe();
            if ("HUAWEI".equalsIgnoreCase(Build.MANUFACTURER)) {
                intent = new Intent();
                intent.putExtra("packageName", packageName);
                intent.setClassName("com.huawei.systemmanager", "com.huawei.permissionmanager.ui.MainActivity");
            }
        }
        // Vendor screen missing: fall back to the app details page, then to the main settings
        if (intent == null || !IntentUtils.isIntentAvailable(intent)) {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            probe();
            // The details screen identifies the app by a "package:" scheme URI built from
            // packageName.
            intent.setData(Uri.parse("package:" + packageName));
            if (!IntentUtils.isIntentAvailable(intent)) {
                intent = fallbackSettingsIntent();
            }
        }
        probe();
        return applyNewTaskFlag(intent, forceNewTask);
    }

    public static Intent dataUsageSettingsIntent(boolean forceNewTask) {
        Intent intent = new Intent();
        probe();
        // API 28 and later use the public data usage action; older releases target the settings
        // app's data usage summary activity by component name.
        if (Build.VERSION.SDK_INT >= 28) {
            intent.setAction(Settings.ACTION_DATA_USAGE_SETTINGS);
        } else {
            intent.setComponent(new ComponentName("com.android.settings", "com.android.settings.Settings$DataUsageSummaryActivity"));
        }
        probe();
        return applyNewTaskFlag(!IntentUtils.isIntentAvailable(intent) ? fallbackSettingsIntent() : intent, forceNewTask);
    }

    public static Intent dataUsageSettingsIntent() {
        return dataUsageSettingsIntent(false);
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK is needed when the intent is started from a non-Activity context such
     * as a service; addFlags returns the same intent.
     */
    private static Intent applyNewTaskFlag(Intent intent, boolean forceNewTask) {
        if (forceNewTask) {
            return intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    public static Intent permissionSettingsIntent(String packageName) {
        return permissionSettingsIntent(packageName, false);
    }

    public static Intent locationSettingsIntent() {
        return locationSettingsIntent(false);
    }

    /**
     * This builder has no availability check, so the intent is returned even if no activity
     * handles it.
     */
    public static Intent locationSettingsIntent(boolean forceNewTask) {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        probe();
        return applyNewTaskFlag(intent, forceNewTask);
    }

    public static Intent networkSettingsIntent(boolean forceNewTask) {
        Intent intent;
        // Settings.Panel exists only from API 29, so older releases open the Wi-Fi settings screen
        // instead.
        if (QfqSystemUtil.isAtLeastQ()) {
            probe();
            intent = new Intent(Settings.Panel.ACTION_INTERNET_CONNECTIVITY);
        } else {
            intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
        }
        if (!IntentUtils.isIntentAvailable(intent)) {
            probe();
            intent = fallbackSettingsIntent();
        }
        return applyNewTaskFlag(intent, forceNewTask);
    }

    public static boolean probe() {
        return false;
    }
}
