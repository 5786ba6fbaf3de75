/*
 * Shows a prompt offering a reward ad and reports the user's choice to the caller through result
 * codes. onActivityReady binds the two views and then attaches click handlers. The view button
 * logs a statistics event and, if an ad loader exists, shows the reward ad and finishes with
 * result 701 once the ad listener responds. The "think again" text logs its own event and finishes
 * with 702.
 */
package app.count.crop;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.identify.module.base.BaseActivity;
import app.identify.count.R;

import app.core2.IdentifyHelper;

import ads.core.ServiceManager;

import adlistener.AdListeners;

import annotation.NullableParam;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class CountAdTipActivity extends BaseActivity {

    private ConstraintLayout operationLayout;

    private TextView thinkAgainText;


    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_count_ad_tip;
    }

    
    @Override
    public void onActivityReady(@Nullable @NullableParam Bundle savedInstanceState) {
        // Views are bound before clicks are attached, because bindClicks passes these fields to
        // the click helper and they would still be null otherwise.
        bindViews();

        bindClicks();

        init();
    }

    @Override
    public boolean shouldOverrideTransition() {
        return true;
    }

    private void bindViews() {
        operationLayout = findViewById(R.id.cl_operation);
        thinkAgainText = findViewById(R.id.tv_think_again);
    }

    private void init() {

    }

    private void bindClicks() {

        QfqFunctionUtil.setClickEvent(operationLayout, this::onViewButtonClick);

        QfqFunctionUtil.setClickEvent(thinkAgainText, this::onCloseButtonClick);
    }

    private void onViewButtonClick() {
        QfqStatistics.create("scanCount_function").params("scanCount_function_desc", "viewBtn").send();
        // With no ad loader the click only logs the event, and the activity stays open with no
        // result set.
        if (ServiceManager.getAdLoader() != null) {
            // 12 identifies the count stage of the reward ad
            IdentifyHelper.getInstance().showRewardAd(12, this, new AdListeners.RewardAdListener() {
                @Override
                public void onResponse(boolean success, String message) {
                    // 701 is set whether success is true or false, so the caller cannot tell from
                    // the code alone whether the ad completed.
                    setResult(701);
                    finish();
                }
            });
        }
    }

    private void onCloseButtonClick() {
        QfqStatistics.create("scanCount_function").params("scanCount_function_desc", "closeBtn").send();
        // The distinct 702 code lets the caller tell a declined prompt apart from the ad path's
        // 701.
        setResult(702);
        finish();
    }

    @Override
    public int getStatusBarColor() {
        return Color.BLACK;
    }
}
