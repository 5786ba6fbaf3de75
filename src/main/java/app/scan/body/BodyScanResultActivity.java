/*
 * Shows a fixed result image for the scanned body part and records statistics for showing it and
 * for each button tap. The part key comes from the intent extra "bodyPart" and is expected to be
 * LEFT_HAND, RIGHT_HAND or RIGHT_FOOT, the same keys the selection screen sends. init logs the
 * display event and picks the matching drawable. The back and rescan handlers each log their own
 * event and then finish. onContinueScanClicked requests a banner ad and closes the screen only
 * once the ad reports it has finished.
 */
package app.scan.body;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;

import kdh0.icfvblrlx6.gjowx6.fragment.BaseActivity;
import app.tools.identify.R;

import app.core2.IdentifyHelper;

import ads.core.ServiceManager;

import adlistener.AdListeners;

import app.dialog3.AlertBuilder;

import annotation.SavedState;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class BodyScanResultActivity extends BaseActivity {

    private ImageView ivBack, ivResult;
    private TextView tvRestartScan;

    /**
     * Stays null when there is no intent or no extra; the screen is still built in that case.
     */
    private String bodyPart;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_body_scan_result;
    }

    @Override
    public void onActivityReady(@Nullable @SavedState Bundle nexus) {
        if (getIntent() != null) {
            bodyPart = getIntent().getStringExtra("bodyPart");
        }
        initViews();
        setListeners();
        init();
    }

    @Override
    public int getStatusBarColor() {
        return Color.BLACK;
    }

    private void initViews() {
        ivBack = findViewById(R.id.iv_back);
        ivResult = findViewById(R.id.iv_result);
        tvRestartScan = findViewById(R.id.tv_restart_scan);
    }

    private void init() {
        // The display event is sent only when the helper turns the key into a non-empty name.
        String strBodyPart = IdentifyHelper.getInstance().getHandName(this, bodyPart);
        if (!StringUtils.isEmpty(strBodyPart)) {
            QfqStatistics.create("scanbone_function")
                    .params("beginscan_function_type", strBodyPart)
                    .params("beginscan_funciton_desc", "showResult")
                    .send();
        }

        // Guards the switch, because switching on a null String throws NullPointerException.
        if(!StringUtils.isEmpty(bodyPart)){
            // -1 marks "no match", so an unknown key leaves the image defined in the layout
            // unchanged.
            int drawable = -1;
            switch (bodyPart) {
                case "LEFT_HAND":
                    drawable = R.drawable.pub_identify_4_left_hand_result;
                    break;
                case "RIGHT_HAND":
                    drawable = R.drawable.pub_identify_4_right_hand_result;
                    break;
                case "RIGHT_FOOT":
                    drawable = R.drawable.pub_identify_4_right_foot_result;
                    break;
            }

            if (drawable != -1) {
                ivResult.setImageResource(drawable);
            }
        }
    }

    private void setListeners() {
        //返回
        QfqFunctionUtil.setClickEvent(ivBack, this::onBackClicked);
        //重新扫描
        QfqFunctionUtil.setClickEvent(tvRestartScan, this::onRestartClicked);
    }

    /**
     * 返回按钮点击事件
     */
    private void onBackClicked() {
        // The back and rescan events differ only in their desc value, showResult_backBtn versus
        // scanagainBtn.
        String strBodyPart = IdentifyHelper.getInstance().getHandName(this, bodyPart);
        if (!StringUtils.isEmpty(strBodyPart)) {
            QfqStatistics.create("scanbone_function")
                    .params("beginscan_function_type", strBodyPart)
                    .params("beginscan_funciton_desc", "showResult_backBtn")
                    .send();
        }

        finish();
    }

    /**
     * 重新拍摄
     */
    private void onRestartClicked() {
        String strBodyPart = IdentifyHelper.getInstance().getHandName(this, bodyPart);
        if (!StringUtils.isEmpty(strBodyPart)) {
            QfqStatistics.create("scanbone_function")
                    .params("beginscan_function_type", strBodyPart)
                    .params("beginscan_funciton_desc", "scanagainBtn")
                    .send();
        }

        // Rescanning only closes this screen and does not start a scan itself.
        finish();
    }

    /**
     * 继续扫描
     */
    private void onContinueScanClicked() {
        // Without an ad loader nothing happens and the screen stays open.
        if (ServiceManager.getAdLoader() != null) {
            AlertBuilder builder = new AlertBuilder(this);
            builder.setDescription("continueScan_interaction");
            ServiceManager.getAdLoader().loadBannerAd(builder, new AdListeners.SplashAdListener() {
                @Override
                public void onFinished(boolean adTimeOver) {
                    // Finishes once the ad reports it is done, whether or not adTimeOver is set.
                    finish();
                }
            });
        }
    }
}
