/*
 * Loads an ad for a position with an optional timeout, then hands control to a chosen activity.
 * load first requests a draw-video ad; if that fails before the timeout, requestShowAd retries
 * once with a feed ad and marks the run as a fallback. A success on either path goes through
 * openTarget, which cancels the timeout, tells the callback and starts the target activity; a
 * final failure reports the collected error log instead. The timeout task and openTarget share the
 * callback field: whichever runs first decides, because the timeout clears the callback and
 * openTarget does nothing once it is null.
 */
package app.ads;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import ad.config.model.AdInfo;
import ad.config.model.AdSlotConfig;

import app.ads7.AdSdkManager;
import app.ads3.SplashAdAdapter;
import app.ads3.SplashAdPresenter;
import app.util.AppUtils2;
import ads.AdManager2;
import ads.AdsFacade;
import ads.FeedAd;
import ads.InterstitialHolder;
import adcallback.PreloadCallback;
import strings.StringDecoder;
import app.ad.SensorsTracker;

import org.json.JSONObject;

public class AdController {

    /**
     * Created with the no-argument constructor, so it binds to the Looper of the thread that
     * constructs this controller, and the timeout task runs on that thread.
     */
    private final Handler handler = new Handler();
    /**
     * Collects one entry per failed load attempt and is not cleared here, so the report passed to
     * onReport after a fallback failure holds both the first and the second error.
     */
    private final StringBuilder log = new StringBuilder();
    // Fired when loading takes longer than the requested timeout.
    private final Runnable timeoutTask = () -> {
        // Setting the flag makes a later primary-load error return early, so no fallback is
        // started after the timeout.
        timedOut = true;
        if (this.callback != null) {
            this.callback.onFinished();
        }
        // Clearing the callback makes any later openTarget return before navigating, and makes the
        // fallback error path skip onReport.
        callback = null;
        reportLoaded();
    };
    /**
     * Set by the first load call and not reset in this class, so later load calls on the same
     * instance return immediately.
     */
    private boolean loading;
    private boolean timedOut;
    /**
     * True once the feed-ad retry has started; reportLoaded sends it with the event.
     */
    private boolean fallback;
    private String adPosition;
    private Class<? extends Activity> targetActivity;
    private AdCallback callback;

