/*
 * Hosts MoneyFragment in the v2 settings layout, under a transparent status bar with a dark back
 * icon; the layout and icon resources come from the base module's R.
 */
package app.pub.main.ui.setting;

import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;

import app.pub.base.R;
import kdh0.icfvblrlx6.gjowx6.fragment.BaseActivity;

import app.stringfog.StringFogDecryptor;

public class SettingActivityV2 extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.pub_main_activity_user_setting_v2;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }


    @Override
    public void onActivityReady(@Nullable Bundle savedInstanceState) {
        Fragment fragment = createMoneyFragment();
        // Adds the fragment under a decrypted tag; a null result from createMoneyFragment adds
        // nothing.
        if (fragment != null) {
            FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.container, StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 子类可以创建不同的fragment
     */
    public Fragment createMoneyFragment() {
        // No URL is passed, so the withdraw button falls back to the web service base URL.
        return MoneyFragment.newEmptyInstance();
    }

    @Override
    public int getBackIconRes() {
        return R.mipmap.default_btn_back_dark;
    }
}
