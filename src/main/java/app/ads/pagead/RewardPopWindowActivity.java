/*
 * Shows a portrait reward popup built from an AdInfo passed in the launching Intent. onCreate
 * reads that config and sets up an ad slot, and it finishes early when the config or an ad id is
 * missing. It then binds views, calls requestAdUrl and applies the config to the title, reward
 * number, top row and bottom button. The overridden prepareAdInfo and onAdFinished callbacks move
 * the bottom button between a disabled timer look and an enabled reward look, sometimes through a
 * countdown. Clicks send button data to handleAdUrl, and a bottom-button click can defer its URL
 * to onResume through the hasLoaded flag and the pendingUrl field.
 */
package app.ads.pagead;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.ads.sdk.R;
import app.ad.splash.activity.BaseSplashActivity;
import app.ad.splash.view.NumberRollView;
import app.ad.model.AdInfo;
import ad.config.model.AdSlotConfig;

import app.util.ScreenUtil;
import app.util.AppUtils2;
import app.util.KeyCodec;

import ByteStrings.StringDecoder;

import app.util.AdLoader;

// Reward popup window: title, reward count (animated number roll), optional top/bottom buttons
// and an ad container. The bottom button can run a countdown timer before it becomes enabled.
public class RewardPopWindowActivity extends BaseSplashActivity implements View.OnClickListener {
    // Base hooks this popup has nothing to do in.
    @Override
    public void initViews() {}
    @Override
    public void cancelTimer() {}

    private TextView titleTv;
    private TextView topTv;
    private TextView multTv;
    private NumberRollView descTv;
    private Button bottomButton;
    private RelativeLayout adContainer3;
    private RelativeLayout topLayout;
    private ImageView topVideoIv;
    /**
     * Label chosen once by initButtonText from the bottom button config; every later state of the
     * button reuses it, including each countdown tick.
     */
    private String bottomButtonText;
    /**
     * Holds the latest countdown from createCountDownTimer, so onAdFinished can cancel it before
     * starting another and two timers never rewrite the same button.
     */
    private CountDownTimer timer;
    /**
     * Set by openWhenReady when adShown is true, then passed to handleAdUrl from onResume once
     * hasLoaded is set.
     */
    private String pendingUrl;

    /**
     * Must run after setContentView and before bindData, which dereferences every field assigned
     * here; the top row and the bottom button both route clicks to onClick.
     */
    private void bindViews(){
        titleTv = findViewById(R.id.qfq_popwindow_title_tv);
        topLayout = findViewById(R.id.qfq_popwindow_top_rl);
        descTv = findViewById(R.id.qfq_popwindow_desc_tv);
        topTv = findViewById(R.id.qfq_popwindow_top_tv);
        multTv = findViewById(R.id.qfq_popwindow_mult_tv);
        topVideoIv = findViewById(R.id.qfq_popwindow_top_video_iv);
        bottomButton = findViewById(R.id.qfq_popwindow_bottom_btn);
        adContainer3=findViewById(R.id.qfq_popwindow_ad_container);

        topLayout.setOnClickListener(this);
        bottomButton.setOnClickListener(this);

        // Placeholder text only; bindData replaces the title, and replaces the description in both
        // of its branches.
        String defTitle = StringDecoder.decode(new byte[]{}, new byte[]{});
        titleTv.setText(defTitle);
        String defDesc = StringDecoder.decode(new byte[]{}, new byte[]{});
        descTv.setText(defDesc);
    }

