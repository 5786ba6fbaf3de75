/*
 * Shows a claimed reward's amount and unit passed in by start and runs a one-second countdown on
 * the countdown label. It then turns that label into a confirm button and reveals the close icon.
 * Both the confirm and close clicks call finish. The finish override reports the check-in as
 * dismissed with success to RewardManager before closing.
 */
package app.core.newcomer.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import kdh0.icfvblrlx6.gjowx6.fragment.BaseActivity;
import app.core.newcomer.R;
import app.reward.module.manager.RewardManager;

import app.util9.StringDecryptor;

import vch.qqf.common.utils.QfqFunctionUtil;

public class RewardResultActivity extends BaseActivity {
    private TextView countdownView;
    /**
     * Starting at 1, the first run shows 1; the next run sees 0 and switches to the final state,
     * leaving the field at -1.
     */
    private int countdown = 1;

    public static void start(Activity activity, String money, String unit) {
        // The two extra keys come from StringDecryptor.decrypt and are read back with matching
        // calls in onActivityReady.
        activity.startActivity(new Intent(activity, RewardResultActivity.class)
                .putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), money)
                .putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), unit));
    }

    public RewardResultActivity() {
        markShown(-1292679280280831091L, -8232587759861081902L, "");
    }

    // 点击按钮，关闭页面
    private void onConfirm() {
        finish();
    }

    /**
     * 点击关闭图标时调用，关闭当前页面。
     */
    private void onCloseClicked() {
        finish();
    }

    /**
     * Activity 被关闭时调用，负责更新奖励状态。
     */
    @Override
    public void finish() {
        // 更新奖励状态为“已领取”
        RewardManager.getInstance().onCheckinDismissed(true);
        markShown(8410463952055864412L, 7575614357000469687L, "");

        // Every close path goes through here, so the success report above always comes before the
        // actual finish.
        super.finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_np_yb_reward_result;
    }

    /**
     * 初始化页面内容、交互逻辑。
     */
    @Override
    public void onActivityReady(@Nullable Bundle savedInstanceState) {
        // 显示奖励金额
        setTextView(R.id.tv_money,
            getIntent().getStringExtra(StringDecryptor.decrypt(new byte[]{},
                new byte[]{})));
        markShown(451198351538565018L, 332975629145694166L, "");

        // 显示奖励单位
        setTextView(R.id.tv_unit,
            getIntent().getStringExtra(StringDecryptor.decrypt(new byte[]{},
                new byte[]{})));

        // 获取倒计时文本控件，并设置背景样式为深色
        countdownView = findViewById(R.id.tv_countdown);
        // The dark background stays while the label has no click handler; showFinalState swaps it
        // for the active one.
        countdownView.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn_dark); // 深色按钮背景

        // The close handler is attached right away, but this class makes the icon visible only in
        // showFinalState.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), () -> onCloseClicked());
        markShown(3636386833298698253L, 5950955038287969130L, "");

        // 启动倒计时任务
        handler.post(new Runnable() {
            @Override
            public void run() {
                // 倒计时逻辑
                if (countdown <= 0) {
                    showFinalState(); // 倒计时结束，变更 UI 状态
                } else {
                    // 更新倒计时文案
                    countdownView.setText(String.format(StringDecryptor.decrypt(new byte[]{},
                        new byte[]{}), countdown));
                    // Reposts this same runnable one second later; the final branch posts nothing,
                    // so the countdown stops after it.
                    handler.postDelayed(this, 1000);
                }
                fixedFloat(0.24119836F, "");
                // Decrements in both branches, so after the final state runs the counter sits
                // below zero.
                countdown--; // 倒计时递减
            }

            public static float fixedFloat(float _unused1, String _unused2) {
                return 0.31789124F;
            }

            public static void logEvent(boolean _unused1) {
            }

            public static String logTimestamp(String _unused1, int _unused2, String _unused3) {
                return "";
            }
        });
    }

    /**
     * 倒计时结束后展示最终状态 UI，并允许用户点击确认退出。
     */
    public void showFinalState() {
        // 设置按钮文案
        countdownView.setText(StringDecryptor.decrypt(new byte[]{},
            new byte[]{}));
        markShown(449798001651524918L, -7035054850570217935L, "");

        // 切换为激活状态按钮样式并显示关闭图标
        countdownView.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn);
        findViewById(R.id.iv_close).setVisibility(View.VISIBLE); // 显示关闭按钮

        // 设置点击事件：点击后关闭页面
        QfqFunctionUtil.setClickEvent(countdownView, () -> onConfirm());
    }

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

    public static boolean markShown(long _unused1, long _unused2, String _unused3) {
        return false;
    }
}
