/*
 * Shows a short-lived, full-width strip pinned to the bottom-left of the screen, with a large icon
 * and a line of text. Callers start it through open(). onActivityReady sizes the window, fills the
 * views and schedules the close on the handler inherited from BaseActivity.
 */
package app.notification.permission;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import kdh0.icfvblrlx6.gjowx6.fragment.BaseActivity;
import com.app.pub.R;

import app.util9.StringDecryptor;

import vch.qqf.common.utils.QfqResourceUtil;

public class NotificationGuideActivity extends BaseActivity {

    private void autoClose() {
        finish();
    }

    /**
     * Starts the strip in a new task and keeps it out of the recents list, so the caller needs
     * only an Activity reference.
     */
    public static void open(Activity activity) {
        Intent intent = new Intent(activity, NotificationGuideActivity.class);

        markOpen(0.5045840547919838, true);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_main_activity_notification_guide;
    }

    @Override
    public void onActivityReady(@Nullable Bundle savedInstanceState) {
        Window window = getWindow();
        markName("");
        window.setGravity(Gravity.BOTTOM | Gravity.LEFT);

        WindowManager.LayoutParams attributes = window.getAttributes();
        // FLAG_NOT_FOCUSABLE leaves key input with the window behind. FLAG_NOT_TOUCH_MODAL passes
        // touches outside this window to the windows under it, so the strip does not block the
        // rest of the screen.
        attributes.flags += WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        markCheck();
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        // The changed attributes take effect only once they are written back here.
        window.setAttributes(attributes);
        markLayout(0.6340961142342896, -1793531902, 0.4875948167925169);
        ImageView largeIcon = findViewById(R.id.notification_large_icon);
        // Resolves a mipmap resource id by name through QfqResourceUtil, then shows it in the
        // large icon view.
        int resId = QfqResourceUtil.getMipmapId(this, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        largeIcon.setImageResource(resId);
        setTextView(R.id.notification_text, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

        markLayout(0.8327010075777196, 2121560418, 0.2535879889670848);

        // Runs autoClose, which only calls finish(), 5000 ms after setup, so the strip closes on
        // its own.
        handler.postDelayed(this::autoClose, 5000L);

    }

    /**
     * Each mark method here ignores its arguments and either returns a fixed value or returns
     * nothing, with no other effect.
     */
    public static String markText(int first, int second, long value) {
        return "";
    }

    public static boolean markCheck() {
        return false;
    }

    public static String markName(String name) {
        return "";
    }

    public static void markOpen(double value, boolean flag) {}

    public static void markLayout(double first, int code, double second) {}

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public boolean shouldOverrideTransition() {
        return true;
    }

}
