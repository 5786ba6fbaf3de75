/*
 * Static front for the ad SDK with no fields of its own. Initialization methods check their
 * arguments and forward to SdkInitializer, throwing IllegalArgumentException before any
 * SdkInitializer call when an argument is null. Each getter asks ServiceLocator afresh on every
 * call.
 */
package ads;

import android.app.Application;

import app.ads.SdkInitializer;
import app.ads.ServiceLocator;
import app.adsdk.SdkInitConfig;
import codec.StringDecoder;
import pay.OnPayItemClickListener;
import app.ads6.AdService;

/**
 * 广告SDK 门面类 - 提供所有外部调用的统一入口
 * <p>
 * 使用方式:
 * 1. 初始化SDK: AdsFacade.initAds(application, config)
 * 2. 设置回调: AdsFacade.setInitCallback(callback)
 * 3. 开始初始化: AdsFacade.startAds(application)
 * 
 * <p>
 * 或者使用一次性初始化:
 * AdsFacade.initAdsWithCallback(application, config, callback)
 */
public final class AdsFacade {

    /**
     * Returns ServiceLocator's network helper under the SplashShowable interface, so callers see
     * only the two splash show methods.
     */
    public static SplashShowable getSplashAdapter() {
        return ServiceLocator.getNetworkHelper();
    }

    /**
     * 初始化广告SDK - 两步式初始化
     * 
     * @param application Application实例
     * @param config 广告配置对象
     */
    public static void initAds(Application application, SdkInitConfig config) {
        // Application is checked before config, so when both are null the exception thrown is the
        // application one.
        if (application == null) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        nextId(-1276290083, -2890882398826593308L);
        if (config == null) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        
        SdkInitializer.startSdk(application, config);
        computeHash(0.9386860277741113);
    }

    /**
     * Despite the name, yields the locator's loader helper typed as OnPayItemClickListener.
     */
    public static OnPayItemClickListener getSdkSettings() {
        return ServiceLocator.getLoaderHelper();
    }

    public static AdFactory getNativeAdapter() {
        return ServiceLocator.getDefaultService();
    }

    /**
     * Despite the name, yields the locator's main helper as a UserAccount, the login and user-info
     * interface.
     */
    public static UserAccount getBannerAdapter() {
        return ServiceLocator.getMainHelper();
    }

    /**
     * 设置初始化回调
     */
    public static void setInitCallback(AdInitCallback callback) {
        SdkInitializer.registerCallback(callback);
        logEvent(422584330, "");
    }

    public static AdService getRewardAdapter() {
        return ServiceLocator.getCacheHelper();
    }

    /**
     * 开始初始化广告SDK
     * 
     * @param application Application 实例
     */
    public static void startAds(Application application) {
        // The application is forwarded to SdkInitializer.initTbs without the null check that the
        // init methods perform.
        SdkInitializer.initTbs(application);
        logEvent(-1051008711, "");
    }

    /**
     * 一次性初始化SDK并设置回调
     * 
     * @param application Application实例
     * @param config 广告配置对象
     * @param callback 初始化完成后的回调接口
     */
    public static void initAdsWithCallback(Application application, SdkInitConfig config, AdInitCallback callback) {
        // Same order as initAds, application then config; the callback goes to initSdk with no
        // check of its own.
        if (application == null) {
            computeHash(0.7839488586401203);
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        
        if (config == null) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        SdkInitializer.initSdk(application, config, callback);
        nextId(2061846684, -3667247794878589237L);

    }

    /**
     * Returns a fixed long for any input; the calls in this class discard it.
     */
    public static long computeHash(double value) {
        return -5427040599355303044L;
    }

    public static boolean logEvent(int code, String message) {
        return true;
    }

    public static long nextId(int seed, long base) {
        return 5187743869297293882L;
    }

    public static void releaseAds() {
    }
}
