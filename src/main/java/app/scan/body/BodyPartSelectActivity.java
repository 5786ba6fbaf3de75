/*
 * Lets the user pick the left hand, the right hand or the right foot before a body scan. When the
 * activity is ready, it finds the views and sets the click handlers. If the ad SDK is initialized
 * and a loader exists, it also requests a banner ad whose finish callback does nothing. Each
 * body-part tap sends a statistics event when the helper returns a non-empty name for the part. It
 * then starts ScanBodyActivity with the part key under "bodyPart" and leaves this screen open
 * underneath.
 */
package app.scan.body;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;

import kdh0.icfvblrlx6.gjowx6.fragment.BaseActivity;
import app.tools.identify.R;

import ads.core.ServiceManager;

import adlistener.AdListeners;

import app.dialog3.AlertBuilder;

import annotation.SavedState;

import app.core2.IdentifyHelper;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 选择身体部位 页面
 */
public class BodyPartSelectActivity extends BaseActivity {

    private ImageView ivBack;
    private TextView tvLeftHand, tvRightHand, tvRightFoot;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_select_body_part;
    }

    @Override
    public int getStatusBarColor() {
        return Color.BLACK;
    }

    @Override
    public void onActivityReady(@Nullable @SavedState Bundle nexus) {
        initViews();
        setListeners();
        init();
    }

    private void initViews() {
        ivBack = findViewById(R.id.iv_back);
        tvLeftHand = findViewById(R.id.tv_left_hand);
        tvRightHand = findViewById(R.id.tv_right_hand);
        tvRightFoot = findViewById(R.id.tv_right_foot);
    }

    private void setListeners() {
        //返回
        QfqFunctionUtil.setClickEvent(ivBack, this::onBackClicked);
        //左手
        QfqFunctionUtil.setClickEvent(tvLeftHand, this::onLeftHandClicked);
        //右手
        QfqFunctionUtil.setClickEvent(tvRightHand, this::onRightHandClicked);
        //右脚
        QfqFunctionUtil.setClickEvent(tvRightFoot, this::onRightFootClicked);
    }

    private void init() {
        // Both checks must pass before an ad is requested; if either fails, the screen works
        // without one.
        if (ServiceManager.getSdkInfo().isInitialized() && ServiceManager.getAdLoader() != null) {
            AlertBuilder builder = new AlertBuilder(this);
            builder.setDescription("selectposition_interaction");
            ServiceManager.getAdLoader().loadBannerAd(builder, new AdListeners.SplashAdListener() {
                @Override
                public void onFinished(boolean adTimeOver) {

                }
            });
        }
    }

    private void reportBodyPart(String bodyPart) {
        String strBodyPart = IdentifyHelper.getInstance().getHandName(this, bodyPart);
        // The event is skipped when the helper returns a null or empty name for the key.
        if (!StringUtils.isEmpty(strBodyPart)) {
            QfqStatistics.create("scanbone_function")
                    .params("beginscan_function_type", strBodyPart)
                    .send();
        }
    }

    /**
     * 返回
     */
    private void onBackClicked() {
        // The back event is sent before finish, while the activity is still alive.
        QfqStatistics.create("scanbone_function")
                .params("scanbone_function_desc", "backBtn")
                .send();

        finish();
    }

    /**
     * 选择：左手
     */
    private void onLeftHandClicked() {
        openBodyScan("LEFT_HAND");
    }

    /**
     * 选择：右手
     */
    private void onRightHandClicked() {
        openBodyScan("RIGHT_HAND");
    }

    /**
     * 选择：脚脚
     */
    private void onRightFootClicked() {
        openBodyScan("RIGHT_FOOT");
    }

    /**
     * Reports the choice and then launches the scan without finishing, so going back from the scan
     * returns to this selection screen.
     */
    private void openBodyScan(String bodyPart) {
        reportBodyPart(bodyPart);

        Intent intent = new Intent(this, ScanBodyActivity.class);
        intent.putExtra("bodyPart", bodyPart);
        startActivity(intent);
    }
}
