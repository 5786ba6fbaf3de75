/*
 * Opens the screen where the user can change this app's permissions, starting it for a result from
 * an activity or a fragment with the caller's request code. buildSettingsIntent picks the most
 * specific settings screen that resolves on the device, and both openSettings overloads do nothing
 * when it returns null. One shared instance is reached through getInstance.
 */
package app.core2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.fragment.app.Fragment;

public class SettingsIntentLauncher {
    private Intent buildSettingsIntent(Context context) {
        if (context == null) {
            return null;
        }

        Intent intent = null;
        // When the device manufacturer matches the hard-coded maker name, a vendor permission
        // editor for this package is tried first.
        if ("xiaomi".equalsIgnoreCase(Build.MANUFACTURER)) {
            intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
            intent.setClassName("com.miui.securitycenter",
                    "com.miui.permcenter.permissions.PermissionsEditorActivity");
            intent.putExtra("extra_pkgname", context.getPackageName());
        }

        // Fall back to the app details page, then to the general settings screen
        if (intent == null || intent.resolveActivity(context.getPackageManager()) == null) {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.parse("package:" + context.getPackageName());
            intent.setData(uri);
            // If even the app details page cannot be resolved, the general settings screen is
            // returned without a resolve check, so any non-null context yields an intent.
            if (intent.resolveActivity(context.getPackageManager()) == null) {
                intent = new Intent(Settings.ACTION_SETTINGS);
            }
        }
        return intent;
    }

    /**
     * Opens the permission settings from an activity.
     */
    public void openSettings(Activity activity, int requestCode) {
        Intent intent = buildSettingsIntent(activity);
        if (intent != null) {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * Opens the permission settings from a fragment.
     */
    public void openSettings(Fragment fragment, int requestCode) {
        // A fragment that is not attached has no context, so buildSettingsIntent returns null and
        // nothing is started.
        Intent intent = buildSettingsIntent(fragment.getContext());
        if (intent != null) {
            fragment.startActivityForResult(intent, requestCode);
        }
    }

    //
    // Singleton implementation
    //

    private SettingsIntentLauncher() {
    }

    public static class InstanceHolder {
        private static SettingsIntentLauncher instance = new SettingsIntentLauncher();

        private InstanceHolder() {
        }

        public static SettingsIntentLauncher getInstance() {
            return instance;
        }
    }

    public static SettingsIntentLauncher getInstance() {
        return InstanceHolder.getInstance();
    }
}