    /**
     * initButtonText runs first because the bottom button label set further down comes from
     * bottomButtonText; topLayoutHeight stays 0 without topButtonInfo, so the top row collapses to
     * zero height.
     */
    private void bindData() {
        int topLayoutHeight = 0;

        initButtonText();

        titleTv.setText(splashConfig.title);

        if (splashConfig.hasReward == 1) {
            // 如果有奖励，就直接显示奖励数字
            descTv.setDuration(1000);
            // Spaces are stripped so the number roll gets the count without gaps; the combined
            // string below then has exactly one space before the unit.
            splashConfig.rewardCount = splashConfig.rewardCount.replaceAll(" ", "");

            String rewardCountStr = splashConfig.rewardCount + " " + splashConfig.rewardUnit;
            if (rewardCountStr.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                descTv.setPrefixString(rewardCountStr.subSequence(0, 1).toString());
            }

            String postfixStr = " " + splashConfig.rewardUnit;
            // The postfix is the last (unit length + 1) characters, which is the space plus the
            // unit; for count "100" and unit "pts" the string "100 pts" yields postfix " pts".
            descTv.setPostfixString(rewardCountStr.subSequence(rewardCountStr.length() - (postfixStr).length(), rewardCountStr.length()).toString());

            String rewardCount = splashConfig.rewardCount + "";
            if (rewardCount.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                // The same decoded constant tested above is dropped from the number, so a leading
                // character already used as the prefix is not rolled a second time.
                rewardCount = rewardCount.substring(1, rewardCount.length());
            }
            descTv.setNumberString(rewardCount);
        } else {
            // With no reward, the plain desc text is shown at size 26 instead of an animated
            // number.
            descTv.setTextSize(26);
            descTv.setTextColor(getResources().getColor(R.color.qfq_reward_text_color));
            descTv.setText(splashConfig.desc);
        }
        if (splashConfig.topButtonInfo != null) {
            topLayout.setVisibility(View.VISIBLE);
            topTv.setText(splashConfig.topButtonInfo.text);
            // A positive multipleCount shows the multiplier label and forces the video icon on;
            // otherwise the icon follows isVideo alone.
            if (splashConfig.topButtonInfo.multipleCount > 0) {
                multTv.setVisibility(View.VISIBLE);
                multTv.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + splashConfig.topButtonInfo.multipleCount + StringDecoder.decode((new byte[]{}), (new byte[]{})));
                topVideoIv.setVisibility(View.VISIBLE);
            } else {
                multTv.setVisibility(View.GONE);
                if (splashConfig.topButtonInfo.isVideo > 0) {
                    topVideoIv.setVisibility(View.VISIBLE);
                } else {
                    topVideoIv.setVisibility(View.GONE);
                }
            }
            topLayoutHeight = ScreenUtil.dpToPx(this, 45);
        }

        if (splashConfig.bottomButtonInfo != null) {
            bottomButton.setText(bottomButtonText);
        } else {
            bottomButton.setVisibility(View.GONE);
        }

        // The height is written in every case, so the top row is 45 dp when configured and 0
        // otherwise.
        ViewGroup.LayoutParams layoutParams = topLayout.getLayoutParams();
        layoutParams.height = topLayoutHeight;
        topLayout.setLayoutParams(layoutParams);

