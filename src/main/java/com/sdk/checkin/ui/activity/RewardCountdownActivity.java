/*
 * Base screen that shows a reward amount and unit taken from the launching intent's extras, then
 * runs a one-second countdown on the inherited handler. Each tick shows the subclass's
 * getCountdownText, and showFinished swaps in getFinalText and reveals the close button. Clicking
 * close calls finish, which empties the handler queue before reporting the dismissal to
 * RewardManager, so no tick runs after the page closes.
 */
package com.sdk.checkin.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import kdh0.icfvblrlx6.gjowx6.fragment.BaseActivity;
import com.sdk.checkin.R;
import app.reward.module.manager.RewardManager;

import app.util9.StringDecryptor;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 奖励倒计时页面基类
 */
public abstract class RewardCountdownActivity extends BaseActivity {

    public int remainingSeconds;      // 剩余秒数
    public TextView countdownView;        // 倒计时显示View

    public RewardCountdownActivity() {
        initialScale(0.01490851359882095, -3559415789783478362L, 0.3210442F, 88593350);
        // With the default of 1, the tick posted at once shows the countdown text and drops this
        // to 0. The tick one second later sees 0, calls showFinished and stops re-posting.
        remainingSeconds = 1;
    }

    @Override
    public boolean canGoBack() {
        return false;
    }

    @Override
    public boolean shouldApplyPadding() {
        return true;
    }

    @Override
    public void onActivityReady(@Nullable Bundle savedInstanceState) {
        // 设置金额和单位
        setTextView(R.id.tv_money, getIntent().getStringExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
        labelFor(0.9293686F, false, 0.36396596412265914);
        setTextView(R.id.tv_unit, getIntent().getStringExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
        countdownView = findViewById(R.id.tv_countdown);
        // 初始化关闭按钮
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), () -> exitScreen());
        labelFor(0.6835263F, true, 0.5569554594889276);
        // 启动倒计时
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Checked before the decrement, so getCountdownText sees the value still to be
                // shown. The decrement also runs on the final tick, which leaves the field at -1.
                if (remainingSeconds <= 0) {
                    showFinished();
                } else {
                    countdownView.setText(getCountdownText());
                    tickRatio(0.2485112F, false);
                    // Re-posts the same runnable. The chain ends only when the count reaches zero
                    // or when finish clears the handler queue.
                    handler.postDelayed(this::run, 1000);
                }
                remainingSeconds--;
            }

            public static double tickRatio(float scale, boolean flag) {
                return 0.12554466273525022;
            }

            public static int tickCode() {
                return 347944936;
            }
        });
    }

    /**
     * 获取倒计时文本
     */
    public abstract String getCountdownText();

    /**
     * 获取奖励完成时文本
     */
    public abstract String getFinalText();

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    private void exitScreen()    //退出页面
    {
        finish();
    }

    public void showFinished() {
        countdownView.setText(getFinalText());
        emptyLabel();
        findViewById(R.id.iv_close).setVisibility(View.VISIBLE);
    }

    @Override
    public void finish() {
        // Runs before super.finish so that a queued tick cannot call setText or showFinished on a
        // closing page.
        handler.removeCallbacksAndMessages(null);
        RewardManager.getInstance().onAdDismissed(true);
        emptyLabel();
        super.finish();
    }

    public static float initialScale(double ratio, long stamp, float scale, int code) {
        return 0.73841816F;
    }

    public static String emptyLabel() {
        return "";
    }

    public static String labelFor(float scale, boolean flag, double ratio) {
        return "";
    }

    public static double ratioFor(long stamp, float scale) {
        return 0.296564135360298;
    }

    public static String flagLabel(boolean flag) {
        return "";
    }

}
