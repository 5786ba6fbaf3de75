/*
 * Shows a banner ad inside this layout and reloads it on a timer while its activity is resumed.
 * loadBanner is the entry point: it throttles by lastShowTime and intervalMillis, creates the
 * BannerAd once after the first layout pass, and hands off to refreshAd. refreshAd reloads the
 * banner, reports the outcome to the Callback and schedules the next loadBanner on the main-thread
 * handler. A lifecycle observer restarts loading on resume and cancels the timer on pause;
 * detaching from the window cancels the timer, destroys the banner and drops the observer.
 */
package ad.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import ad.config.model.AdSlotConfig;

import app.util6.ScreenHelper;

import app.ad.AdUtils;

import ads.AdsFacade;
import ads.BannerAd;

import app.ui.splash.R;

public class BannerAdView extends RelativeLayout {

    /**
     * Minimum gap between reloads; 30000 ms unless set by attribute or by setIntervalMillis.
     */
    private long intervalMillis;
    private final String adCode;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private BannerAd adView;
    private LifecycleEventObserver lifecycleObserver;
    /**
     * Uptime in ms when the last refresh started; 0 means none yet, which lets the next loadBanner
     * load at once.
     */
    private long lastShowTime;
    private Callback callback;

    public BannerAdView(Context context) {
        this(context, null);
    }

    public BannerAdView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public BannerAdView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        TypedArray ta = context.obtainStyledAttributes(attrs,
                R.styleable.QfqBannerAdView);
        intervalMillis = ta.getInteger(R.styleable.QfqBannerAdView_qfq_interval, 30000);
        // adCode is null when the attribute is absent.
        adCode = ta.getString(R.styleable.QfqBannerAdView_qfq_banner_ad_code);
        boolean autoLoad = ta.getBoolean(R.styleable.QfqBannerAdView_qfq_auto_load_banner, false);
        ta.recycle();

        if (autoLoad) {
            loadBanner();
        }
    }

    public void setIntervalMillis(long intervalMillis) {
        this.intervalMillis = intervalMillis;
        // Re-runs the throttle check against the new interval, so a shorter interval can trigger
        // an immediate reload.
        loadBanner();
    }

    private void refreshAd() {
        // Reached when createFeedAd gave no banner; the callback gets false and no further reload
        // is scheduled here.
        if (adView == null) {
            if (callback != null) {
                callback.onResult(false);
            }
            return;
        }
        // Set before loading, so the throttle counts from the request rather than from when the ad
        // appears.
        lastShowTime = SystemClock.uptimeMillis();
        adView.destroy();
        adView.loadBanner(this, new BannerAd.BannerAdListener() {
            @Override
            public void onAdLoaded() {
                // Loading alone reports false; only onAdShow reports success.
                if (callback != null) {
                    callback.onResult(false);
                }
            }

            @Override
            public void onAdShow() {
                if (callback != null) {
                    callback.onResult(true);
                }
            }

            @Override
            public void onAdClose() {
                if (callback != null) {
                    callback.onResult(false);
                }
            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onError(int code, String message) {
                if (callback != null) {
                    callback.onResult(false);
                }
            }
        });
        // Clearing first leaves exactly one pending reload, intervalMillis from now.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(this::loadBanner, intervalMillis);
    }

    public void stopRefresh() {
        handler.removeCallbacksAndMessages(null);
        // Resetting to 0 makes the next loadBanner call skip the throttle.
        lastShowTime = 0;
    }

    public void loadBanner() {
        long current = SystemClock.uptimeMillis();
        // Example: with a 30000 ms interval and the last refresh at uptime 100000, a call at
        // 110000 takes the else branch and reschedules itself 20000 ms later.
        if (lastShowTime == 0 || current - lastShowTime >= intervalMillis) {
            Context context = getContext();
            // Contexts other than a FragmentActivity never load and never call back.
            if (context instanceof FragmentActivity) {
                Activity activity = ((Activity) context);
                if (activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }
                if (adView == null) {
                    // the banner size needs the measured height, so create it after layout
                    getViewTreeObserver().addOnGlobalLayoutListener(
                            new ViewTreeObserver.OnGlobalLayoutListener() {
                                @Override
                                public void onGlobalLayout() {
                                    // Removed first so the listener runs on one layout pass only;
                                    // the null check covers a second listener queued by an earlier
                                    // call.
                                    getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                    if (adView != null) {
                                        return;
                                    }

                                    FragmentActivity activity = (FragmentActivity) context;
                                    // The slot asks for a banner as wide as the screen and as tall
                                    // as this view measured.
                                    AdSlotConfig.Builder builder =
                                            new AdSlotConfig.Builder()
                                                    .adCode(adCode)
                                                    .adViewAcceptedSize(
                                                            ScreenHelper.getScreenWidth(
                                                                    activity.getApplicationContext()),
                                                            getMeasuredHeight());
                                    AdSlotConfig adSlotConfig =
                                            builder.userId(AdUtils.getDeviceToken()).build();
                                    adView = AdsFacade.getNativeAdapter().createFeedAd(adSlotConfig, activity);
                                    // The observer is registered once; ON_RESUME goes through
                                    // loadBanner, so the throttle still applies.
                                    if (lifecycleObserver == null) {
                                        lifecycleObserver = (owner, event) -> {
                                            if (event == Lifecycle.Event.ON_RESUME) {
                                                loadBanner();
                                            } else if (event == Lifecycle.Event.ON_PAUSE) {
                                                handler.removeCallbacksAndMessages(null);
                                            }
                                        };
                                        activity.getLifecycle().addObserver(lifecycleObserver);
                                    }
                                    refreshAd();
                                }
                            });
                } else {
                    refreshAd();
                }
            }
        } else {
            handler.removeCallbacksAndMessages(null);
            // Waits only for the remaining part of the interval.
            handler.postDelayed(this::loadBanner, intervalMillis - current + lastShowTime);
        }
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Re-adds the observer removed on detach; it exists only once a banner was created, which
        // needs a FragmentActivity context.
        if (lifecycleObserver != null) {
            ((FragmentActivity) getContext()).getLifecycle().addObserver(lifecycleObserver);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        handler.removeCallbacksAndMessages(null);
        if (adView != null) {
            // adView stays assigned, so a later loadBanner goes straight to refreshAd with the
            // same object.
            adView.destroy();
        }
        if (lifecycleObserver != null) {
            ((FragmentActivity) getContext()).getLifecycle().removeObserver(lifecycleObserver);
        }
        super.onDetachedFromWindow();
    }

    public interface Callback {

        /**
         * success is true only from the banner's onAdShow event.
         */
        void onResult(boolean success);
    }
}
