/*
 * Settings screen with the shared menu list under an app logo header. The logo image is looked up
 * by a decrypted mipmap name through QfqResourceUtil, and seven quick taps on it open
 * DeviceInfoActivity.
 */
package app.pub.main.ui.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.ClickUtils;

import app.pub.main.R;

import app.stringfog.StringFogDecryptor;

import app.debug.info.DeviceInfoActivity;

import vch.qqf.common.utils.QfqResourceUtil;

/**
 * 设置页面
 */
public class SettingLogoFragment extends BaseSettingFragment {

    /**
     * Takes no parameters; the arguments bundle is set but left empty.
     */
    public static SettingLogoFragment newInstance() {
        Bundle args = new Bundle();

        SettingLogoFragment fragment = new SettingLogoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_main_fragment_user_setting_v1;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // The list is set up before the logo, and both come from the inflated content layout.
        setupRecycler();

        ImageView imageView = (ImageView) findViewById(R.id.iv_logo);
        imageView.setImageResource(QfqResourceUtil.getMipmapId(getApplicationContext(), StringFogDecryptor.decrypt(new byte[]{}, new byte[]{})));

        // ClickUtils counts taps that follow each other within 800 ms. Only the seventh tap acts,
        // opening DeviceInfoActivity; earlier taps are ignored.
        imageView.setOnClickListener(new ClickUtils.OnMultiClickListener(7, 800) {
            @Override
            public void onBeforeTriggerClick(View view, int triggerCount) {
            }

            @Override
            public void onTriggerClick(View view) {
                DeviceInfoActivity.start(getActivity());
            }
        });

    }

}
