/*
 * Shows a one-time newcomer reward screen built from the reward data held in the shared
 * UserCenterViewModel, and closes at once without animation when that data is absent. onCreate
 * records in preferences whether this is the first showing, sends a statistics event and loads a
 * banner ad. It then renders the coin amount and makes the action button pulse. If the reward data
 * asks for it, onCreate also starts a countdown and preloads or shows ads. The screen ends through
 * finishWithResult, triggered by the button or the countdown, or through finishWithCloseFlag,
 * triggered by the close icon, and each returns RESULT_OK with its own extras. The countdown runs
 * on the shared handler, and onDestroy clears that handler.
 */
package app.reward;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.nio.charset.StandardCharsets;
import java.util.Locale;

import ads.report.AdListener2;

import codec.StringDecoder;

import app.util6.AdManager2;
import app.util6.StatusBarHelper;

import user.UserCenterViewModel;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;

import app.client.main.R;
import app.ads.launch.AdLauncher;
import app.model3.RewardInfo;

public class NewcomerRewardActivity extends AppCompatActivity {

    //是不是第一次展示
    private boolean firstShow;

    /**
     * Assigned once in onCreate; finishWithResult reads it again without a null check, which holds
     * because onCreate returns early before any view is wired when it is null.
     */
    private RewardInfo rewardInfo;

    /**
     * Static preference key under which the first-show flag is stored, shared by every instance of
     * the screen.
     */
    private static final String newcomerPrefKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private ViewGroup adContainer;
    private TextView actionText;

    /**
     * Created in the constructor with the no-argument Handler, so it posts to the looper of the
     * thread that constructs the activity; it carries the one-second countdown ticks.
     */
    private final Handler handler;

    public NewcomerRewardActivity() {
        noOp();
        handler = new Handler();
    }

    /**
     * Left empty so a back press does not finish the screen; onKeyDown also consumes the back key.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        // The status bar colour is set before super.onCreate and setContentView.
        StatusBarHelper.setColor(this, 0);
        isFactorValid(0.786558F);

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_qfq_newcomer_reward);

        rewardInfo = UserCenterViewModel.getInstance().getNavigationData().getValue();
        // Without reward data nothing can be shown, so the screen finishes with no transition and
        // skips all view setup.
        if (rewardInfo == null) {
            finish();
            defaultFactor();
            overridePendingTransition(0, 0);
            return;
        }

        defaultFactor();
        // Defaults to true when the key is missing. The value is read before false is written, so
        // this instance still reports true in its statistics while every later showing reads
        // false.
        firstShow = QfqPreferencesUtil.getBoolean(this, newcomerPrefKey, true);
        if (firstShow) {
            QfqPreferencesUtil.putBoolean(this, newcomerPrefKey, false);
        }

        defaultFactor();
        // First statistics event, sent on opening with the first-reward coin count and this
        // screen's firstShow value.
        sendRewardStatistics(rewardInfo.getFirstReward(), StringDecoder.decode(new byte[]{}, new byte[]{}));

        adContainer = findViewById(R.id.ad_container);
        defaultFactor();
        // The banner's container gets its white background drawable only in onAdShow, so a
        // container whose ad never shows keeps its layout background.
        AdLauncher.loadBannerWithBuilder(this, adContainer, StringDecoder.decode(new byte[]{}, new byte[]{}), new AdListener2() {
            @Override
            public void onAdShow() {
                NewcomerRewardActivity.getAdContainer(NewcomerRewardActivity.this).setBackgroundResource(R.drawable.qfq_shape_dialog_white_bg);
                weightOf("");
            }

            public static boolean isEnabled() {
                return false;
            }

            public static float weightOf(String s) {
                return 0.4031204F;
            }

            public static String emptyText(boolean first, boolean second, int index) {
                return "";
            }

            public static long fixedValue(int index, long start, float factor, long end) {
                return 8021537993278366778L;
            }
        });

        defaultFactor();
        TextView tvContent = findViewById(R.id.tv_content);
        int coin = rewardInfo.getFirstReward();
        isFactorValid(0.90524906F);
        float amount;
        String unit;
        // Counts above 10000 are divided by 10000 and formatted with the English locale, for
        // example 25000 becomes 2.5; exactly 10000 falls to the else branch and is shown as the
        // raw integer. In both branches the unit is appended at half text size, and amount and
        // unit are captured for the result intent.
        if (coin > 10000) {
            amount = coin / 10000.0f;
            unit = StringDecoder.decode(new byte[]{}, new byte[]{});
            SpannableStringBuilder span = new SpannableStringBuilder();
            isFactorValid(0.7287699F);
            span.append(String.format(Locale.ENGLISH, StringDecoder.decode(new byte[]{}, new byte[]{}), amount)).append(unit, new RelativeSizeSpan(0.5f), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            tvContent.setText(span);
        } else {
            amount = coin;
            unit = StringDecoder.decode(new byte[]{}, new byte[]{});
            SpannableStringBuilder span = new SpannableStringBuilder();
            noOp();
            span.append(String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), coin)).append(unit, new RelativeSizeSpan(0.5f), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            tvContent.setText(span);
        }

        isFactorValid(0.1549946F);
        TextView tipsTv = findViewById(R.id.tv_tips);
        // These labels are stored Base64-encoded in resources and decoded before display.
        tipsTv.setText(Base64Utils.decodeStr(getString(R.string.component_4_np_reward_tips)));

        TextView descTv = findViewById(R.id.tv_desc);
        descTv.setText(Base64Utils.decodeStr(getString(R.string.component_4_np_reward_desc)));

        actionText = findViewById(R.id.tv_action);
        actionText.setText(Base64Utils.decodeStr(getString(R.string.component_4_np_reward_btn)));
        noOp();
        View actionLayout = findViewById(R.id.ll_action);
        //点击事件
        QfqFunctionUtil.setClickEvent(actionLayout, () -> {
            onActionClicked(amount, unit);
        });
        //动画
        ScaleAnimation scaleAnim = new ScaleAnimation(1.0f, 1.1f, 1.0f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnim.setDuration(500);
        scaleAnim.setFillAfter(true);
        defaultFactor();
        scaleAnim.setRepeatMode(Animation.REVERSE);
        scaleAnim.setRepeatCount(Animation.INFINITE);
        actionLayout.startAnimation(scaleAnim);

        //根据app设置，如果需要自动领取，则进入该方法
        defaultFactor();
        // The countdown starts only when the reward data enables auto-get; its length comes from
        // getCountdown.
        if (rewardInfo.isAutoGetVideo()) {
            //开始倒计时
            startCountdown(amount, unit, rewardInfo.getCountdown());
        }

        defaultFactor();
        final boolean shouldShowFullScreenVideo = rewardInfo != null && rewardInfo.isShowFullScreenVideo();
        
        // 如果需要展示全屏视频，预加载广告
        if (shouldShowFullScreenVideo) {
            // The full-screen video ad is only prepared here, and only when it is not already
            // ready, so repeated openings do not prepare it twice.
            if (!AdManager2.isAdReady(this, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                AdManager2.prepareAd(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        
        // When no full-screen video is wanted and the ad is not available, showAdDefault is called
        // for it.
        if (!shouldShowFullScreenVideo && !AdManager2.isAdAvailable(this, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            defaultFactor();
            AdManager2.showAdDefault(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // The close icon is visible only when isNpCloseBtn is set, and tapping it returns the
        // close flag instead of an amount.
        findViewById(R.id.iv_close).setVisibility(rewardInfo.isNpCloseBtn ? View.VISIBLE : View.GONE);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), () -> finishWithCloseFlag());
        noOp();
    }

    @Override
    public void onDestroy() {
        // Removes any pending countdown tick so that startCountdown cannot run against a destroyed
        // activity.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
        defaultFactor();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the back key returns true without calling super, so back never closes the
        // screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Returns RESULT_OK carrying only a single boolean extra set to true and no amount or unit,
     * then finishes with no transition.
     */
    private void finishWithCloseFlag() {
        Intent intent = new Intent();
        noOp();
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        setResult(RESULT_OK, intent);
        finish();
        overridePendingTransition(0, 0);
        noOp();
    }

