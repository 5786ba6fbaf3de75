package ads.core;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import adlistener.AdListeners.AdListener2;
import adlistener.AdListeners.CountdownListener;
import adlistener.AdListeners.ResultListener;
import adlistener.AdListeners.ExpressAdListener;
import adlistener.AdListeners.FeedAdListener;
import adlistener.AdListeners.NativeAdListener;
import adlistener.AdListeners.RewardListener;
import app.dialog3.AlertBuilder;
import app.dialog3.DialogBuilder;

/*

 * 广告加载器接口
 * 定义广告加载的通用方法
 */
public interface AdLoader extends PluginInfo {

    /**
     * Implementations are registered and fetched through ServiceManager under AdLoader.class. A
     * missing registration makes ServiceManager.getAdLoader() return null.
     */
    @Override
    String getName();

    /**
     * 加载开屏广告
     * @param params 广告参数
     * @param listener 广告监听
     */
    void loadSplashAd(AlertBuilder params, AdListener2 listener);

    /**
     * 加载横幅广告
     * @param params 广告参数
     * @param listener 广告监听
     */
    void loadBannerAd(AlertBuilder params, ResultListener listener);

    /**
     * 加载插屏广告
     * @param params 广告参数
     * @param listener 广告监听
     */
    void loadInterstitialAd(AlertBuilder params, NativeAdListener listener);

    /**
     * 预加载信息流广告
     * @param params 广告参数
     * @param listener 广告监听
     */
    void preloadAd(AlertBuilder params, FeedAdListener listener);

    /**
     * 加载信息流广告
     * @param context 上下文
     * @param location 位置标识
     * @param listener 广告监听
     */
    void loadFeedAd(Context context, String location, CountdownListener listener);

    /**
     * 加载激励视频广告
     * @param params 广告参数
     * @param listener 广告监听
     */
    void loadRewardAd(AlertBuilder params, AdListener2 listener);

    /**
     * 加载全屏视频广告（带Activity）
     * @param activity Activity上下文
     * @param adId 广告位ID
     * @param dialogBuilder 对话框构建器
     * @param rewardListener 奖励监听
     */
    void loadAdWithActivity(Activity activity, String adId, DialogBuilder dialogBuilder, RewardListener rewardListener);

    /**
     * 加载原生广告
     * @param params 广告参数
     * @param listener 广告监听
     */
    void loadNativeAd(AlertBuilder params, ExpressAdListener listener);

    /**
     * 加载抽屉广告
     * @param params 广告参数
     * @param listener 广告监听
     */
    void loadDrawAd(AlertBuilder params, NativeAdListener listener);

    /**
     * 上报广告脚本
     * @param params 广告参数
     * @param listener 广告监听
     */
    void reportAdError(AlertBuilder params, AdListener2 listener);

    /**
     * 上报广告点击
     * @param params 广告参数
     * @param listener 广告监听
     */
    void reportAdClick(AlertBuilder params, ResultListener listener);

    /**
     * 上报广告填充
     * @param params 广告参数
     */
    void showAd(AlertBuilder params);

    /**
     * 绑定广告视图
     * @param view 广告视图
     */
    void bindAdView(View view);

    /**
     * 上报广告展示
     * @param params 广告参数
     * @param listener 广告监听
     */
    void reportAdShow(AlertBuilder params, AdListener2 listener);

    /**
     * 上报广告关闭
     * @param params 广告参数
     * @param listener 广告监听
     */
    void reportAdClose(AlertBuilder params, AdListener2 listener);
}
