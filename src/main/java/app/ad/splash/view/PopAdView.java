/*
 * Shows a popup ad inside its own inflated layout, with a close button that unlocks after a short
 * countdown. The four-argument constructor first runs loadAd, which records the code and
 * full-screen flag, sizes the container for the orientation and fetches the AdInfo. It then runs
 * initViews, which needs that flag for the theme, and then attachAd, which needs the AdInfo, the
 * config and the inflated container to create the SplashAd, start the countdown and apply the
 * width. The ad callbacks and the close handler share the shown, clicked and exposed flags, which
 * decide whether a close tap removes the view at once.
 */
package app.ad.splash.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ad.R;

import ad.config.model.AdInfo;
import ad.config.model.AdSlotConfig;

import app.util.AdLoader;
import app.util.AppUtils2;
import app.util.PlatformAdapterFactory;
import app.util.ScreenUtil;

import codec.StringDecoder;

import ads.SplashAd;

/**
 * 弹窗广告
 */
public class PopAdView extends FrameLayout {
    private boolean adExposed;  //首次点击关闭按钮时置为true
    private boolean adClicked;  //用户是否点击了广告
    private boolean adShown;
    private boolean fullScreen; //是否全面屏广告
    /**
     * Stays 0 unless the AdInfo has a channel, and 0 makes every close tap remove the view
     * immediately.
     */
    private int adSource;
    private int orientation; //广告显示方向
    private int containerWidth; //广告容器的宽度，单位像素
    private Context context;
    private SplashAd adView;
    private RelativeLayout rootLayout;
    private RelativeLayout container, closeLayout;
    private ImageView closeImage;
    private TextView countText;
    private String adCode;
    private CountDownTimer countDownTimer;
    private AdSlotConfig adConfig;
    private AdInfo adInfo;

    public PopAdView(Context context, AttributeSet attrs, String adCode, boolean fullScreen) {
        this(context, attrs);
        this.context = context;
        isPortrait();
        loadAd(adCode, fullScreen);
        initViews();
        attachAd();
    }

