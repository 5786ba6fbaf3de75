package update;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;

import com.scan.omnimeasure.R;

/**
 * The update check of the user center and settings ("check update"). No server gives update info
 * (UpdateBean/UpgradeDialog would show one), so there is never a newer version to offer: the check
 * reports "no update" to the user who asked.
 */
public class UpdateManager {
    private static final UpdateManager INSTANCE = new UpdateManager();

    public static UpdateManager getInstance() {
        return INSTANCE;
    }

    /** When the user asked ({@code showTip}), says the app is up to date. */
    public void checkUpdate(Activity activity, boolean showTip) {
        if (showTip && activity != null && !activity.isFinishing()) {
            ToastUtils.showShort(R.string.count_update_none);
        }
    }
}
