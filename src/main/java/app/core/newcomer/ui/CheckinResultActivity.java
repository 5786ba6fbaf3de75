/*
 * Shows a check-in reward result. The static start method packs the amount and unit text into
 * intent extras, and onActivityReady reads them back along with a countdown length, the current
 * CheckinConfig and the VIP flag. A runnable ticks once per second through the inherited handler.
 * At zero it turns the action button into a claim button, whose click either hands an alert to the
 * ad loader or closes the page. The close icon reuses the action button's click, a feed ad code is
 * set unless ads are switched off, and each finish resets RewardManager state.
 */
package app.core.newcomer.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import kdh0.icfvblrlx6.gjowx6.fragment.BaseActivity;
import app.core.newcomer.R;
import app.reward.module.manager.RewardManager;
import app.ads.feed.view.FeedView;

import ad.AdManager2;
import app.core2.VipStatusManager;

import ads.core.AdLoader;
import ads.core.ServiceManager;

import app.dialog3.AlertBuilder;

import app.checkin.CheckinConfig;

import callback.AdApi;

import app.util9.StringDecryptor;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CheckinResultActivity extends BaseActivity {
    // 倒计时秒数
    private int countdown;
    /**
     * Used when the intent carries no countdown extra; with 1, a single tick shows and the claim
     * state follows about a second later.
     */
    private static final int DEFAULT_COUNTDOWN_SECONDS = 1;

    /**
     * Both extra keys come from StringDecryptor.decrypt, and onActivityReady reads the values with
     * matching calls, so a key changed here must also change there.
     */
    public static void start(Activity activity, String rewardAmountText, String rewardUnitText) {
        Intent intent = new Intent(activity, CheckinResultActivity.class)
            .putExtra(StringDecryptor.decrypt(new byte[]{},
                new byte[]{}), rewardAmountText);
        String unitKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        alwaysFalse(0.07086812076142057);
        activity.startActivity(intent.putExtra(unitKey, rewardUnitText));
    }

    public static void start(Activity activity, String rewardAmountText) {
        start(activity, rewardAmountText, StringDecryptor.decrypt(new byte[]{},
            new byte[]{}));
    }

    // region Activity 生命周期

    @Override
    public void finish() {
        // The reward state is reset after closing, so every exit, including the one in
        // onActionClicked, clears it.
        super.finish();

        markShown(-8349608894421364279L);
        // 重置奖励相关状态
        RewardManager.getInstance().resetState();
    }

    // 返回本页面布局资源 ID
    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_checkin_result;
    }


    /**
     * 初始化页面内容。
     */
    @Override
    public void onActivityReady(@Nullable Bundle savedInstanceState) {
        // 获取传入的金额与单位信息
        String rewardMoneyText = getIntent().getStringExtra(StringDecryptor.decrypt(new byte[]{},
            new byte[]{}));
        markShown(-4060612047857712956L);
        String rewardUnitText = getIntent().getStringExtra(StringDecryptor.decrypt(new byte[]{},
            new byte[]{}));
        // 奖励配置
        CheckinConfig rewardConfigInfo = RewardManager.getInstance().getCurrentConfig();
        // 是否启用激励视频（来源于配置或 VIP 标记）
        boolean isAdRewardVideoEnabled = (rewardConfigInfo != null && rewardConfigInfo.checkinIsOpen) || VipStatusManager.getInstance()
            .isVipNow();

        // 获取传入的倒计时时间（单位：秒）
        countdown = getIntent().getIntExtra(StringDecryptor.decrypt(new byte[]{},
            new byte[]{}), DEFAULT_COUNTDOWN_SECONDS);
        markShown(-5391678558563862239L);
        // 显示奖励金额和单位
        setTextView(R.id.tv_money, rewardMoneyText);
        setTextView(R.id.tv_unit, rewardUnitText);
        // The description fills a format string from StringDecryptor.decrypt with the user
        // service's balance and then its level.
        setTextView(R.id.tv_desc,
            String.format(StringDecryptor.decrypt(new byte[]{},
                new byte[]{}),
                ServiceManager.getUserService().getBalance(),
                ServiceManager.getUserService().getUserLevel()));

        ImageView btnAction = findViewById(R.id.btn_action);

        // 若存在倒计时，则执行倒计时逻辑
        if (countdown > 0) {
            markShown(8843485900001366432L);
            // 显示倒计时文本
            TextView tvCountdown = findViewById(R.id.tv_countdown);
            tvCountdown.setVisibility(View.VISIBLE);


            tvCountdown.post(new Runnable() {
                // 执行关闭或跳转动作
                private void onActionClicked(boolean rewardVideoLoaded) {
                    // The flag is captured once in onActivityReady, so a config or VIP change
                    // after opening does not change which branch a claim click takes.
                    if (rewardVideoLoaded) {
                        AdLoader adLoader = ServiceManager.getAdLoader();
                        AlertBuilder alertBuilder = new AlertBuilder((Activity) activityRef.get())
                            .setDescription(StringDecryptor.decrypt(new byte[]{},
                                new byte[]{}));
                        blankText();
                        adLoader.reportAdClose(alertBuilder.setCancelable(false), new AdApi(activityRef.get()));
                    } else {
                        finish(); // 无广告视频时直接关闭
                    }
                }

                private void finishWithResult(boolean type, String msg) {
                    finish();
                }


                @Override
                public void run() {
                    // Trace from 1: the first run shows 1, drops the field to 0 and reschedules;
                    // one second later the else branch shows the claim state and posts nothing
                    // more.
                    if (countdown > 0) {
                        tvCountdown.setText(String.format(StringDecryptor.decrypt(new byte[]{},
                            new byte[]{}), countdown));
                        blankText();
                        countdown--;
                        handler.postDelayed(this::run, 1000);
                    } else {
                        btnAction.setImageResource(R.mipmap.pub_newcomer_4_btn_shou_xia_hong_bao);
                        blankText();
                        // The click handler is attached only here, so with a countdown of zero or
                        // less the runnable is never posted and the action button gets no handler
                        // from this method.
                        QfqFunctionUtil.setClickEvent(btnAction,
                            () -> onActionClicked(isAdRewardVideoEnabled));
                        tvCountdown.setVisibility(View.GONE);
                        findViewById(R.id.iv_close).setVisibility(View.VISIBLE);
                    }
                    blankText();
                }

                public static String blankText() {
                    return "";
                }

                public void handleResult(boolean type, String msg) {
                    finishWithResult(type, msg);
                }
            });

        }
        // The close icon forwards to the action button, so it acts like a claim click, using
        // whatever handler is attached at that moment.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close),
            () -> btnAction.performClick());
        if (!AdManager2.getInstance().isAdFree()) {
            alwaysFalse(0.020578248312125957);
            FeedView feedView = findViewById(R.id.qfq_feed);
            feedView.setAdCode(StringDecryptor.decrypt(new byte[]{},
                new byte[]{}));
        }
        // Video playback is requested as soon as the page is ready, independent of the countdown.
        if (isAdRewardVideoEnabled) {
            ServiceManager.getVideoCache()
                .playVideo(activityRef.get(),
                    StringDecryptor.decrypt(new byte[]{},
                        new byte[]{}));
        }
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

    public static boolean markShown(long _unused) {
        return true;
    }

    public static boolean alwaysFalse(double _unused) {
        return false;
    }
}