    public PopAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.adShown = false;
        this.adClicked = false;
        this.orientation = AdSlotConfig.VIDEO_ORIENTATION_VERTICAL;
    }

    private void initViews() {
        View adContentView = LayoutInflater.from(context).inflate(R.layout.qfq_activity_pop_ad, this);
        rootLayout = adContentView.findViewById(R.id.qfq_pop_ad_root_rl);
        container = adContentView.findViewById(R.id.qfq_pop_ad_container);
        closeLayout = adContentView.findViewById(R.id.qfq_pop_ad_close_rl);
        // The close area starts disabled; only the countdown reaching zero or finishing enables
        // it.
        closeLayout.setEnabled(false);
        closeImage = adContentView.findViewById(R.id.qfq_pop_ad_close_iv);
        countText = adContentView.findViewById(R.id.qfq_pop_ad_count_tv);
        closeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With source 0, or after the user has clicked the ad, one tap removes the view.
                // Otherwise the first tap sets adExposed and goes through removeSelf, which
                // removes the view only if the ad never reported being shown, and any later tap
                // removes it.
                if (getAdSource() == 0) {
                    ((ViewGroup) getParent()).removeView(PopAdView.this);
                } else {
                    if (adClicked) {
                        ((ViewGroup) getParent()).removeView(PopAdView.this);
                        return;
                    }
                    if (adExposed == false) {//首次点击关闭
                        adExposed = true;
                        removeSelf(PopAdView.this);
                    } else {
                        ((ViewGroup) getParent()).removeView(PopAdView.this);
                    }
                }
            }
        });
        // This runs after the views are looked up because it styles rootLayout and closeLayout.
        applyTheme(this.fullScreen);
    }

    /**
     * 适配屏幕大小
     */
    private void updateLayoutSize() {
        // 适配屏幕大小 begin
        if (isPortrait()) { //竖屏
            // Worked example, if dpToPx gives 3px per dp: a portrait screen 1080px wide gives 1080
            // - 228 = 852, and a landscape screen 2340px wide gives 1170 - 141 = 1029.
            containerWidth = ScreenUtil.getScreenWidth(context) - ScreenUtil.dpToPx(context, 76);
            orientation = AdSlotConfig.VIDEO_ORIENTATION_VERTICAL;
        } else {
            containerWidth = ScreenUtil.getScreenWidth(context) / 2 - ScreenUtil.dpToPx(context, 47);
            orientation = AdSlotConfig.VIDEO_ORIENTATION_HORIZONTAL;
        }
        // 适配屏幕大小 end
    }

    private boolean isPortrait() {
        Configuration mConfiguration = this.getResources().getConfiguration(); //获取设置的配置信息
        return mConfiguration.orientation == Configuration.ORIENTATION_PORTRAIT; // 获取屏幕方向
    }

    private boolean setAdClicked(boolean bool) {
        return adClicked = bool;
    }

    private void applyTheme(boolean fullScreen) {
        //是否全面屏
        if (fullScreen) {//全面屏适配样式
            rootLayout.setBackgroundColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
            // The theme is set on the context passed to the constructor, which showAdInto also
            // casts to an Activity.
            context.setTheme(R.style.QFQFullTranslucentTheme);
            closeLayout.setBackground(context.getDrawable(R.mipmap.qfq_reward_countdown_black_close));
        }
    }

    private void attachAd() {
        showAdInto(container);
        updateContainerWidth();
    }

    private void loadAd(String adCode, boolean fullScreen) {
        this.adCode = adCode;
        this.fullScreen = fullScreen;
        // An empty code hides the view and leaves adConfig and adInfo unset.
        if (AppUtils2.isNullOrEmpty(adCode)) {
            setVisibility(GONE);
            return;
        }
        // The width must be computed here, before the builder reads containerWidth and
        // orientation.
        updateLayoutSize();
        adConfig = new AdSlotConfig.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(containerWidth, 0) //设置广告容器宽度和高度
                .orientation(orientation)
                .build();
        adInfo = AdLoader.loadAd(adConfig.getAdCode(), 0);
        // A missing ad or an empty ad id also hides the view.
        if (null == adInfo || AppUtils2.isNullOrEmpty(adInfo.getAdId())) {
            setVisibility(GONE);
            return;
        }
        if (!AppUtils2.isNullOrEmpty(adInfo.getChannel())) {
            adSource = AdLoader.getOriginalityStyle(adCode, adInfo.getChannel());
        }
    }

    private int getAdSource() {
        return adSource;
    }

    public void showAdInto(final RelativeLayout childContainer) {
        // The constructor's context must be an Activity, or this cast throws ClassCastException.
        adView = PlatformAdapterFactory.create(adInfo, adConfig, (Activity) context);
        if (null == adView) {
            setVisibility(GONE);
            return;
        }
        adView.showSplash(childContainer, new SplashAd.SplashAdListener() {
            @Override
            public void onAdShow() {
                // Marking the ad as shown later stops the first close tap from removing it, and
                // the three-second close countdown restarts.
                setAdShown(true);
                resetCloseCountdown();
            }

            @Override
            public void onError(int i, String s) {
                // On error the close area becomes visible, but it becomes tappable only once the
                // countdown enables it.
                closeLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdClicked() {
                setAdClicked(true);
            }

        });
        // The countdown starts right after the show request, so the close button is locked even
        // before onAdShow fires.
        showCountdown();
    }

    private boolean setAdShown(boolean bool) {
        return adShown = bool;
    }

    private void dismissIfUnshown() {
        // Only an ad that never reported onAdShow is removed; a shown ad stays attached.
        if (!adShown) {
            ((ViewGroup) getParent()).removeView(this);
            return;
        }
        try {
            Math.random();
            Math.random();
            int[] location = new int[2];
            container.getLocationOnScreen(location);
        } catch (Exception ex) {
            // 获取位置失败时忽略
        }
    }

    private void updateContainerWidth() {
        ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
        // This relies on the inflated container already having layout params; the width comes from
        // updateLayoutSize.
        layoutParams.width = containerWidth;
        container.setLayoutParams(layoutParams);
    }

    /**
     * 隐藏关闭按钮并开始倒计时
     */
    private void showCountdown() {
        // INVISIBLE keeps the close area's space in the layout while it is hidden. onTick never
        // changes this, so the area reappears only through onFinish, onError or
        // resetCloseCountdown.
        closeLayout.setVisibility(View.INVISIBLE);
        createCountdown(3).start();
    }

    private CountDownTimer createCountdown(int countdown) {
        closeLayout.setEnabled(false);
        long mCountDownInterval = 1000; //1s
        // One extra second is added so the last tick reaches zero. A countdown of 3 gives 4000ms,
        // and ticks near 3999, 2999, 1999 and 999 show 3, 2, 1 and then the close icon. Zero or a
        // negative count also gives 4000ms.
        long mTotal = countdown > 0 ? (countdown + 1) * 1000 : 4000;
        countDownTimer = new CountDownTimer(mTotal, mCountDownInterval) {
            @Override
            public void onTick(long l) {
                // l is cast to int before dividing, which gives the same whole seconds for these
                // durations.
                int time = (int) l / 1000;
                if (time > 0) {
                    countText.setText(time + "");
                    closeImage.setVisibility(View.GONE);
                } else {
                    countText.setText("");
                    closeImage.setVisibility(View.VISIBLE);
                    closeLayout.setEnabled(true);
                }
            }

            @Override
            public void onFinish() {
                countText.setText("");
                closeImage.setVisibility(View.VISIBLE);
                // onFinish repeats the zero-tick work and also makes the close area visible, so
                // the button unlocks even if no tick landed below one second.
                closeLayout.setEnabled(true);
                closeLayout.setVisibility(View.VISIBLE);
            }
        };
        return countDownTimer;
    }

    public void resetCloseCountdown() {
        // Cancelling first stops the old timer's ticks from competing with the new one over the
        // same views.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // closeLayout is null before initViews has run, and in that case no countdown starts.
        if (closeLayout != null) {
            closeLayout.setVisibility(View.VISIBLE);
            createCountdown(3).start();
        }
    }

    /**
     * A static wrapper that the close handler uses for the first tap.
     */
    private static void removeSelf(PopAdView popAdView) {
        popAdView.dismissIfUnshown();
    }
}
