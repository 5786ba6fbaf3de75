/*
 * Shows a timed gift popup. An AdDialogInfo read from the launching Intent supplies the title, the
 * tip and an optional icon URL; when it is missing, the activity finishes straight away. With
 * data, the views are bound, the circle image spins endlessly, and a runnable posted on closeTimer
 * closes the activity after the configured delay through onCountdownFinished. onDestroy clears the
 * rotation and the pending callbacks so no close runs after destruction.
 */
package app.ads.captcha;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.sdk.R;
import app.ad.model.AdDialogInfo;

import app.ads.EventTracker;

import app.util.AppUtils2;
import app.util.ImageLoader;

import ByteStrings.StringDecoder;

/**
 * 弹窗样式2
 */
public class PullDialog extends AppCompatActivity {

    private AdDialogInfo pullData;
    private ImageView circleImage;
    private ImageView giftImage;
    private TextView titleText;
    private TextView tipText;
    private EventTracker closeTimer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_activity_video_dialog2);

        loadPullData();
        if (pullData != null) {
            initViews();
            bindData();
            // A time of zero or less falls back to 3 seconds, so time 4 gives 4000 ms. The delay
            // is computed in long through 1000L.
            int delaySeconds = pullData.adConfig.time > 0 ? pullData.adConfig.time : 3;
            closeTimer = new EventTracker();
            closeTimer.postDelayed(new Runnable() {
                @Override
                public void run() {
                    onCountdownFinished(PullDialog.this);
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
            // Exceptions from the read or the cast are ignored; pullData then stays null and
            // onCreate finishes the activity.
            pullData = (AdDialogInfo) intent.getSerializableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Exception e) {
        }
    }

    /**
     * 初始化视图
     */
    private void initViews() {
        circleImage = findViewById(R.id.qfq_pull_dialog_circle_iv);
        giftImage = findViewById(R.id.qfq_pull_dialog_gift_Iv);
        titleText = findViewById(R.id.qfq_pull_dialog_title_tv);
        tipText = findViewById(R.id.qfq_pull_dialog_tip_tv);
        // INVISIBLE keeps the tip's layout space when the option is off.
        if (AppUtils2.hasOption()) {
            tipText.setVisibility(View.VISIBLE);
        } else {
            tipText.setVisibility(View.INVISIBLE);
        }
        // bindData overwrites this title with text1 right after initViews returns.
        titleText.setText(
                StringDecoder.decode(new byte[]{}, new byte[]{})
        );
    }

    /**
     * 绑定数据
     */
    private void bindData() {
        // Setting the tip text here does not change the visibility chosen in initViews, so a
        // hidden tip stays hidden.
        titleText.setText(pullData.text1);
        tipText.setText(pullData.text2);
        Animation animation = AnimationUtils.loadAnimation(PullDialog.this, R.anim.qfq_360_anim_rotate);
        LinearInterpolator interpolator = new LinearInterpolator();  // 匀速
        animation.setInterpolator(interpolator);
        animation.setDuration(3500); // 3.5 秒旋转一圈
        animation.setRepeatCount(Animation.INFINITE);
        circleImage.startAnimation(animation);

        // Only a non-empty URL triggers a load; failures are logged and the gift image keeps its
        // layout default.
        if (pullData.icon != null && !AppUtils2.isNullOrEmpty(pullData.icon.iconUrl)) {
            try {
                ImageLoader.loadImage(this, giftImage,
                        pullData.icon.iconUrl);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void exitWithAnimation() {
        // overridePendingTransition follows finish so the fade applies to this exit.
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
        // These null checks cover the path where onCreate finished early without running initViews
        // or creating the timer.
        if (circleImage != null) {
            circleImage.clearAnimation();
        }
        if (closeTimer != null) {
            // A null token clears every pending runnable on closeTimer, including the scheduled
            // close.
            closeTimer.removeCallbacksAndMessages(null);
            closeTimer = null;
        }
    }

    public static void onCountdownFinished(PullDialog pullDialog) {
        pullDialog.exitWithAnimation();
    }
}