    /**
     * Builds a slot request for the position with an accepted size of 1080 by 1920, then asks the
     * native adapter for a feed ad when showAd is true or a draw-video ad otherwise. Results reach
     * the listener only if the created ad is an InterstitialHolder; for any other ad type neither
     * listener method is called here, so only the timeout, if one was posted, ends the wait.
     */
    private void loadAd(final Activity activity, final String position, final boolean showAd, final AdManager2.AdManagerListener adManagerListener) {
        final AdSlotConfig.Builder builder = new AdSlotConfig.Builder().adCode(position);
        final AdSlotConfig adRequest = builder.adViewAcceptedSize(1080, 1920).build();
        final FeedAd nativeAd;
        if (showAd) {
            nativeAd = AdsFacade.getNativeAdapter().createFeedAdWithId(adRequest, null, activity);
        } else {
            nativeAd = AdsFacade.getNativeAdapter().createDrawVideoAd(adRequest, activity);
        }
        // A null ad is reported as error code -1 so the caller takes its normal failure path.
        if (nativeAd == null) {
            if (adManagerListener != null) {
                adManagerListener.onError(-1, StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return;
        }
        if (nativeAd instanceof InterstitialHolder) {
            ((InterstitialHolder) nativeAd).setInterstitialListener(new PreloadCallback() {
                @Override
                public void onError(final int code, final String reason) {
                    // Splash presenters and adapters are told of the failure first, with a null
                    // third argument, before the listener sees it.
                    if (nativeAd instanceof SplashAdPresenter) {
                        ((SplashAdPresenter)nativeAd).fail(code, reason, null);
                    }
                    else if (nativeAd instanceof SplashAdAdapter) {
                        ((SplashAdAdapter)nativeAd).fail(code, reason, null);
                    }
                    if (adManagerListener != null) {
                        adManagerListener.onError(code, reason);
                    }
                }
                
                @Override
                public void onSuccess() {
                    if (adManagerListener != null) {
                        adManagerListener.onSuccess();
                    }
                }
            });
        }
    }
    
    public void setTargetActivity(final Class<? extends Activity> clz) {
        this.targetActivity = clz;
    }
    
    /**
     * Cancelling the timeout first keeps it from firing after the user has been sent on. clickAd
     * is true when the feed-ad retry succeeded and false for the first attempt; it goes to
     * onClosed and into the intent extras alongside the position.
     */
    private void openTarget(final Activity from, final String adPosition, final boolean clickAd) {
        this.handler.removeCallbacks(this.timeoutTask);
        if (this.callback == null) {
            return;
        }
        callback.onClosed(clickAd);
        // With no target class set, only the callback is notified and no activity is started.
        if (targetActivity != null) {
            final Intent intent = new Intent(from, targetActivity);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtra(StringDecoder.decode(new byte[] {}, new byte[] {}), clickAd);
            intent.putExtra(StringDecoder.decode(new byte[] {}, new byte[] {}), adPosition);
            from.startActivity(intent);
        }
    }
    
    /**
     * Second and last attempt: on failure the timeout is cancelled and the full log is reported,
     * with nothing further retried.
     */
    private void requestShowAd(final Activity activity) {
        this.fallback = true;
        loadAd(activity, this.adPosition, true, new AdManager2.AdManagerListener() {
            @Override
            public void onError(final int code, final String reason) {
            	AdController.this.log.append(StringDecoder.decode(new byte[] {}, new byte[] {})).append(true).append(StringDecoder.decode(new byte[] {}, new byte[] {})).append(code).append(StringDecoder.decode(new byte[] {}, new byte[] {})).append(reason).append(StringDecoder.decode(new byte[] {}, new byte[] {}));
                AdController.this.handler.removeCallbacks(AdController.this.timeoutTask);
                if (AdController.this.callback != null) {
                    AdController.this.callback.onReport(AdController.this.log.toString());
                }
            }
            
            @Override
            public void onSuccess() {
                AdController.this.openTarget(activity, AdController.this.adPosition, true);
            }
        });
    }
    
    /**
     * Returns without doing anything for a null activity or once a load has begun. A timeout of
     * zero or less posts no timeout task, so the run then waits only on the ad callbacks.
     */
    public void load(final Activity activity, final String position, final long timeout) {
        if (activity == null) {
            return;
        }
        if (loading) {
            return;
        }
        this.loading = true;
        this.adPosition = position;
        if (timeout > 0L) {
            this.handler.postDelayed(this.timeoutTask, timeout);
        }
        loadAd(activity, position, false, new AdManager2.AdManagerListener() {
            @Override
            public void onError(final int code, final String reason) {
                // After a timeout the controller has already finished, so a late error neither
                // logs nor starts the fallback.
                if (AdController.this.timedOut) {
                    return;
                }
                AdController.this.log.append(StringDecoder.decode(new byte[] {}, new byte[] {})).append(false).append(StringDecoder.decode(new byte[] {}, new byte[] {})).append(code).append(StringDecoder.decode(new byte[] {}, new byte[] {})).append(reason).append(StringDecoder.decode(new byte[] {}, new byte[] {}));
                AdController.this.requestShowAd(activity);
            }
            
            @Override
            public void onSuccess() {
                AdController.this.openTarget(activity, position, false);
            }
        });
    }
    
    /**
     * Runs only from the timeout task. It looks up the ad config for the stored position and, if
     * found, adds its fields and the fallback flag; if the lookup or a put throws, or no config
     * exists, the event is still sent with whatever fields were added, possibly none.
     */
    private void reportLoaded() {
        final JSONObject eventData = new JSONObject();
        try {
            final AdInfo config = app.util.AdLoader.loadAd(this.adPosition, 1);
            if (config != null) {
                eventData.put(StringDecoder.decode(new byte[] {}, new byte[] {}), this.adPosition);
                eventData.put(StringDecoder.decode(new byte[] {}, new byte[] {}), config.getDesc());
                eventData.put(StringDecoder.decode(new byte[] {}, new byte[] {}), config.getAdModule());
                eventData.put(StringDecoder.decode(new byte[] {}, new byte[] {}), config.getAdModuleName());
                eventData.put(StringDecoder.decode(new byte[] {}, new byte[] {}), config.getAdId());
                eventData.put(StringDecoder.decode(new byte[] {}, new byte[] {}), config.getChannel());
                eventData.put(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}));
                eventData.put(StringDecoder.decode(new byte[] {}, new byte[] {}), config.getSource());
                eventData.put(StringDecoder.decode(new byte[] {}, new byte[] {}), this.fallback);
            }
        }
        catch (Throwable t) {
            // the event is still sent with whatever was collected
        }
        SensorsTracker.trackEvent2(StringDecoder.decode(new byte[] {}, new byte[] {}), eventData);
    }
    
    private void reportAdEvent(final String adPosition, final boolean isPoints) {
        final String appId = AdSdkManager.getInstance().getAppId();
        // only reported for two specific apps
        if (!StringDecoder.decode(new byte[] {}, new byte[] {}).equals(appId) && !StringDecoder.decode(new byte[] {}, new byte[] {}).equals(appId)) {
            return;
        }
        final JSONObject eventData = new JSONObject();
        try {
            final AdInfo config = app.util.AdLoader.loadAd(adPosition, 1);
            if (config != null) {
                eventData.put(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}));
                eventData.put(StringDecoder.decode(new byte[] {}, new byte[] {}), adPosition);
                eventData.put(StringDecoder.decode(new byte[] {}, new byte[] {}), config.getDesc());
                eventData.put(StringDecoder.decode(new byte[] {}, new byte[] {}), config.getAdModule());
                eventData.put(StringDecoder.decode(new byte[] {}, new byte[] {}), config.getAdModuleName());
                eventData.put(StringDecoder.decode(new byte[] {}, new byte[] {}), config.getAdId());
                eventData.put(StringDecoder.decode(new byte[] {}, new byte[] {}), config.getChannel());
                // org.json's put with a null value removes the key, so when isPoints is false the
                // event simply lacks that field.
                eventData.put(StringDecoder.decode(new byte[] {}, new byte[] {}), isPoints ? StringDecoder.decode(new byte[] {}, new byte[] {}) : null);
            }
        }
        catch (Throwable t) {
            // the event is still sent with whatever was collected
        }
        SensorsTracker.trackEvent2(StringDecoder.decode(new byte[] {}, new byte[] {}), eventData);
    }
    
    public void setCallback(final AdCallback callback) {
        this.callback = callback;
    }
    
    /**
     * onFinished is called only by the timeout, onClosed on a successful load with the same flag
     * sent to the target activity, and onReport with the error log after the fallback also fails.
     */
    public interface AdCallback
    {
        void onFinished();
        
        void onClosed(final boolean p0);
        
        public void onReport(String report);
    }
}
