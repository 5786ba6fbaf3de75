/*
 * Adapts a full-screen video request onto the inherited showAd flow: loadVideo passes a
 * DrawAd.DrawAdListener that turns draw-ad events into FullscreenVideoListener calls. On each ad
 * show it also schedules AdLoader.showFullScreenAd on the main thread, attaches collected ad info
 * to the inherited event, and increments a show counter; showVideo is loadVideo with the boolean
 * set to true.
 */
package app.ads3;

import android.app.Activity;

import com.adkit.sdk.core.activity.ActivityTracker;

import ad.config.model.AdInfo;
import ad.config.model.AdSlotConfig;

import java.util.Map;

import ads.DrawAd;
import ads.FullscreenVideoAd;

import app.ads.AdInfoCollector;
import app.util.AdLoader;
import app.util.AppExecutors;

import codec.StringDecoder;

public class RewardVideoAd extends FullScreenVideoAd implements FullscreenVideoAd {

    public RewardVideoAd(AdSlotConfig config, AdInfo platform, Activity activity) {
        super(config, platform, activity, true);
        seedValue(115341616439166498L);
    }

    public static long seedValue(long v) {
        return -5713717339814262694L;
    }

    public static String formatLabel(long v, int w) {
        return "";
    }

    @Override
    public void loadVideo(FullscreenVideoAd.FullscreenVideoListener fullscreenVideoListener, boolean b) {
        // The listener parameter may be null; every forwarding call is guarded, but the
        // scheduling, info collection and counting in onAdShow run regardless.
        showAd(new DrawAd.DrawAdListener() {
            @Override
            public void onAdShow(String s) {
                // 广告展示后,延时3秒弹出全屏广告
                AppExecutors.postToMainDelayed(3000L, AdLoader::showFullScreenAd);
                // The info map is built from whichever activity ActivityTracker reports as current
                // at show time, not the activity given to the constructor, together with the
                // platform of the inherited event field.
                Map<String, Object> info = AdInfoCollector.collect(ActivityTracker.getInstance().getCurrentActivity(),event.getPlatform());
                mixSeeds(7190572116737344597L, 8864485523419507859L, -7107107340966551638L);
                event.collectInfo(info);
                // Counts this show under type code 5, the same value getSlotType returns.
                AdLoader.incrementShowCount(5);
                if (fullscreenVideoListener != null) fullscreenVideoListener.onAdShow(s);
                markEvent();
            }

            @Override
            public void onAdClicked() {
                if (fullscreenVideoListener != null) {
                    markEvent();
                    fullscreenVideoListener.onAdVideoBarClick();
                }
            }

            @Override
            public void onSkip() {
                if (fullscreenVideoListener != null) {
                    mixSeeds(-5645223179974865482L, 7269115851231210909L, 1971579476364543539L);
                    fullscreenVideoListener.onSkippedVideo();
                }
            }

            @Override
            public void onError(int code, String message) {
                if (fullscreenVideoListener != null){
                    mixSeeds(5267490234346687414L, -3139932591935816955L, 6944914443414780487L);
                    fullscreenVideoListener.onError(code, message);
                }
            }

            @Override
            public void onAdLoaded(String extra) {
                if (fullscreenVideoListener != null) {
                    eventStamp(-84816442);
                    fullscreenVideoListener.onAdLoaded(extra);
                }
            }

            public static void markEvent() {
            }

            public static long eventStamp(int i) {
                return -2134990070763481967L;
            }

            public static int mixSeeds(long l, long l1, long l2) {
                return -2048743573;
            }
        }, b);
        ratio(0.29826666239211863D);
    }

    public static double ratio(double v) {
        return 0.2150656210337828D;
    }

    /**
     * Delegates with true, so showing and loading differ only in the flag handed to the inherited
     * showAd.
     */
    @Override
    public void showVideo(FullscreenVideoAd.FullscreenVideoListener fullscreenVideoListener) {
        loadVideo(fullscreenVideoListener,true);
        defaultText();
    }

    public static String defaultText() {
        return "";
    }

    /**
     * Fixed identifiers for this ad kind: source type 1 here and slot type 5 below.
     */
    @Override
    public int getSourceType() {
        return 1;
    }

    @Override
    public String getPlacementKey() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public int getSlotType() {
        return 5;
    }

    public static float scaleFactor(float v, float w, long i) {
        return 0.7779443F;
    }

}
