/*
 * Acts as a pass-through entry screen. It looks up the app's launcher activity through
 * PackageManager and builds an explicit Intent for that class. Depending on the "source" extra
 * ("appWidget" or "shortcut"), it copies the widget data bundle or the shortcut id onto that
 * Intent, together with the source. It then starts the target and finishes itself, so it is shown
 * only briefly with a transparent status bar.
 */
package app.identify.result;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;

import kdh0.icfvblrlx6.gjowx6.fragment.BaseActivity;
import app.identify.module.R;

/**
 * 小部件 桌面快捷方式入口页
 */
public class EntryActivity extends BaseActivity {
    private static final String TAG = EntryActivity.class.getSimpleName();

    /**
     * Fully qualified class name of the launcher activity, resolved from the package's launch
     * intent in onActivityReady.
     */
    public String className;
    /**
     * Stays null when the launcher lookup fails; in that case nothing is started and the screen
     * just closes.
     */
    public Intent targetIntent = null;
    public Bundle extras = null;

    @Override
    public boolean shouldOverrideTransition() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_app_weight_data_transfer;
    }

    @Override
    public boolean shouldApplyPadding() {
        return false;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public void onActivityReady(@Nullable Bundle bundle) {
        // A missing launch intent, a null component or a class that cannot be loaded all land in
        // the catch below, which leaves targetIntent null.
        try {
            String packageName = getPackageName();
            PackageManager packageManager = getPackageManager();
            ComponentName componentName = packageManager.getLaunchIntentForPackage(packageName).getComponent();
            className = componentName.getClassName();

            if (!StringUtils.isEmpty(className)) {
                targetIntent = new Intent(EntryActivity.this, Class.forName(className));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (getIntent() != null) {
            String from = getIntent().getStringExtra("source");
            if (!StringUtils.isEmpty(from)) {
                // Only the two known sources forward extras; any other non-empty value falls to
                // default and reaches the launcher without extras.
                switch (from) {
                    case "appWidget":
                        // 来自小部件
                        Bundle dataBundle = getIntent().getBundleExtra("dataBundle");
                        if (dataBundle != null) {
                            targetIntent.putExtra("dataBundle", dataBundle);
                        }
                        targetIntent.putExtra("source", from);
                        break;
                    case "shortcut":
                        // 桌面快捷方式
                        String shortCutId = getIntent().getStringExtra("shortcutId");
                        if (!StringUtils.isEmpty(shortCutId)) {
                            targetIntent.putExtra("shortcutId", shortCutId);
                        }
                        targetIntent.putExtra("source", from);
                        break;
                    default:
                        break;
                }
            }
        }
        if (targetIntent != null) {
            startActivity(targetIntent);
        }
        // Called whether or not a target was started, so this entry screen never remains in the
        // back stack.
        finish();
    }
}
