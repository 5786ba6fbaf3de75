package app.core2;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.RomUtils;

import app.identify.module.ui.module.dialog.AppWidgetTipDialog;
import app.identify.widget.ScanWidgetProvider;
import callback.CloseCallback;

public class AdManager2 {

    private AppWidgetTipDialog tipDialog;

    private boolean shouldSkipTip(Context context) {
        // Treated as already handled, so the tip is skipped.
        if (context == null) return true; // ✅ don't show if no context
        return ScanWidgetProvider.isWidgetAdded(context);
    }

    private AdManager2() {
    }

    public static class InstanceHolder {
        private static AdManager2 instance = new AdManager2();

        private InstanceHolder() {
        }

        public static AdManager2 getInstance() {
            return instance;
        }
    }

    public static AdManager2 getInstance() {
        return InstanceHolder.getInstance();
    }

    public void showWidgetTip(Context context, FragmentManager fragmentManager, CloseCallback closeCallback) {
        // Missing arguments still fire closeCallback so the caller's flow continues.
        if (fragmentManager == null || context == null) {
            if (closeCallback != null) closeCallback.close();
            return;
        }

        // Exclude Vivo and Xiaomi devices
        if (RomUtils.isVivo() || RomUtils.isXiaomi()) {
            if (closeCallback != null) closeCallback.close();
            return;
        }

        // Skipping because the widget is present does not call closeCallback.
        if (shouldSkipTip(context)) {
            return;
        }

        if (tipDialog == null) {
            tipDialog = new AppWidgetTipDialog();
        }
        // The cached dialog is reused, so the latest callback replaces any earlier one.
        tipDialog.setCloseCallback(closeCallback);

        if (fragmentManager.isDestroyed()) {
            return;
        }

        // Prevents showing the same fragment twice, which FragmentManager rejects.
        if (!tipDialog.isAdded()) {
            tipDialog.show(fragmentManager, "appWidgetTip");
        }
    }
}
