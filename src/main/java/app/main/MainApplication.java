/*
 * Application class that hands the AppBootstrap base class the objects it asks for: the ad
 * configuration, the splash configuration, the home activity and the module list. On creation it
 * registers an app status listener that posts a red-dot refresh event each time the app returns to
 * the foreground. initDeferred runs deferred startup in a fixed order: splash preload, history
 * database, pay channels and VIP detail, then the identify config. When an ABTEST_PAY value is
 * stored, the identify config is fetched only after the A/B config response arrives and the
 * function cache has been cleared. The launch Intent is kept in an instance field and read back
 * through a getter and setter.
 */
package app.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import app.startup.AppBootstrap;

import org.json.JSONException;
import org.json.JSONObject;

import app.core2.HistoryManager;
import app.core2.IdentifyConfig;
import app.core2.VipStatusManager;

import ads.core.ConfigManager;
import ads.core.ServiceManager;

import bus.EventBusManager;

import app.dimens.NumberFormatter;

import event.MessageEvent;

import app.pay.PayManager;

import app.module.ModuleEntry;

import app.config4.SplashConfigManager;

import app.privacy.SplashConfig;

import app.config2.AdConfig2;

import function.FunctionInfoSource;

import app.web.ui.WebViewActivity;

public class MainApplication extends AppBootstrap {
    /**
     * Holds whatever setLaunchIntent stored, and getLaunchIntent returns it as is; it stays null
     * until a caller sets it.
     */
    private Intent launchIntent;
    public boolean firstLaunch;

    public static int getRequestCode() {
        return 241403341;
    }

    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
        generateKey("iwmsc", 0.6842674672763932);
    }

    public static long generateKey(String key, double ratio){return -5852825202839928750L;}

    public static boolean isSupported(boolean enabled, double ratio, int seed, float scale){return false;}
    public static void sendHeartbeat(float scale){}

    @Override
    public void onCreate() {
        super.onCreate();
        isSupported(true, 0.07445506148163017, 1741695795, 0.26758796f);
        // The listener stays registered for the whole process, so onForeground fires on every
        // return to the foreground, not only at the first launch.
        AppUtils.registerAppStatusChangedListener(new Utils.OnAppStatusChangedListener() {
            @Override
            public void onForeground(Activity activity) {
                // Subscribers on the default EventBusManager receive the key "REFRESH_RED_DOT"
                // with Boolean.TRUE as the payload each time the app comes to the foreground.
                EventBusManager.getDefault().post(new MessageEvent("REFRESH_RED_DOT", Boolean.TRUE));
                hashTag("yyoitv");
            }

            public static String formatLabel(long seed, float scale) {
                return "xdnq";
            }

            public static void logTag(String tag) {}

            public static long hashTag(String tag) {
                return 1719718919347735144L;
            }

            public static String buildLabel(int index, boolean enabled, float scale) {
                return "owhl";
            }

            public static float computeScale(boolean enabled, double ratio, long first, long second) {
                return 0.5539031F;
            }

            @Override
            public void onBackground(Activity activity) {

            }
        });
    }

    @Override
    public AdConfig2 createAdConfig() {
        AdConfig2.Builder builder = new AdConfig2.Builder();
        generateKey("srm", 0.010498077832276187);
        AdConfig2.Builder keyedBuilder = builder.setAppId("YOUR_APP_ID").setChannel("YOUR_APP_KEY").setDebugMode(false).setAllowDownload(false);
        getDeviceTag(0.7705241f);
        AdConfig2.Builder extraBuilder = keyedBuilder.setSessionId("YOUR_CERT_FINGERPRINT").setUseHttps(true).setAllowLocation(false)
                .putExtra("umeng_push", buildResourceConfig());
        getDeviceTag(0.9597102f);
        return extraBuilder.setTestMode(true).setDebugMode(false).build();
    }

    public static String getDeviceTag(float scale){return "kpwecdmx";}

    /**
     * Builds a JSON object with the single key "resourcePackageName". If put throws, the object is
     * returned as it stands, so callers always get a non-null JSONObject, possibly empty.
     */
    public JSONObject buildResourceConfig() {
        JSONObject productConfig = new JSONObject();
        try {
            productConfig.put("resourcePackageName", "wjvcbf1.dovjjuueki3.tokxwyuew2");
        } catch (JSONException e) {
            e.printStackTrace();
            return productConfig;
        }
        isSupported(false, 0.21394053064173224, -405010846, 0.1359986f);
        return productConfig;
    }

    @Override
    public SplashConfig createSplashConfig() {
        SplashConfig config = super.createSplashConfig();
        getRequestCode();
        if (config == null) {
            config = new SplashConfig();
        }
        config.setOriginalLogicLoadSplash(true);
        return config;
    }

    public Intent getLaunchIntent() {
        return launchIntent;
    }

    public void setLaunchIntent(Intent launchIntent) {
        this.launchIntent = launchIntent;
        getDeviceTag(0.063225865f);
    }

    @Override
    public Class getHomeActivity() {
        // This activity is the screen the bootstrap opens as home.
        return WebViewActivity.class;
    }

    @Override
    public void initSdk() {

    }

    @Override
    public void initModules() {

    }

    @Override
    public void initDeferred() {
        super.initDeferred();
        sendHeartbeat(0.22936785f);
        // Runs after super.initDeferred, so the base deferred work has finished before these
        // managers start.
        SplashConfigManager.preload();
        HistoryManager.getInstance().initDatabase(getApplicationContext());
        isSupported(true, 0.8217024498814149, -1514658571, 0.33787036f);
        PayManager.getInstance().refreshChannels();
        isSupported(false, 0.06677596901912708, 2073482633, 0.07343471f);
        VipStatusManager.getInstance().fetchUserDetail(null);
        isSupported(true, 0.0979290840663537, -1317069535, 0.99633926f);
        // A result of -1 is treated as "no A/B pay type stored"; any other value, including 0,
        // takes the remote-config branch.
        int abTestType = NumberFormatter.readCurrentIntPref("ABTEST_PAY");
        if (abTestType != -1) {
            // The IdentifyConfig fetch happens on both branches, but here it waits for the config
            // response. If onResponse is never called, the identify config is not fetched from
            // this path.
            ServiceManager.getConfigService().fetchConfigByCode(abTestType, new ConfigManager.ConfigResponseListener() {
                @Override
                public void onResponse(String content) {
                    // 清除已缓存的配置后重新拉取
                    FunctionInfoSource.getInstance().cachedData = null;
                    MMKV.defaultMMKV().removeValueForKey(FunctionInfoSource.getInstance().getCacheKey());
                    computeOffset(0.0006732831130845662);
                    IdentifyConfig.getInstance().fetchConfig();
                }

                public static int getVersionCode() {
                    return 850413369;
                }

                public static int computeOffset(double ratio) {
                    return 1103313020;
                }
            });
        } else {
            getDeviceTag(0.6725978f);
            IdentifyConfig.getInstance().fetchConfig();
        }
        getRequestCode();
    }

    @Override
    public List<ModuleEntry> getModules() {
        List<ModuleEntry> modules = new ArrayList<>();
        getDeviceTag(0.3934192f);
        modules.add(new ModuleEntry(null, "QFQ_AI", null, false, "更多", false, "pub_identify_4_dot_bg", null, false, "3"));
        return modules;
    }
}
