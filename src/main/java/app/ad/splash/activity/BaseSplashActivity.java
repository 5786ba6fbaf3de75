/*
 * Abstract splash screen that loads a splash ad into a caller's container and hands every load
 * outcome (shown, error, or no ad object) to the subclass's onAdFinished. Subclasses supply the ad
 * info, views, timer cancelling and finish handling. Ad ids and values go through Storage:
 * handleAdUrl saves one, requestAdUrl loads one and then leaves, and goToMain cancels the timer,
 * drops a prefixed key and finishes with a fade. onDestroy cancels the timer and releases the ad
 * so neither outlives the screen.
 */
package app.ad.splash.activity;

import android.os.CountDownTimer;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ad.sdk.R;
import ad.config.model.AdSlotConfig;
import app.ad.model.AdInfo;

import app.ads.Storage;

import app.util.PlatformAdapterFactory;
import app.util.JsonUtils;

import codec.StringDecoder;

import ads.SplashAd;

public abstract class BaseSplashActivity extends FixOrientationActivity {
    public RelativeLayout adContainer;
    public AdInfo splashConfig;
    public ad.config.model.AdInfo adRequestParams;
    public AdSlotConfig adSlot;
    public CountDownTimer countDownTimer;
    public SplashAd adSplash;
    public String adId;
    public int timeoutMs;
    public String adTag;
    public boolean adShown = false;
    public ImageView adImageTop;
    public ImageView adImageBottom;
    public ImageView adImageSide;

    public boolean adClicked = false;
    public ImageView logoImage;
    public TextView skipText;
    public boolean hasLoaded;

    public abstract void prepareAdInfo();

    public abstract void initViews();

    public abstract void cancelTimer();

    public abstract void onAdFinished();

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Either may still be null if showAd never ran or the factory returned no ad.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        if (adSplash != null) {
            adSplash.release();
        }
    }


    /**
     * 显示广告
     * @param container 广告容器
     */
    public void showAd(RelativeLayout container) {
        adSplash = PlatformAdapterFactory.create(adRequestParams, adSlot, this);
        if (adSplash != null) {
            prepareAdInfo();

            // The flag passed on is true when there is no splashConfig or its noCache field is 0;
            // a value of 1 gives false.
            boolean noCache = false;
            if (splashConfig != null) {
                noCache = (splashConfig.noCache == 0);
            } else {
                noCache = true;
            }
            adSplash.loadSplash(container, new SplashAd.SplashAdListener() {
                @Override
                public void onAdShow() {
                    adShown = true;
                    onAdFinished();

                }


                @Override
                public void onError(int code, String msg) {
                    onAdFinished();
                }

                @Override
                public void onAdClicked() {
                    // A click only records the state and empties the container; it does not call
                    // onAdFinished.
                    adClicked = true;

                    if (container != null) {
                        container.removeAllViews();
                    }
                }
            }, noCache);

        } else {
            // With no ad object the screen ends at once, but initViews below still runs
            // afterwards.
            onAdFinished();
        }

        // 初始化 UI
        initViews();

    }

    public void handleAdUrl(final String adId) {
        // Nothing happens unless both the given id and the stored adId are non-blank. Either
        // branch saves the value under this.adId; only a match with one of the three decoded
        // strings also leaves via goToMain.
        if (!JsonUtils.isBlank(adId) && !JsonUtils.isBlank(this.adId)) {
            if (!adId.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    && !adId.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    && !adId.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                Storage.getInstance().put(this.adId, adId);
            } else {
                Storage.getInstance().put(this.adId, adId);
                goToMain();
            }

        }
    }

    public void goToMain() {
        cancelTimer();
        Storage.getInstance().remove(StringDecoder.decode(new byte[]{}, new byte[]{}) + this.adId);
        finish();
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
    }

    public void requestAdUrl() {
        // The loaded value is ignored: any callback leads straight to goToMain.
        Storage.getInstance().load(StringDecoder.decode(new byte[]{}, new byte[]{}) + adId, new Storage.LoadCallback() {
            @Override
            public void onLoaded(String value) {
                goToMain();
            }
        });
    }
}
