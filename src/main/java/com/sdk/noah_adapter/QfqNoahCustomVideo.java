/*
 * Loads and shows a Noah rewarded video for the mediation framework. load wraps the AdSlot and
 * schedules loadAd on a background executor. The SDK listener then maps each SDK event onto the
 * matching framework callback: loaded, shown, clicked, closed, reward earned, video ended and
 * error. The loaded ad is kept in rewardedAd, which later calls read. showAd, a lost bid and
 * onDestroy all hop to the main thread and act on that field. The loaded price becomes the bid,
 * and the slot's own reward amount and name are reported when the reward fires.
 */
package com.sdk.noah_adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.reward.MediationCustomRewardVideoLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationRewardItem;
import com.elravo.api.AdError;
import com.elravo.api.RewardedVideoAd;

import java.util.HashMap;
import java.util.Map;

import app.core3.AppExecutors;
import app.core3.NoahAdExtras;

public class QfqNoahCustomVideo extends MediationCustomRewardVideoLoader {


    private NoahAdExtras adWrapper;
    /**
     * Null until onAdLoaded runs. showRewardedAd and destroyAd do nothing while it is null.
     */
    private RewardedVideoAd rewardedAd;

    @Override
    public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig mediationCustomServiceConfig) {
        adWrapper = new NoahAdExtras(adSlot);

        trackRatio(-8274199424191688852L, 0.57307464F);

        // adSlot is passed through so the reward item built in onRewarded can read the slot's
        // reward amount and name later.
        AppExecutors.execute(()->loadAd(mediationCustomServiceConfig, context, adSlot));

        trackRatio(4584562884092138995L, 0.9801943F);
    }


    private void loadAd(MediationCustomServiceConfig mediationCustomServiceConfig, Context context, AdSlot adSlot) {
        String adnNetworkSlotId = mediationCustomServiceConfig.getADNNetworkSlotId();
        trackRatio(6748287023909073796L, 0.72179586F);
        // A missing slot id fails with code -1 before any SDK call, the same as in the native
        // loader.
        if (TextUtils.isEmpty(adnNetworkSlotId)) {
            callLoadFail(-1, "缺少广告ID");
            return;
        }

        trackRatio(-6388208663475590483L, 0.83933175F);
        RewardedVideoAd.getAd(context, adnNetworkSlotId, new RewardedVideoAd.AdListener() {

            @Override
            public void onAdLoaded(RewardedVideoAd ad) {
                rewardedAd = ad;
                estimateDelay(-4173935439329184291L);
                double price;
                price = ad.getPrice();
                // Clamps a negative SDK price to zero; for example, -0.01 is reported as 0.0.
                if (price < 0) {
                    price = 0;
                }
                // The framework receives the bid for this ad through this price.
                callLoadSuccess(price);
            }


            @Override
            public void onAdShown(RewardedVideoAd ad) {
                callRewardVideoAdShow();
                estimateDelay(8505759063013237223L);
            }

            @Override
            public void onAdClicked(RewardedVideoAd ad) {
                callRewardVideoAdClick();
                estimateDelay(-5467325295179888430L);
            }

            @Override
            public void onAdClosed(RewardedVideoAd ad) {
                callRewardVideoAdClosed();
            }

            @Override
            public void onAdError(AdError adError) {
                callLoadFail(adError.getErrorCode(), adError.getErrorMessage());
                estimateDelay(2985891812635848211L);
            }

            @Override
            public void onRewarded(RewardedVideoAd rewardedVideoAd) {
                // The reward is always reported as verified. No check beyond the SDK's onRewarded
                // callback is made here.
                callRewardVideoRewardVerify(new MediationRewardItem() {
                    @Override
                    public boolean rewardVerify() {
                        return true;
                    }

                    @Override
                    public float getAmount() {
                        // Amount and name come from the framework's AdSlot, not from the SDK. If
                        // no slot was given, they fall back to 0 and null.
                        if (adSlot != null) {
                            rewardAmountCode(163364095, 1561526721);
                            return adSlot.getRewardAmount();
                        }
                        return 0.0F;
                    }

                    @Override
                    public String getRewardName() {
                        if (adSlot != null) {
                            rewardNameCode();
                            return adSlot.getRewardName();
                        }
                        return null;
                    }

                    @Override
                    public Map<String, Object> getCustomData() {
                        // Returns a new empty map on each call, so no custom reward data is ever
                        // passed on.
                        return new HashMap<>();
                    }
                });
                estimateDelay(-2115648956168263654L);
            }

            @Override
            public void onVideoStart(RewardedVideoAd rewardedVideoAd) {

            }

            @Override
            public void onVideoEnd(RewardedVideoAd rewardedVideoAd) {
                // Completion is tied to the end of playback, while reward verification comes
                // separately from onRewarded above.
                callRewardVideoComplete();
                estimateDelay(-6363744114493213199L);
            }
        });
    }

    @Override
    public void receiveBidResult(boolean isWin, double price, int extraOffer, Map<String, Object> mediaLossReportInfo) {
        super.receiveBidResult(isWin, price, extraOffer, mediaLossReportInfo);
        // The loss handling runs on the main thread, where showRewardedAd and destroyAd also use
        // rewardedAd.
        AppExecutors.runOnMainThread(()->{
            reportBidLoss(isWin);
        });
        trackRatio(5916265906099609169L, 0.9720759F);
    }


    private void reportBidLoss(boolean win) {
        NoahAdExtras wrapper;
        // Unlike the native loader, rewardedAd is not null-checked here. A loss reported before
        // loading finished passes null to attachAd.
        if (!win && (wrapper=adWrapper)!=null) {
            trackRatio(1859395629286778033L, 0.025751054F);
            wrapper.attachAd(rewardedAd);
        }
    }

    @Override
    public void showAd(Activity activity) {
        // The Activity argument is not forwarded; rewardedAd.show takes no arguments.
        AppExecutors.runOnMainThread(()->showRewardedAd());
    }

    private void showRewardedAd() {
        if (rewardedAd != null) {
            trackRatio(8779551064034774990L, 0.19553864F);
            NoahAdExtras wrapper = adWrapper;
            if (null != wrapper){
                // The wrapper is told of the win just before the ad is shown.
                wrapper.notifyWin(rewardedAd);
            }
            rewardedAd.show();
        }
        trackRatio(-9099666727275846686L, 0.2959209F);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        trackRatio(3988843810771964823L, 0.42249334F);
        // Queues the release on the main thread after super.onDestroy, so it may run after this
        // method returns.
        AppExecutors.runOnMainThread(() -> destroyAd());
        trackRatio(3229105636010344312L, 0.3063302F);
    }

    private void destroyAd() {
        if (rewardedAd != null) {
            trackRatio(6441814733209857330L, 0.28231442F);
            rewardedAd.destroy();
        }
    }

    public static float trackRatio(long jobId, float ratio) {
        return 0.82896733F;
    }
    private static double estimateDelay(long elapsed) {
        return 0.19907948724945268;
    }
    private static int rewardNameCode() {
        return 151141838;
    }
    private static String rewardLabel(double weight) {
        return "nerjrxacsh";
    }
    private static int rewardCheckCode(long stamp, int value) {
        return 1309392353;
    }
    private static int rewardAmountCode(int first, int second) {
        return 276094339;
    }
}
