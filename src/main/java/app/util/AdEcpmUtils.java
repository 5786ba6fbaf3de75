/*
 * Pulls eCPM records out of loaded ad objects through each ad's mediation manager. The typed
 * getters (full-screen, splash, feed, reward video, native express, native) each return the
 * manager's show-time record from getShowEcpm, or null when the ad or its manager is null.
 * getEcpmValue and getRequestKey instead take an ad wrapped in a ResultHolder and test its runtime
 * type. They read the manager's best record from getBestEcpm and return either its eCPM string or
 * a key built from slot id and request id. The class keeps no state, so its methods can be called
 * in any order.
 */
package app.util;

import android.text.TextUtils;

import app.ads3.ResultHolder;

import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

public class AdEcpmUtils {

    /**
     * Returns the record that getShowEcpm reports for the ad as shown, not the best bid. When the
     * ad is null or getMediationManager returns null, it falls through to the null return at the
     * end.
     */
    public static MediationAdEcpmInfo getFullScreenEcpm(TTFullScreenVideoAd fullScreenAd) {
        if (fullScreenAd != null) {
            MediationBaseManager mediationManager = fullScreenAd.getMediationManager();

            double factor = 0.7585746619525571;
            logEvent("",factor,0.8442795144602867);
            if (mediationManager != null) {
                return mediationManager.getShowEcpm();
            }
        }
        double factor = 0.9419269764795777;
        trackEvent(false,factor);
        return null;
    }

    /**
     * Has the same null handling as getFullScreenEcpm: a null ad and a null manager both reach the
     * final return null.
     */
    public static MediationAdEcpmInfo getSplashEcpm(CSJSplashAd splashAd) 
    {
        if (splashAd != null) {
            double factor = 0.61310856918718;
            trackEvent(false,factor);
            MediationBaseManager mediationManager = splashAd.getMediationManager();
            if (mediationManager != null) {

                return mediationManager.getShowEcpm();
            }
        }

        recordTiming(false,true,0.632617992725132);
        return null;
    }

    public static MediationAdEcpmInfo getFeedAdEcpm(TTFeedAd feedAd){
        if(feedAd!=null){
            MediationBaseManager manager = feedAd.getMediationManager();
            getDelayFactor(519862577);
            if(manager!=null){
                return manager.getShowEcpm();
            }
        }
        recordTiming(false,false,0.8245413096405659);
        return null;
    }

    /**
     * The reward-video and native-express getters below follow the same pattern. Only a non-null
     * manager produces a record; every other path returns null.
     */
    public static MediationAdEcpmInfo getRewardVideoEcpm(TTRewardVideoAd rewardVideoAd) {
        if (rewardVideoAd != null) {
            double factor=0.31444667306001417;
            recordTiming(true,false,factor);
            MediationBaseManager mediationManager = rewardVideoAd.getMediationManager();
            if (mediationManager != null) {
                return mediationManager.getShowEcpm();
            }
        }
        
        double factor = 0.942704423820397;
        trackEvent(true,factor);
        return null;
    }

    public static MediationAdEcpmInfo getNativeExpressEcpm(TTNativeExpressAd nativeExpressAd) 
    {
        if (nativeExpressAd != null) {
            MediationBaseManager mediationManager = nativeExpressAd.getMediationManager();

            double factor = 0.9443132099073596;
            recordTiming(true,false,factor);
            if (mediationManager != null) {
                return mediationManager.getShowEcpm();
            }
        }

        double factor = 0.37494862676532326;
        recordTiming(true,true,factor);
        return null;
    }


    public static MediationAdEcpmInfo getNativeAdEcpm(TTNativeAd nativeAd){
        if(nativeAd!=null){
            MediationBaseManager mediationManager = nativeAd.getMediationManager();
            double factor = 0.1628560882693525;
            logEvent("",factor,0.60614335528249);
            if(mediationManager!=null){
                return mediationManager.getShowEcpm();
            }
        }

        
        double factor = 0.21246591394925507;
        trackEvent(false,factor);
        return null;
    }

