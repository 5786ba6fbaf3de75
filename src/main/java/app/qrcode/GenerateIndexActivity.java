/*
 * Full-screen white page whose body is a QrCodeFragment made with newInstance(false); the back
 * button only finishes the activity.
 */
package app.qrcode;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.FragmentUtils;

import kdh0.icfvblrlx6.gjowx6.fragment.BaseActivity;
import app.identify.module.R;
import app.identify.module.ui.module.page.QrCodeFragment;

import annotation.CanBeNull;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Hosts QrCodeFragment in the container with a back button.
 */
public class GenerateIndexActivity extends BaseActivity {

    private ImageView backView;
    private QrCodeFragment indexFragment;
    private FrameLayout container;

    @Override
    public int getStatusBarColor() {
        return Color.WHITE;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_generate_qr_code_index;
    }

    @Override
    public void onActivityReady(@Nullable @CanBeNull Bundle bundle) {

        // From Android 6 the layout extends under the status bar and its icons turn dark to suit
        // the white status colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        // Order matters: bindViews fills backView and container, which bindListeners and init then
        // dereference.
        bindViews();
        bindListeners();
        init();

    }

    private void bindViews() {
        backView = findViewById(R.id.iv_back);
        container = findViewById(R.id.fl_container);
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(backView, this::closePage);
    }

    private void init() {
        if (indexFragment == null) {
            // The false flag is passed unchanged to the fragment factory; its effect is decided
            // inside QrCodeFragment.
            indexFragment = QrCodeFragment.newInstance(false);
        }

        FragmentUtils.add(getSupportFragmentManager(), indexFragment, container.getId());
    }

    private void closePage() {
        finish();
    }
}
