/*
 * Displays one decoded scan result passed as the IDENTIFY_QR_CODE_RESULT_DATA string extra, stamps
 * the screen with the current local time, and lets the user copy the text to the clipboard. The
 * extra is read before views are bound, and init relies on both data and the bound views.
 */
package app.qrcode;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.text.SimpleDateFormat;

import kdh0.icfvblrlx6.gjowx6.fragment.BaseActivity;
import app.identify.module.R;

import annotation.CanBeNull;

import vch.qqf.common.utils.QfqFunctionUtil;

public class ScanResultActivity extends BaseActivity {

    private ImageView backView;
    private TextView dateView;
    private TextView contentView;
    private TextView copyView;
    private String data;

    @Override
    public int getStatusBarColor() {
        return Color.WHITE;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_scan_qr_code_result;
    }

    @Override
    public void onActivityReady(@Nullable @CanBeNull Bundle bundle) {

        if (getIntent() != null) {
            data = getIntent().getStringExtra("IDENTIFY_QR_CODE_RESULT_DATA");
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        bindViews();
        bindListeners();
        init();

    }

    private void bindViews() {

        backView = findViewById(R.id.iv_back);
        dateView = findViewById(R.id.tv_date);
        contentView = findViewById(R.id.tv_content);
        copyView = findViewById(R.id.tv_copy);

    }

    private void bindListeners() {

        QfqFunctionUtil.setClickEvent(backView, this::closePage);
        QfqFunctionUtil.setClickEvent(copyView, this::copyContent);
    }

    private void init() {

        // A null or empty result leaves whatever text the layout defines in tv_content.
        if (!StringUtils.isEmpty(data)) {
            contentView.setText(data);
        }

        // The pattern gives year/month/day, two spaces, then 24-hour hours and minutes; the time
        // is taken when the page is set up, not carried with the result.
        SimpleDateFormat format = TimeUtils.getSafeDateFormat("yyyy/MM/dd  HH:mm");
        dateView.setText(TimeUtils.getNowString(format));
    }

    private void copyContent() {
        // With no data the tap does nothing, not even a toast.
        if (StringUtils.isEmpty(data)) {
            return;
        }

        ClipboardUtils.copyText(data);
        // The success toast follows the copy unconditionally, since copyText returns nothing to
        // check.
        ToastUtils.showShort(getResources().getString(R.string.pub_identify_copy_success));
    }

    private void closePage() {
        finish();
    }
}