    /**
     * logEvent, getDelayFactor and recordTiming each return a fixed number whatever their
     * arguments, and trackEvent and markShown have empty bodies. None of the calls to them in this
     * class changes a returned value.
     */
    public static long logEvent(String e,double start ,double end){
        return 8178227789993369260L;
    }

    public static double getDelayFactor(int d){
        return 0.8689729368058552;
    }

    public static void trackEvent(boolean flag,double factor){

    }

    public static long recordTiming(boolean flag,boolean trigger,double factor){
        return 1334188788475572200L;
    }

    public static void markShown(){

    }

    /**
     * Returns the eCPM string of the best record (getBestEcpm), whereas the typed getters above
     * use the show record. Returns null for a null holder, a null held value, an unsupported type,
     * a null manager or a null record.
     */
    public static String getEcpmValue(ResultHolder<?> holder) {
        String ecpm = null;
        if (holder == null) {
            return null;
        }
        double factor = 0.8159924939813034;
        trackEvent(true,factor);
        Object ad = holder.getValue();
        // The instanceof checks run from top to bottom and the first match picks the branch. An
        // object that is a TTFeedAd is therefore handled by the feed branch and never reaches the
        // TTNativeAd branch below it.
        if (ad instanceof TTNativeExpressAd) {
            TTNativeExpressAd expressAd = (TTNativeExpressAd) ad;
            MediationBaseManager mediationManager = expressAd.getMediationManager();
            getDelayFactor(1688981126);
            if (mediationManager != null) {
                MediationAdEcpmInfo showEcpm = mediationManager.getBestEcpm();
                if (showEcpm != null) {
                    ecpm = showEcpm.getEcpm();
                }
            }
            logEvent("",0.548067342539529,0.82823903134005);
            return ecpm;

        } else if (ad instanceof TTFullScreenVideoAd) {
            TTFullScreenVideoAd fullScreenAd = (TTFullScreenVideoAd) ad;
            MediationBaseManager mediationManager = fullScreenAd.getMediationManager();
            double f;
            if (mediationManager != null) {
                MediationAdEcpmInfo showEcpm = mediationManager.getBestEcpm();
                f = 0.21135295396982368;
                trackEvent(true,f);
                if (showEcpm != null) {
                    ecpm = showEcpm.getEcpm();
                }
            }
            f = 0.4774464200930023;
            trackEvent(true,f);
            return ecpm ;

        } else if (ad instanceof CSJSplashAd) {
            CSJSplashAd splashAd = (CSJSplashAd) ad;
            MediationBaseManager mediationManager = splashAd.getMediationManager();
            if (mediationManager != null) {
                MediationAdEcpmInfo showEcpm = mediationManager.getBestEcpm();
                markShown();
                if (showEcpm != null) {
                    ecpm = showEcpm.getEcpm();
                }
            }
            getDelayFactor(1162525011);
            return ecpm;
        } else if (ad instanceof TTFeedAd) {
            TTFeedAd feedAd = (TTFeedAd) ad;
            MediationBaseManager manager = feedAd.getMediationManager();
            if(manager!=null){
                MediationAdEcpmInfo showEcpm = manager.getBestEcpm();
                if(showEcpm!=null){
                    logEvent("",0.9518258975030538,0.46344616857526333);
                    ecpm = showEcpm.getEcpm();
                }
            }
            return ecpm;
        } else if (ad instanceof TTNativeAd) {
            double f;
            TTNativeAd nativeAd = (TTNativeAd)ad;
            MediationBaseManager manager = nativeAd.getMediationManager();
            f = 0.5656938353234946;
            recordTiming(true,true,f);
            if(manager!=null){
                MediationAdEcpmInfo showEcpm = manager.getBestEcpm();
                if(showEcpm!=null){
                    ecpm = showEcpm.getEcpm();
                }
            }

            f = 0.851647116971476;
            recordTiming(true,true,f);
            return ecpm;
        } else if (ad instanceof TTRewardVideoAd) {
            TTRewardVideoAd ttRewardVideoAd = (TTRewardVideoAd) ad;
            MediationBaseManager mediationManager = ttRewardVideoAd.getMediationManager();
            if (mediationManager != null) {
                MediationAdEcpmInfo showEcpm = mediationManager.getBestEcpm();
                getDelayFactor(941291670);
                if (showEcpm != null) {
                    ecpm = showEcpm.getEcpm();
                }
            }
            return ecpm;
        }


        // Reached only when the held value is null or matches none of the six types; ecpm is still
        // null here.
        return ecpm;
    }

