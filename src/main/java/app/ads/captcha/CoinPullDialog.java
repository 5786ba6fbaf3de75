/*
 * Shows a timed coin reward popup. onCreate reads an AdSettings object from the launching Intent.
 * Only when that object is present does it fill the views, start an endless rotation on the circle
 * image and schedule its own close; otherwise it finishes at once. initViews must run before
 * bindData and formatCoinText, because those use the view fields it assigns. The runnable posted
 * on closeTimer calls onCountdownFinished to finish with the fade, and onDestroy stops the
 * rotation and drops pending callbacks so the close cannot fire after the activity is gone.
 */
package app.ads.captcha;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.sdk.R;
import app.ad.model.AdSettings;

import app.ads.EventTracker;

import app.util.AppUtils2;
import app.util.ImageLoader;

import ByteStrings.StringDecoder;

import ads.AdsFacade;

/**
 * 弹窗样式1
 */
public class CoinPullDialog extends AppCompatActivity {

    private AdSettings pullData;
    private ImageView circleImage;
    private ImageView coinImage;
    private TextView coinText;
    private TextView totalCoinText;
    private TextView videoTipText;
    private EventTracker closeTimer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The fade pair is set before super.onCreate, matching the pair exitWithAnimation applies
        // when the popup closes.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_activity_video_dialog1);

        loadPullData();
        if (pullData != null) {
            initViews();
            bindData();
            // A time of zero or less falls back to 3 seconds, so time 5 gives a 5000 ms delay and
            // time 0 gives 3000 ms. The multiply uses 1000L, so it is done in long and large
            // values do not overflow int.
            int delaySeconds = pullData.adConfig.time > 0 ? pullData.adConfig.time : 3;
            closeTimer = new EventTracker();
            closeTimer.postDelayed(new Runnable() {
                @Override
                public void run() {
                    onCountdownFinished(CoinPullDialog.this);
                }
            }, delaySeconds * 1000L);
        } else {
            exitWithAnimation();
        }
    }

    /**
     * 加载弹窗数据
     */
    private void loadPullData() {
        try {
            Intent intent = getIntent();
            // Any exception from the read or the cast is swallowed, which leaves pullData null so
            // onCreate takes the finish branch.
            pullData = (AdSettings) intent.getSerializableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Exception e) {
        }
    }

    /**
     * 初始化视图
     */
    private void initViews() {
        circleImage = findViewById(R.id.qfq_pull_dialog_circle_iv);
        coinImage = findViewById(R.id.qfq_pull_dialog_coin_Iv);
        coinText = findViewById(R.id.qfq_pull_dialog_coin_tv);
        totalCoinText = findViewById(R.id.qfq_pull_dialog_total_coin_tv);
        videoTipText = findViewById(R.id.qfq_pull_dialog_video_tip_tv);
        // INVISIBLE rather than GONE keeps the tip's space in the layout when it is hidden.
        if (AppUtils2.hasOption()) {
            videoTipText.setVisibility(View.VISIBLE);
        } else {
            videoTipText.setVisibility(View.INVISIBLE);
        }
        // This first text is replaced by formatCoinText when bindData runs.
        coinText.setText(
                StringDecoder.decode(new byte[]{}, new byte[]{})
        );
    }

    /**
     * 绑定数据
     */
    private void bindData() {
        formatCoinText();
        Animation animation = AnimationUtils.loadAnimation(CoinPullDialog.this, R.anim.qfq_360_anim_rotate);
        LinearInterpolator interpolator = new LinearInterpolator();  // 匀速
        animation.setInterpolator(interpolator);
        animation.setDuration(3500); // 3.5 秒旋转一圈
        animation.setRepeatCount(Animation.INFINITE);
        circleImage.startAnimation(animation);
        // The total line shows accountDesc when it is non-empty, and otherwise the user's coin
        // count from the banner adapter. It is removed from the layout with GONE when accountInfo
        // is null or neither source is available.
        if (pullData.accountInfo != null) {

            if (!AppUtils2.isNullOrEmpty(pullData.accountInfo.accountDesc)) {
                totalCoinText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + pullData.accountInfo.accountDesc);
            } else {
                if (AdsFacade.getBannerAdapter() != null && AdsFacade.getBannerAdapter().getUser() != null) {
                    totalCoinText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + AdsFacade.getBannerAdapter().getUser().getCoin());
                } else {
                    totalCoinText.setVisibility(View.GONE);
                }
            }
        } else {
            totalCoinText.setVisibility(View.GONE);
        }

        // Only a non-empty URL starts a load; failures are only logged, and the coin image keeps
        // its layout default.
        if (pullData.icon != null && !AppUtils2.isNullOrEmpty(pullData.icon.iconUrl)) {
            try {
                ImageLoader.loadImage(this, coinImage,
                        pullData.icon.iconUrl);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 格式化金币数量
     */
    private void formatCoinText() {
        // Each ASCII digit in the joined text gets its own span, then the preDesc prefix is
        // shrunk. For example, with preDesc "Get ", number 50 and unit "coins", characters 4 and 5
        // are enlarged and characters 0 to 3 are shrunk.
        String text = pullData.textInfo.preDesc + pullData.textInfo.number + pullData.textInfo.unit;
        SpannableStringBuilder builder = new SpannableStringBuilder(text);

        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c >= '0' && c <= '9') {
                // getTextSize returns pixels and AbsoluteSizeSpan(int) takes pixels, so the scale
                // holds; the cast truncates, so a 40 px size becomes 56 px for digits and 32 px
                // for the prefix.
                builder.setSpan(new AbsoluteSizeSpan((int) (coinText.getTextSize() * 1.4f)), i, i + 1,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
        if (!AppUtils2.isNullOrEmpty(pullData.textInfo.preDesc)) {
            builder.setSpan(new AbsoluteSizeSpan((int) (coinText.getTextSize() * 0.8f)), 0,
                    pullData.textInfo.preDesc.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        coinText.setText(builder);
    }

    /**
     * overridePendingTransition comes right after finish so the fade applies to this close.
     */
    private void exitWithAnimation() {
        finish();
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
    }

    // 屏蔽返回键
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These fields are still null when onCreate took the no-data branch, which skips initViews
        // and the timer, hence the checks.
        if (circleImage != null) {
            circleImage.clearAnimation();
        }
        if (closeTimer != null) {
            // A null token removes every pending callback and message on closeTimer, including the
            // scheduled close.
            closeTimer.removeCallbacksAndMessages(null);
            closeTimer = null;
        }
    }

    /**
     * Static wrapper that the countdown runnable calls with the enclosing activity.
     */
    public static void onCountdownFinished(CoinPullDialog pullDialog) {
        pullDialog.exitWithAnimation();
    }
}
