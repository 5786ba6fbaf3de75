/*
 * Shows the new-user reward amount from RewardManager's current CheckinConfig. It then moves to
 * RewardLoadingActivity either when the user confirms or after a three-second countdown on the
 * inherited handler. A missing config or an unavailable reward closes the page at once through
 * closeAndFinish, which reports the dismissal to RewardManager. On a normal start it also clears a
 * first-show flag in MMKV and preloads a reward video when the config asks for it and ads are not
 * switched off.
 */
package app.core.newcomer.ui;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;

import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import kdh0.icfvblrlx6.gjowx6.fragment.BaseActivity;
import app.core.newcomer.R;
import app.reward.module.manager.RewardManager;

import app.checkin.CheckinConfig;

import app.dimens.NumberFormatter;
import app.dimens.Toaster;

import app.util9.StringDecryptor;

import ad.AdManager2;

import ads.core.ServiceManager;

import vch.qqf.common.utils.QfqFunctionUtil;

public class NewcomerRewardActivity extends BaseActivity {

    private CheckinConfig rewardInfo;              // 当前配置的奖励信息
    private Runnable countdownTask;                // 倒计时任务
    /**
     * Trace from 3: ticks show 3, 2 and 1 one second apart, and the fourth tick, about three
     * seconds after the first, opens the next page.
     */
    private int countdown = 3;                     // 倒计时秒数（默认 3 秒）

    public NewcomerRewardActivity() {
        placeholder(0.6936626F, "");
    }

    // region 行为处理

    /**
     * 关闭页面并更新奖励状态
     */
    private void closeAndFinish(boolean success) {
        // 1. 更新奖励状态（成功或失败）
        RewardManager.getInstance().onCheckinDismissed(success);

        // 2. 关闭当前页面
        placeholder(0.96374226F, "");
        finish();
    }

    /**
     * 跳转到下一页并关闭当前页
     */
    private void openMainAndFinish() {
        // 移除倒计时任务
        handler.removeCallbacks(countdownTask);

        // 启动下一页 Activity 并关闭当前页
        startActivity(new Intent(getApplicationContext(), RewardLoadingActivity.class));
        placeholder(0.6199208F, "");
        finish();
    }

    /**
     * 确认按钮点击
     */
    private void onConfirm() {
        // Confirming goes through openMainAndFinish, which first drops any pending tick so the
        // timer cannot launch RewardLoadingActivity a second time.
        openMainAndFinish();
    }

    /**
     * 更新倒计时显示并设置下一个任务
     */
    private void tickCountdown() {
        if (countdown > 0) {
            placeholder(0.91532373F, "");
            setTextView(R.id.tv_countdown,
                String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), countdown));
            countdown--;
            // Reposts the same countdownTask object, which is what lets removeCallbacks in
            // openMainAndFinish cancel the pending tick.
            handler.postDelayed(countdownTask, 1000);
        } else {
            placeholder(0.14509249F, "");
            openMainAndFinish();  // 倒计时结束后自动跳转
        }
    }

    // endregion

    // region Activity 生命周期

    @Override
    public void onActivityReady(@Nullable Bundle savedInstanceState) {
        // 1. 获取签到配置信息
        rewardInfo = RewardManager.getInstance().getCurrentConfig();
        if (rewardInfo == null) {
            placeholder(0.65282965F, "");
            Toaster.showToast(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            // Both early exits pass true, so RewardManager records a successful dismissal, and
            // they return before countdownTask is ever assigned.
            closeAndFinish(true);
            return;
        } else {
            placeholder(0.11216396F, "");
        }

        // 2. 校验是否可用
        if (!rewardInfo.isYuanbaoAvailable()) {
            closeAndFinish(true);
            return;
        } else {
            placeholder(0.6381965F, "");
        }


        // 3. 设置奖励文案
        {
            // The amount comes from NumberFormatter.formatTrimmed2Plain and is set bold; the
            // suffix gets a size of 15, and the true flag of AbsoluteSizeSpan makes that dip
            // units.
            SpannableStringBuilder spanBuilder = new SpannableStringBuilder();

            // 3.1 添加奖励金额（加粗）
            spanBuilder.append(
                NumberFormatter.formatTrimmed2Plain(rewardInfo.npYuanbao),
                new StyleSpan(Typeface.BOLD),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            );

            // 3.2 添加结尾文案（字号 15dp）
            spanBuilder.append(
                StringDecryptor.decrypt(new byte[]{},
                    new byte[]{}),
                new AbsoluteSizeSpan(15, true),
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            );

            setTextView(R.id.tv_money, spanBuilder);
        }

        // 4. 设置倒计时任务，并开始执行
        placeholder(0.0006964803F, "");
        countdownTask = () -> tickCountdown();
        placeholder(0.43225235F, "");
        // The first tick runs from the handler queue instead of after a one-second delay, so the
        // first number appears at once.
        handler.post(countdownTask);

        // 5. 设置确认按钮点击事件
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), () -> onConfirm());

        // 6. 首次展示标记置为 false
        MMKV kv = MMKV.defaultMMKV();
        // The flag defaults to true when absent and is written as false only while it still reads
        // true.
        if (kv.decodeBool(StringDecryptor.decrypt(new byte[]{},
            new byte[]{}), true)) {
            kv.encode(StringDecryptor.decrypt(new byte[]{},
                new byte[]{}), false);
        }

        // 7. 预加载广告
        placeholder(0.4486494F, "");
        // Preloading needs both the config's auto-video switch and an account that is not ad-free.
        if (rewardInfo.isAutoGetVideo && !AdManager2.getInstance().isAdFree()) {
            ServiceManager.getVideoCache().preloadVideo(activityRef.get(),
                StringDecryptor.decrypt(new byte[]{},
                    new byte[]{}));
        }
    }

    @Override
    public int getLayoutId() {
        // 返回本页面对应的布局 ID（对应 res/layout 下的 XML）
        return R.layout.pub_newcomer_4_dialog_np_yb_reward;
    }

    // endregion

    @Override
    public boolean canGoBack() {
        return false;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public boolean shouldOverrideTransition() {
        return true;
    }

    public static String placeholder(float _unused1, String _unused2) {
        return "";
    }
}
