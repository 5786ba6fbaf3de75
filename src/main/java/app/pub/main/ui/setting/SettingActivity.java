/*
 * Hosts the settings screen: once the activity is ready, it adds the fragment from
 * createContentFragment to R.id.container, and that fragment is SettingLogoFragment by default.
 */
package app.pub.main.ui.setting;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;

import kdh0.icfvblrlx6.gjowx6.fragment.BaseActivity;
import app.pub.main.R;

import app.stringfog.StringFogDecryptor;

public class SettingActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.pub_main_activity_user_setting;
    }

    @Override
    public boolean shouldApplyPadding() {
        return false;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, after the base class, so the toolbar back action is set up again
        // each time the activity becomes visible.
        setupToolbarBack();
    }

    @Override
    public void onActivityReady(@Nullable Bundle savedInstanceState) {
        Fragment fragment = createContentFragment();
        // A subclass returning null leaves the container empty.
        if (fragment != null) {
            FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.container, StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * 子类可以创建不同的fragment
     */
    public Fragment createContentFragment() {
        return SettingLogoFragment.newInstance();
    }
}
