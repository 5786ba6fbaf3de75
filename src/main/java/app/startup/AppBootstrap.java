/*
 * Serves as the base Application that starts SDKs and registers service implementations with
 * ServiceManager at process start, leaving initSdk, initModules and the home activity to
 * subclasses. In onCreate, service registration, the notch provider, modules and the account
 * callback run only in the main process, and the proxy installer runs only when location is
 * allowed or debug mode is on. Work that must wait for user consent, such as splash preloading and
 * the splash whitelist, runs later through onPrivacyResult.
 */
package app.startup;

import com.alipay.sdk.app.AlipayResultActivity;

import java.util.Set;

import app.ad.AdUtils;

import ad.bridge.AdManager2;
import ad.sdk.login.bridge.AdApiImpl;

import callback.ApiCallback;

import app.config2.AdConfig2;

import app.dimens.ScreenMetrics;

import framework.common.app.BaseApplication;
import app.account.login.AccountSdkManager;
import app.privacy.SplashConfig;
import wechat.wxapi.WxEntryActivity;

import metrics.ScreenMetricsListener;

import app.overlay.TimedCallback;

import app.sdk.ApiRequestHelper;
import app.sdk.ConfigManager;
import app.sdk.SdkInfoProvider;
import app.sdk.UserManager;
import app.sdk.VideoCacheHelper;
import app.sdk.WebEnvironment;

import ads.core.AdLoader;
import ads.core.AuthProvider;
import ads.core.HttpClient;
import ads.core.SdkInfo;
import ads.core.ServiceManager;
import ads.core.UserAccount;
import ads.core.VideoCache;
import ads.core.WebHost;

import app.config4.SplashConfigManager;

import app.tracking.TrackingEvent;

import app.util6.AppInfoUtils2;
import app.util6.WifiProxyInstaller;

import vch.qqf.common.module.IQfqModule;

public abstract class AppBootstrap extends BaseApplication {

    /**
     * Only an accepted result starts deferred setup; a refusal does nothing, so setup can still
     * run on a later call.
     */
    public void onPrivacyResult(boolean accepted) {
        initIfAccepted(accepted);
    }

    private void initIfAccepted(boolean accepted) {
        if (accepted) {
            initDeferred();
        }
    }



    @Override
    public void onCreate() {
        super.onCreate();

        initSdk();
        // The proxy is installed in every process, before the main-process check, whenever either
        // config flag is set.
        if (getAdConfig().getAllowLocation() || getAdConfig().getDebugMode()) {
            WifiProxyInstaller.install(this);
        }

        // Other processes of the app skip registration so services and modules are set up once, in
        // the UI process.
        if (AppInfoUtils2.isMainProcess(this)) {
            registerAllServices();
            ScreenMetrics.setNotchProvider(new ScreenMetricsListener());

            initModules();
            AccountSdkManager.getInstance().addCallback(new ApiCallback(this));
        }
    }

    public abstract void initSdk();

    public abstract void initModules();

    public abstract Class getHomeActivity();

    /**
     * initNetworkConfig runs first so ServiceManager has its tracking config before any service is
     * registered.
     */
    public void registerAllServices() {
        initNetworkConfig();
        registerRouterService();
        registerLoginService();
        registerAccountService();
        registerCoreServices();
        registerSharedServices();
        registerStatsService();
        registerPermissionService();
        registerDownloadService();
    }

    @Override
    public TimedCallback createConfig() {
        return new TimedCallback();
    }

    @Override
    public SplashConfig getSplashConfig() {
        SplashConfig splashConfig = new SplashConfig();
        splashConfig.setShowAppNameInSplashBottom(true);
        splashConfig.setOriginalLogicLoadSplash(true);
        return splashConfig;
    }

    @Override
    public boolean isEnabled() {
        // Always true, so this application base never turns itself off.
        return true;
    }

    public void registerRouterService() {
        // 用户账号 API
        ServiceManager.getInstance().registerService(UserAccount.class, new UserManager());
    }

    public void initNetworkConfig() {
        AdConfig2 adConfig = getAdConfig();
        ServiceManager serviceManager = ServiceManager.getInstance();
        // Copies the ad config into a TrackingEvent: app id as category, channel as label, user
        // token as action, with debug mode deciding immediate reporting and the location flag
        // deciding sampling.
        serviceManager.setConfig(new TrackingEvent()
                .setCategory(adConfig.getAppId())
                .setLabel(adConfig.getChannel())
                .setAction(adConfig.getUserToken())
                .setReportImmediately(adConfig.getDebugMode())
                .setSampled(adConfig.getAllowLocation())
                .setParams(adConfig.getExtras())
                .setScreenName(adConfig.getChannelOrDefault()));
    }
    
    public void registerLoginService() {
        // SDK 信息服务
        ServiceManager.getInstance().registerService(SdkInfo.class, new SdkInfoProvider());
    }
    public void registerAccountService() {
        // The interface is written fully qualified because the imported ConfigManager is the
        // app.sdk implementation registered for it.
        ServiceManager.getInstance().registerService(ads.core.ConfigManager.class, new ConfigManager());
    }

    public void registerCoreServices() {
        // HTTP 客户端服务
        ServiceManager.getInstance().registerService(HttpClient.class, new ApiRequestHelper());
    }
    public void registerSharedServices() {
        // 注册广告管理器
        ServiceManager.getInstance().registerService(AdLoader.class, new AdManager2());
    }
    public void registerStatsService() {
        // 视频缓存服务
        ServiceManager.getInstance().registerService(VideoCache.class, new VideoCacheHelper());
    }
    public void registerDownloadService() {
        // 认证服务
        ServiceManager.getInstance().registerService(AuthProvider.class, new AdApiImpl());
    }
    public void registerPermissionService() {
        // Web 环境配置，目标为首页 Activity
        WebEnvironment webEnvironment = new WebEnvironment();
        // The target comes from the subclass's getHomeActivity, so it depends on what that
        // override returns.
        webEnvironment.setTargetClass(getHomeActivity());
        ServiceManager.getInstance().registerService(WebHost.class, webEnvironment);
    }

    public void initDeferred() {
        AdUtils.initContext(this);
        // Clears any config held by the config service once consent is given, before the splash
        // config is preloaded.
        ServiceManager.getConfigService().clearConfig();
        
        SplashConfigManager.preload();
        addSplashWhitelist();
        
    }

    public void addSplashWhitelist() {
        // This adds to a shared static set, so a repeated call leaves the set unchanged.
        Set<String> splashWhiteList = IQfqModule.splashWhiteList;
        splashWhiteList.add(WxEntryActivity.class.getName());
        splashWhiteList.add(AlipayResultActivity.class.getName());
    }

}