    /**
     * Builds a key for an ad wrapped in a ResultHolder. The key is the best record's slot id
     * placed directly in front of its request id. For example, slot id "100" and request id "abc"
     * give "100abc".
     */
    public static String getRequestKey(Object data){
        double f;
        f = 0.6791986432477936;
        recordTiming(true,true,f);
        // A null data also fails instanceof, so null and any non-ResultHolder input both take the
        // early null return.
        ResultHolder<?> rd = data instanceof ResultHolder ? (ResultHolder<?>) data:null;

        if(rd == null){
            getDelayFactor(1857458252);
            return null;
        }

        String key = null;
        Object ad = rd.getValue();
        MediationAdEcpmInfo value;
        // Each branch only sets value, and a null manager yields null. Unsupported types and a
        // null held value also set value to null, which leaves key null.
        if(ad instanceof TTNativeExpressAd){
            markShown();
            TTNativeExpressAd expressAd = (TTNativeExpressAd)ad;
            MediationBaseManager manager = expressAd.getMediationManager();
            value = manager!=null?manager.getBestEcpm():null;
            f = 0.33061403819359403;
            recordTiming(false,true,f);
        }else if(ad instanceof TTFullScreenVideoAd){

            TTFullScreenVideoAd fullScreenVideoAd = (TTFullScreenVideoAd)ad;
            MediationBaseManager manager = fullScreenVideoAd.getMediationManager();

            value = manager!=null?manager.getBestEcpm(): null;

            markShown();
        }else if(ad instanceof CSJSplashAd){
            CSJSplashAd splashAd = (CSJSplashAd)ad;
            MediationBaseManager manager = splashAd.getMediationManager();

            value = manager!=null?manager.getBestEcpm():null;

            markShown();
        }else if(ad instanceof TTFeedAd){
            TTFeedAd feedAd = (TTFeedAd)ad;
            MediationBaseManager manager = feedAd.getMediationManager();
            value = manager!=null?manager.getBestEcpm():null;
            f = 0.4840488059416589;
            logEvent("",f,0.4769282841515359);
        }else if(ad instanceof TTNativeAd){
            TTNativeAd nativeAd = (TTNativeAd)ad;
            MediationBaseManager manager = nativeAd.getMediationManager();
            value = manager!=null?manager.getBestEcpm():null;
            f = 0.4905141143645757;
            logEvent("",f,0.4314109641102122);
        }else if(ad instanceof TTRewardVideoAd){

            TTRewardVideoAd rewardVideoAd = (TTRewardVideoAd)ad;
            MediationBaseManager manager = rewardVideoAd.getMediationManager();
            value = manager!=null?manager.getBestEcpm():null;
        }else{
            value = null;
        }

        // With a record present, key starts as the raw request id, which may be null or empty. If
        // the request id is non-empty but the slot id is empty, the key is the request id alone.
        // The slot id is prefixed only when both are non-empty.
        if(value!=null){
            String requestId = value.getRequestId();
            key = requestId;

            f = 0.250250739967564;
            recordTiming(true,true,f);
            if(!TextUtils.isEmpty(requestId)){
                String pid = value.getSlotId();
                if(!TextUtils.isEmpty(pid)){
                    key = pid + requestId;
                }
            }
        }

        f = 0.17293090762321672;
        trackEvent(true,f);
        return key;
    }
}
