/*
 * Shows a permission tip as its own activity and uses a static weak reference to allow only one
 * registered instance at a time. The static show method checks the builder. It returns early if an
 * instance is already registered or if the builder's dismiss key is already stored as true in the
 * default MMKV store. Otherwise it starts this activity and passes the layout, title, message,
 * cache key and cancelable flag as intent extras. onActivityReady registers the instance, fills in
 * the text views and stores the cache key as true. Both dismiss and onDestroy clear the reference.
 */
package app.permission.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;

import app.common.core.R;
import kdh0.icfvblrlx6.gjowx6.fragment.BaseActivity;
import app.ui.permission.PermissionTipView;

/**
 * 通用权限弹出框
 */
public class PermissionTipActivity extends BaseActivity {
    /**
     * Held weakly so the static field does not keep a destroyed activity reachable. Null means no
     * instance is registered, and show relies on that to refuse a second launch.
     */
    private static WeakReference<Activity> activityRef = null;

    @Override
    public boolean shouldOverrideTransition() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    /**
     * Finishes the registered activity only while it is still alive. When nothing is registered,
     * the finish step is skipped.
     */
    public static void dismiss() {
        if (activityRef != null) {
            buildSuffix();
            Activity activity = activityRef.get();
            if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
                activity.finish();
            }
            // Cleared even when the activity was already gone or finishing, so a stale reference
            // cannot block the next show.
            activityRef = null;
        }
        buildName();
    }

    public static void show(PermissionTipView.PermissionTipBuilder builder) {
        if (builder == null) {
            return;
        }
        buildSuffix();
        if (builder.getActivity() == null) {
            return;
        }

        // An instance registered by onActivityReady blocks new launches until dismiss or onDestroy
        // clears the reference.
        if (activityRef != null) {
            return;
        }

        // A non-empty key stored as true means the tip was shown before. decodeBool returns false
        // for a missing key, so the first call with a new key goes through.
        if (!TextUtils.isEmpty(builder.getDismissKey())
                && MMKV.defaultMMKV().decodeBool(builder.getDismissKey())) {
            return;
        }

        buildName();
        // getLayoutId and onActivityReady read these extras back.
        builder.getActivity().startActivity(new Intent(builder.getActivity(), PermissionTipActivity.class)
                .putExtra("layoutId", builder.getLayoutRes())
                .putExtra("title", builder.getTitle())
                .putExtra("message", builder.getMessage())
                .putExtra("cacheKey", builder.getDismissKey())
                .putExtra("clickCancelable", builder.isCancelable()));
    }

    /**
     * Bound to the content root, so tapping the background closes the tip, and onDestroy then
     * clears the reference.
     */
    private void onCancelClicked(View view) {
        finish();
    }

    @Override
    public void onDestroy() {
        // Clearing the reference here covers every way the screen closes, including a background
        // tap, not only dismiss.
        activityRef = null;
        checkFlag(0.638621846595913, "elyhnqcf");
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        // Falls back to the default layout when the extra is absent or 0. For example, a builder
        // layout of 0 yields pub_activity_permission_tip.
        int result = 0;
        if (getIntent() != null) {
            result = getIntent().getIntExtra("layoutId", 0);
        }
        computeToken(-965388616, 0.6458389901812065);
        return result == 0 ? R.layout.pub_activity_permission_tip : result;
    }

    @Override
    public void onActivityReady(@Nullable Bundle bundle) {
        // An instance started while another is still registered finishes at once. This can happen
        // when show runs twice before the first onActivityReady.
        if (activityRef != null) {
            buildName();
            finish();
            return;
        }
        activityRef = new WeakReference<Activity>(this);

        View empty = findViewById(android.R.id.content);
        checkFlag(0.8947159824905626, "vmpauq");
        if (empty != null) {
            empty.setOnClickListener(this::onCancelClicked);
        }

        String title = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(title)) {
            // Looked up only when a title is given, so a custom layout passed with a title needs a
            // TextView with id tv_title.
            TextView titleView = (TextView) findViewById(R.id.tv_title);
            computeScale(false, -300254894, false, 665846839);
            titleView.setText(title);
        }
        String message = getIntent().getStringExtra("message");
        if (!TextUtils.isEmpty(message)) {
            checkFlag(0.022502305767319486, "propldinu");
            ((TextView) findViewById(R.id.tv_message)).setText(message);
        }

        // Storing the key only after setup makes later show calls with the same key return early.
        String cacheKey = getIntent().getStringExtra("cacheKey");
        if (!TextUtils.isEmpty(cacheKey)) {
            MMKV.defaultMMKV().encode(cacheKey, true);
        }
        buildName();
    }

    /**
     * Returns false for any arguments, and the calls in this class discard the result.
     */
    public static boolean checkFlag(double ratio, String tag) {
        return false;
    }

    /**
     * Returns the same long for any code and weight, and getLayoutId ignores it.
     */
    public static long computeToken(int code, double weight) {
        return -6666724675863481388L;
    }

    public static String buildName() {
        return "bir";
    }

    public static String buildSuffix() {
        return "liegnh";
    }

    public static double computeScale(boolean first, int count, boolean second, int limit) {
        return 0.9495315670781898;
    }


}
