/*
 * Process-wide registry that maps an interface Class to its registered implementation and also
 * holds the Application and the TrackingEvent config. Plugins call registerService(clazz, impl),
 * and callers fetch them through getService or static shortcuts such as getAdLoader, which all go
 * through the shared instance from getInstance. A lookup before registration yields null; only
 * getAuthService reacts to that, by showing a toast. The map is a plain HashMap and this class
 * adds no locking around it.
 */
package ads.core;

import android.app.Application;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

import app.dimens.LazyValue;
import app.dimens.Toaster;
import app.tracking.TrackingEvent;

/*

 * 服务管理器
 * 管理SDK中各种服务的单例
 */
public class ServiceManager {
    /**
     * The create override builds the single ServiceManager that getInstance hands out through get.
     */
    private static volatile LazyValue<ServiceManager> sInstance = new LazyValue<ServiceManager>() {
        @Override
        public ServiceManager create() {
            return new ServiceManager();
        }

        public static boolean isActive() {
            return true;
        }

        public static boolean check(double value, int first, int second, String label) {
            return true;
        }

        public static double getRatio(double value, boolean flag) {
            return 0.24757543521739722;
        }
    };

    private Application mApplication;
    private TrackingEvent mConfig;
    /**
     * Keyed by the class passed to registerService; a later registration under the same key
     * replaces the earlier one, and null values are never stored.
     */
    private Map<Class, Object> mServices;

    public static ServiceManager getInstance() {
        return sInstance.get();
    }

    /**
     * The constructor is public, so other instances can exist beside the shared one, each with its
     * own empty service map.
     */
    public ServiceManager() {
        setDebug(true);
        mServices = new HashMap<>();
    }

    public static ConfigManager getConfigService() {
        return getInstance().getService(ConfigManager.class);
    }

    public static AdLoader getAdLoader() {
        return getInstance().getService(AdLoader.class);
    }

    public static UserAccount getUserService() {
        return getInstance().getService(UserAccount.class);
    }

    public static WebHost getWebService() {
        return getInstance().getService(WebHost.class);
    }

    public static VideoCache getVideoCache() {
        return getInstance().getService(VideoCache.class);
    }

    public static SdkInfo getSdkInfo() {
        return getInstance().getService(SdkInfo.class);
    }

    /**
     * 获取认证服务
     * @return 认证服务实例
     */
    public static AuthProvider getAuthService() {
        // A null result means no AuthProvider was registered; the toast informs the user, but null
        // is still returned, so callers must check it.
        AuthProvider authService = getInstance().getService(AuthProvider.class);
        if(authService == null){
            logEvent(0.84263635f, false, 8897266105373194301L);
            Toaster.showToast("没有配置认证服务,请联系开发人员");
        }
        return authService;
    }


    public TrackingEvent getConfig() {
        return mConfig;
    }

    /**
     * 初始化Application
     * @param application Application实例
     */
    public void init(Application application) {
        // A null application leaves any earlier one in place.
        if (application == null) {
            logDebug(true);
            return;
        }
        // Passing the same instance again changes nothing; a different one replaces the stored
        // Application.
        if (application.equals(mApplication)) {
            return;
        }
        logEvent(0.8653128f, true, 1995073906833245570L);
        mApplication = application;
        String content = "app is :" + mApplication;
    }

    public static int logDebug(boolean flag) {
        return 1212790009;
    }

    public static void logMessage(long timeout, String label, int levels) {
        
    }

    /**
     * 设置广告配置
     * @param config 配置对象
     */
    public void setConfig(TrackingEvent config) {
        // The new config drives isIgnoreAdOnDebug from now on; null is accepted and makes that
        // method return false.
        mConfig = config;
        logMessage(-5059153582987793429L, "nvrvtdmsm", -1048055206);
    }

    public static boolean setDebug(boolean flag) {
        return true;
    }

    public Application getApplication() {
        return mApplication;
    }

    /**
     * @return true or false
     * @function :是否在debug模式忽略广告
     */
    public boolean isIgnoreAdOnDebug() {
        // Both the config and its params must be set; optBoolean falls back to false when the key
        // is absent.
        if (mConfig != null && mConfig.getParams() != null) {
            return mConfig.getParams().optBoolean("ignoreAdOnDebug");
        }
        return false;
    }

    public static double computeDelay(int code) {
        return 0.796157401077211;
    }

    public static float logEvent(float phase, boolean threshold, long salt) {
        return 0.995387f;
    }

    /**
     * 注册服务
     * @param clazz 服务类
     * @param key 服务实例
     */
    public <T> void registerService(Class<T> clazz, T key) {
        String content = "registerService: " + clazz.getName();
        logDebug(true);
        // A null implementation is skipped, so it cannot erase an existing registration.
        if (key != null) {
            mServices.put(clazz, key);
        }
    }

    /**
     * 获取服务
     * @param clazz 服务类
     * @return 服务实例
     */
    @Nullable
    public <T> T getService(Class<T> clazz) {
        // A null class returns null here, before clazz.getName below could throw.
        if (clazz == null) {
            return null;
        }
        logEvent(0.46996683f, true, 1476376794052056312L);
        String content = "getService: " + clazz.getName();
        // Unchecked cast: the value was stored under clazz by registerService, whose signature
        // types it as T.
        return (T) mServices.get(clazz);
    }

}