        showAd(adContainer3);
    }

    /**
     * Returns false after calling finish when the Intent has no AdInfo or the loader gives no ad
     * id, and onCreate then stops before touching any view.
     */
    private boolean loadRewardInfo() {
        Intent intent = getIntent();
        splashConfig = (AdInfo) intent.getSerializableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (splashConfig == null) {
            finish();
            return false;
        }
        String ecpm = splashConfig.fromUrl;
        if (ecpm != null && !ecpm.equals("")) {
            // adId is replaced by a hex digest of fromUrl only when fromUrl is non-empty;
            // otherwise it keeps its earlier value.
            adId = KeyCodec.digestHex(splashConfig.fromUrl);
        }
        // Ad width is the screen width minus 76 dp with height 0; on a 1080 px screen at density
        // 3, 76 dp is 228 px, giving 852.
        int width = ScreenUtil.getScreenWidth(this) - ScreenUtil.dpToPx(this, 76);
        adSlot = new AdSlotConfig.Builder().adCode(splashConfig.adCode).adViewAcceptedSize(width, 0).build();
        adRequestParams = AdLoader.loadAd(adSlot.getAdCode(), 0);
        if (adRequestParams != null && !AppUtils2.isNullOrEmpty(adRequestParams.getAdId())) {
            if (!AppUtils2.isNullOrEmpty(adRequestParams.getChannel())) {
                // timeoutMs changes only when the loader result has a non-empty channel; it later
                // decides the button text and the countdown and click paths.
                timeoutMs = AdLoader.getOriginalityStyle(splashConfig.adCode, adRequestParams.getChannel());
            }
        } else {
            finish();
            return false;
        }
        return true;
    }

    public static Button getBottomButton(RewardPopWindowActivity me){
        return me.bottomButton;
    }
    public static String getBottomButtonText(RewardPopWindowActivity me){
        return me.bottomButtonText;
    }

    /**
     * Puts the bottom button into its disabled timer look; onAdFinished or the countdown later
     * enables it.
     */
    @Override
    public void prepareAdInfo() {
        //开始按钮是倒计时
        bottomButton.setTextColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
        bottomButton.setBackground(getResources().getDrawable(R.drawable.qfq_popwindow_timer_btn_shape));
        bottomButton.setEnabled(false);
    }

    @Override
    public void onAdFinished() {
        if (splashConfig.bottomButtonInfo != null) {
            if (splashConfig.bottomButtonInfo.hasTimer == 1) {
                // A countdown runs only when hasTimer is 1 and timeoutMs is 0; any other timeoutMs
                // enables the button at once.
                if (timeoutMs == 0){
                    bottomButton.setEnabled(false);
                    if (timer != null) {
                        timer.cancel();
                    }
                    // The button stays disabled until the last tick or onFinish of this timer
                    // enables it.
                    CountDownTimer countDownTimer = createCountDownTimer(splashConfig.bottomButtonInfo.time);
                    countDownTimer.start();
                }else{
                    bottomButton.setVisibility(View.VISIBLE);
                    bottomButton.setText(bottomButtonText);
                    bottomButton.setEnabled(true);
                    bottomButton.setTextColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
                    markStep(1526704097);
                    bottomButton.setBackground(getResources().getDrawable(R.drawable.qfq_dw_reward_btn_shape));
                }
            } else {
                bottomButton.setVisibility(View.VISIBLE);
                markTrace(0.61808383F, false, 0.031900287F, "");
                bottomButton.setText(bottomButtonText);
                bottomButton.setTextColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
                bottomButton.setBackground(getResources().getDrawable(R.drawable.qfq_dw_reward_btn_shape));
                bottomButton.setEnabled(true);
            }
        } else {
            bottomButton.setVisibility(View.GONE);
        }
    }

    /**
     * When the ad is not shown yet, the URL opens after 500 ms through a Handler bound to the
     * calling thread's looper; otherwise it is stored for onResume.
     */
    private void openWhenReady(final String url) {
        if (!adShown) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    openUrl(RewardPopWindowActivity.this, url);
                }
            }, 500);
        } else {
            pendingUrl = url;

            try {
                int measuredWidth = adContainer3.getMeasuredWidth();
                int measuredHeight = adContainer3.getMeasuredHeight();
                int x = measuredWidth / 2;
                Math.random();
                markTrace(0.25395507F, true, 0.47767133F, "");
                int y = measuredHeight / 2;
                Math.random();
                int[] pos = new int[2];
                adContainer3.getLocationOnScreen(pos);
            } catch (Exception e) {
                // Measuring the ad container is best effort only.
            }
        }
    }

    /**
     * A non-positive time falls back to 3 seconds; one extra second is added so the label can
     * count down from time before enabling.
     */
    private CountDownTimer createCountDownTimer(int time) {
        if (time <= 0) {
            time = 3;
        }
        long totalTime = (time + 1) * 1000;
        timer = new CountDownTimer(totalTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // For time 5, the first tick arrives just under 6000 ms, giving 5, and the label
                // counts down to 1; a tick just under 1000 ms gives 0.
                int num = (int) millisUntilFinished / 1000;
                if (num > 0) {
                    bottomButton.setText(bottomButtonText + " " + num + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    bottomButton.setTextColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
                    bottomButton.setBackground(getResources().getDrawable(R.drawable.qfq_popwindow_timer_btn_shape));
                } else {
                    bottomButton.setEnabled(true);
                    bottomButton.setText(bottomButtonText);
                    bottomButton.setTextColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
                    bottomButton.setBackground(getResources().getDrawable(R.drawable.qfq_dw_reward_btn_shape));
                }
            }

            @Override
            public void onFinish() {
                bottomButton.setEnabled(true);
                bottomButton.setText(bottomButtonText);
                bottomButton.setTextColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
                bottomButton.setBackground(getResources().getDrawable(R.drawable.qfq_dw_reward_btn_shape));
            }
        };
        return timer;
    }

    /**
     * super is not called, so back does nothing unless noIntercept is 1, which leaves through
     * goToMain.
     */
    @Override
    public void onBackPressed() {
        if (splashConfig.noIntercept == 1) {
            goToMain();
        }
    }

    /**
     * The top row sends its data straight to handleAdUrl; the bottom button has a special path
     * when its data equals a decoded constant.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.qfq_popwindow_top_rl) {
            handleAdUrl(splashConfig.topButtonInfo.data);
        } else if (id == R.id.qfq_popwindow_bottom_btn) {
            // equals is called on data, so bottom button data must be non-null when the button is
            // clicked.
            if (splashConfig.bottomButtonInfo.data.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                if (adClicked) {
                    handleAdUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    if (timeoutMs == 0) {
                        handleAdUrl(splashConfig.bottomButtonInfo.data);
                    } else {
                        // Only the first click takes the deferred path and sets hasLoaded; later
                        // clicks send a decoded constant instead.
                        if (!hasLoaded) {
                            hasLoaded = true;
                            openWhenReady(splashConfig.bottomButtonInfo.data);
                        } else {
                            handleAdUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                }
            } else {
                handleAdUrl(splashConfig.bottomButtonInfo.data);
            }
        }
    }

    /**
     * Static bridge that the delayed runnable in openWhenReady uses to reach this instance's
     * handleAdUrl.
     */
    public static void openUrl(RewardPopWindowActivity host,String url){
        host.handleAdUrl(url);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The fade transition is set before super.onCreate so it applies to this activity's
        // entrance.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.qfq_activity_red_popwindow);
        // Returning here skips view binding, so no view code runs with a null config.
        if (!loadRewardInfo()) {
            return;
        }
        bindViews();
        requestAdUrl();
        bindData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Once hasLoaded is set, every resume passes pendingUrl to handleAdUrl; pendingUrl is still
     * null if openWhenReady took the delayed path.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (hasLoaded) {
            handleAdUrl(pendingUrl);
        }
    }

    /**
     * Depends on timeoutMs from loadRewardInfo: a value of 1 picks text2 and any other value picks
     * text1, each falling back to a decoded default when empty.
     */
    private void initButtonText() {
        if (splashConfig == null) {
            goToMain();
        } else if (splashConfig.bottomButtonInfo != null) {
            if (splashConfig.bottomButtonInfo.data.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                if(timeoutMs == 1){
                    bottomButtonText = AppUtils2.isNullOrEmpty(splashConfig.bottomButtonInfo.text2)?StringDecoder.decode(new byte[]{}, new byte[]{})
                            :splashConfig.bottomButtonInfo.text2;
                }else{
                    bottomButtonText = AppUtils2.isNullOrEmpty(splashConfig.bottomButtonInfo.text1)?StringDecoder.decode(new byte[]{}, new byte[]{})
                            :splashConfig.bottomButtonInfo.text1;
                }
            } else {
                bottomButtonText = splashConfig.bottomButtonInfo.text;
            }
        }
    }

    /**
     * Ignores its arguments and returns a fixed value, as do markStep and markTrace; callers in
     * this class drop the results.
     */
    public static float markProbe(float f, double d){
        return 0.90147597F;
    }

    public static boolean markStep(int i){
        return true;
    }

    public static String markTrace(float f, boolean z, float f1, String s){
        return "";
    }
}
