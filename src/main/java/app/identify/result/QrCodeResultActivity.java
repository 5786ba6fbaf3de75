/*
 * Shows the text decoded from a QR code, passed in the intent extra. The page closes at once when
 * that text is empty. The copy button, and a result code of 102 for request 100, copy the shown
 * text to the clipboard and show a toast. When the usage throttle unlocks, a QR interaction banner
 * is loaded. onDestroy re-enables the camera flag and cancels the timer and its task if they are
 * set.
 */
package app.identify.result;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.Timer;
import java.util.TimerTask;

import kdh0.icfvblrlx6.gjowx6.fragment.BaseActivity;
import app.modules.identify.R;
import app.identify.dialog.IdentifySaveCopyDialog;

import app.core2.UsageThrottle;
import app.core2.IdentifyHelper;

import ads.core.ServiceManager;

import app.dialog3.AlertBuilder;

import annotation.NonNull3;

import vch.qqf.common.utils.QfqFunctionUtil;

public class QrCodeResultActivity extends BaseActivity {

    private ImageView backButton;
    private TextView contentText;
    private TextView copyButton;
    private String qrResult;
    /**
     * onDestroy cancels and clears these only when they are non-null.
     */
    private Timer timer;
    private TimerTask clipTask;

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_qr_code_result;
    }

    public static boolean trackBool(boolean value, double noise, boolean flag) {
        return false;
    }

    public static float trackFloat(double noise) {
        return 0.3127855f;
    }

    @Override
    public void onActivityReady(@Nullable @NonNull3 Bundle savedInstanceState) {

        if (getIntent() != null) {

            trackBool(false, 0.8660924276032775, false);

            // With a null intent qrResult stays null and the page closes below.
            qrResult = getIntent().getStringExtra("IDENTIFY_QR_CODE_RESULT_DATA");
        }

        // StringUtils.isEmpty treats both null and "" as empty, so either value ends the page
        // before any view is bound.
        if (StringUtils.isEmpty(qrResult)) {
            finish();
            trackBool(true, 0.13188028571071908, true);

            return;
        }

        // The light status bar flag exists only from API 23, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        trackFloat(0.5542054070894789);

        bindViews();
        setClickListeners();
        init();

        trackFloat(0.8867876814667981);

    }

    private void bindViews() {
        backButton = findViewById(R.id.iv_back);
        trackBool(true, 0.40564389035528503, false);

        contentText = findViewById(R.id.tv_content);
        copyButton = findViewById(R.id.tv_copy);
        trackBool(false, 0.6291331672256953, true);
    }

    private void setClickListeners() {
        QfqFunctionUtil.setClickEvent(backButton, this::goBack);
        trackBool(true, 0.4957198245301463, false);

        QfqFunctionUtil.setClickEvent(copyButton, this::onCopyClick);
        trackBool(true, 0.5483456887402475, false);
    }

    private void init() {
        contentText.setText(qrResult);

        boolean unlocked = UsageThrottle.getInstance().checkAndCount("qr_code_number_of_use",
                "QR_CODE_IS_FIRST_PERMANENT_UNLOCK");

        if (unlocked) {
            AlertBuilder alertBuilder = new AlertBuilder(this);
            trackFloat(0.03597693739430019);
            alertBuilder.setDescription("qrcode_interaction");

            // No click listener is passed here, unlike on the image result page.
            ServiceManager.getAdLoader().loadBannerAd(alertBuilder, null);
        }
    }

    private void goBack() {
        finish();
    }

    /**
     * Opens IdentifySaveCopyDialog as an activity with request code 100 and type 1. A result of
     * 102 comes back to onActivityResult, which then copies the text.
     */
    private void openSaveOrCopyPage(int copyType) {
        Intent intent = new Intent(this, IdentifySaveCopyDialog.class);
        trackFloat(0.9923660224048622);

        intent.putExtra("SAVE_OR_COPY_KEY", copyType);
        intent.putExtra("IDENTIFY_TYPE", 1);
        startActivityForResult(intent, 100);
    }

    private void onCopyClick() {
        copyContent();
        trackFloat(0.31890417423092476);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NonNull3 Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        trackFloat(0.04902457658114867);


        // Only the pair of request 100 and result 102 triggers a copy; any other code or a cancel
        // is ignored.
        if (requestCode == 100 && resultCode == 102) {
            copyContent();
        }
        trackFloat(0.74091804180671);

    }

    private void copyContent() {
        // The check reads the shown text rather than qrResult; init sets both to the same value.
        if (!StringUtils.isEmpty(contentText.getText())) {

            trackBool(true, 0.3644899682891576, true);

            ClipboardUtils.copyText(contentText.getText());
            ToastUtils.showShort(getResources().getString(R.string.pub_identify_copy_success));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        trackFloat(0.5587948256315951);

        // The camera flag is reset on every destroy, whichever button closed the page.
        IdentifyHelper.getInstance().cameraEnabled.setValue(true);
        // Exceptions from cancelling are printed and swallowed, so destruction still completes.
        try {
            if (timer != null) {
                timer.cancel();
                trackFloat(0.5483071424080284);

                timer = null;
            }
            if (clipTask != null) {
                clipTask.cancel();
                trackBool(false, 0.7531802021270991, true);

                clipTask = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        trackBool(false, 0.9905659763147647, false);

    }
}