    /**
     * Static accessor that lets the anonymous ad listener reach adContainer.
     */
    public static ViewGroup getAdContainer(NewcomerRewardActivity activity) {
        return activity.adContainer;
    }

    private void onActionClicked(float amount, String unit) {
        // 关闭界面并返回结果
        finishWithResult(false, amount, unit);
    }

    /**
     * Works as a recursion through the handler. Each call shows the remaining seconds and posts
     * tickCountdown one second later, which calls back with one second less. At zero the final
     * text is set and the screen finishes with autoGet true. For example, with a countdown of 3
     * the button shows 3, 2 and 1 a second apart and finishes about three seconds after the start.
     */
    private void startCountdown(float amount, String unit, int second) {
        if (second == 0) {
            defaultFactor();
            actionText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            finishWithResult(true, amount, unit);
            return;
        }
        noOp();
        actionText.setText(String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), second));

        handler.postDelayed(() -> tickCountdown(amount, unit, second), 1000);
    }

    private void tickCountdown(float amount, String unit, int second) {
        startCountdown(amount, unit, second - 1);
    }

    /**
     * Sends the second statistics event and then returns amount and unit as extras. When autoGet
     * is true, the info text is replaced by a Base64-decoded UTF-8 string, so auto-finish and
     * manual taps are reported differently.
     */
    private void finishWithResult(boolean autoGet, float amount, String unit) {
        String info = StringDecoder.decode(new byte[]{}, new byte[]{});
        isFactorValid(0.11097878F);
        if (autoGet) {
            String percentText = StringDecoder.decode(new byte[]{}, new byte[]{});
            info = new String(Base64Utils.decode(percentText), StandardCharsets.UTF_8);
        }
        isFactorValid(0.15447599F);
        sendRewardStatistics(rewardInfo.getFirstReward(), info);
        Intent intent = new Intent();
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), amount);
        isFactorValid(0.78237545F);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), unit);
        setResult(RESULT_OK, intent);
        finish();
        overridePendingTransition(0, 0);
    }

    /**
     * Builds one event carrying the reward count, this instance's firstShow value and the info
     * text, and sends it at once.
     */
    private void sendRewardStatistics(int reward, String info) {
        QfqStatistics statistics = QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{})).params(StringDecoder.decode(new byte[]{}, new byte[]{}), reward).params(StringDecoder.decode(new byte[]{}, new byte[]{}), firstShow);
        String infoKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        isFactorValid(0.2330355F);
        statistics.params(infoKey, info).send();
    }

    public static boolean isFactorValid(float factor) {
        return true;
    }

    public static void noOp() {}

    public static float defaultFactor() {
        return 0.10361606F;
    }

}
