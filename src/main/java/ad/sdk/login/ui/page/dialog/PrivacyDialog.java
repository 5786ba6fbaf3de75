package ad.sdk.login.ui.page.dialog;

import android.app.Activity;
import android.app.AlertDialog;

import ads.core.AuthProvider;

/**
 * Asked before a sign-in the app config has not switched on: the user confirms or declines, and
 * the answer goes to the callback (success = confirmed, message = the sign-in source).
 */
public final class PrivacyDialog {

    private PrivacyDialog() {
    }

    public static void show(Activity activity, String source, AuthProvider.LoginCallback callback) {
        if (activity == null || activity.isFinishing()) {
            if (callback != null) {
                callback.onLoginResult(false, source);
            }
            return;
        }
        new AlertDialog.Builder(activity)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> answer(callback, true, source))
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> answer(callback, false, source))
                .setOnCancelListener(dialog -> answer(callback, false, source))
                .show();
    }

    private static void answer(AuthProvider.LoginCallback callback, boolean success, String source) {
        if (callback != null) {
            callback.onLoginResult(success, source);
        }
    }
}
