/*
 * Coordinates ad SDK startup around one remote configuration. start or registerAndStart registers
 * callbacks and runs a chain: OaidCache fetches an id, ServerTimeSync is reset, SensorsTracker
 * initializes, time sync is awaited, then reportDeviceInfo posts a device report whose JSON reply
 * becomes adConfig. A good reply leads to startAds, which may initialize ATSDK for a matching
 * platform, load through AdLoader, and, when manufacturer and channel match, request a media ad
 * and set up HiAd. The ft and aft flags count only when isConfigValid's digest matches ftSign, and
 * MMKV keeps the raw reply plus a shown flag shared by setPendingCallback and onPlatformResult.
 */
package app.ads7;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.adkit.sdk.core.activity.ActivityTracker;
import app.ads.pagead.AnnouncementActivity;
import app.ad.splash.view.LoadingViewFactory;
import ad.config.model.AdConfigResponse;
import ad.config.model.AdSourceInfo;
import ad.config.model.BaseResponse;
import ad.config.model.SplashConfig;
import ad.config.model.UserInfoResponse;
import ad.config.model.event.DeviceInfoReport;

import com.anythink.core.api.ATSDK;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.huawei.openalliance.ad.inter.HiAd;
import com.huawei.openalliance.ad.inter.IHiAd;
import com.qq.e.comm.managers.setting.GlobalSetting;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

import app.ad.SensorsTracker;
import app.ads.GuideDownloader;
import app.ads.ServerTimeSync;
import app.adsdk.SdkInitConfig;
import ads.AdInitCallback;
import ads.AdsFacade;

import app.listener3.MediaAdManager;
import app.listener3.SelectionListener;

import app.util.OaidCache;
import app.util.AppInfo;
import app.util.AppUtils2;
import app.util.KeyCodec;
import app.util.PrefHelper;
import app.util.AdConfigStore;
import app.util.JsonUtils;
import app.util.DeviceEnvironment;

import app.bridge.CacheManager;

import app.strings.StringDecoder;

import app.annotation.InternalAnnotation;

import ads.AdError;

import app.request.MediaRequest;

import adrisk.AdRiskGuard;

import deviceinfo.ResultCallback;
import deviceinfo.UrlChecker;



/**
 * A single instance holds the state of the whole asynchronous chain; obtain it through
 * getInstance, since network and SDK callbacks write back into these fields.
 */
public class AdSdkManager {
    private Application application;
    public SdkInitConfig config;
    /**
     * Null until reportDeviceInfo gets a reply with status 0; getters such as getAppId and
     * getChannel then fall back to session or local config values.
     */
    private AdConfigResponse.AdConfigModel adConfig;
    private UserInfoResponse userSession;

    private String oaid;
    /**
     * Created only in init, so init must have run before initHelper or getChannelInfo are used.
     */
    private OaidCache helper;
    private AdLoader loader;
    /**
     * Callbacks waiting for the next init result; notifyListeners removes each one after calling
     * it.
     */
    private final List<AdInitCallback> listeners = new ArrayList<>();
    private boolean initialized;

    private static final String reservedKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String shownFlagKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Set only by initHuaweiAds once its gates pass, and read by getSplashConfig.
     */
    private boolean huaweiInitialized;
    /**
     * Set just before the media ad load starts; getMediaInfo returns nothing until then.
     */
    private boolean mediaAdRequested;

    /**
     * postNotify posts here so listener callbacks run on the main thread, whatever thread the
     * network or SDK callback used.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Held until onPlatformResult accepts a result; replaced by each setPendingCallback call while
     * the shown flag is unset.
     */
    private CacheManager pendingCallback;
    /**
     * Raw JSON of the last accepted config reply; matchGroup reads the token fields from this
     * text.
     */
    private String configJson;
    /**
     * Set before the request and never cleared, so fetchRemoteConfig sends at most one request per
     * instance, even when that request fails.
     */
    private boolean configRequesting = false;

    public void setPendingCallback(CacheManager callback) {
        // 已标记过时直接通知请求方，否则保存下来等待平台结果
        boolean shown = MMKV.defaultMMKV().decodeBool(shownFlagKey);
        // The flag lives in MMKV and survives restarts, so a callback registered in a later launch
        // is notified right away and never stored.
        if (shown) {
            if (callback != null) callback.notifyReady();
        } else {
            pendingCallback = callback;
        }
    }

    public int getVersionCode() {
        return 4036;
    }

    // 使用双重检查锁定的单例模式
    private static volatile AdSdkManager instance = null;

    /**
     * 获取该类的实例
     *
     * @return AdSdkManager
     */
    public static AdSdkManager getInstance() {
        if (instance == null) {
            synchronized (AdSdkManager.class) {
                // The second null check inside the lock stops two threads that both saw null from
                // creating two instances; volatile makes the finished object visible to the
                // unlocked first check.
                if (instance == null) {
                    instance = new AdSdkManager();
                }
            }
        }
        return instance;
    }

    public void init(Application application, SdkInitConfig config) {
        // Repeated calls are ignored, so the application and config from the first call stay in
        // place; use setConfig to replace the config later.
        if (initialized)
            return;

        this.application = application;

        this.config = config;
        helper = new OaidCache();

        // MMKV must be initialized before any MMKV.defaultMMKV call in this class, such as in
        // setPendingCallback or the config reply handler.
        MMKV.initialize(application);
        AdRiskGuard.getInstance().init(this.application);

        loading.AdListener2.register(new LoadingViewFactory());
        initialized = true;
    }

    public String getSdkTag() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public void setConfig(SdkInitConfig config) {
        this.config = config;
    }

    /**
     * 如果adConfig不为空，并且adConfig.getAppId()大于0，则返回adConfig.getAppId()，
     * 否则返回modelId。
     *
     * @return AppId
     */
    public String getAppId() {
        // Example: a server appId of 0 falls through to getModelId, which gives null when there is
        // no user session.
        if (adConfig != null && adConfig.getAppId() > 0) {
            return "" + adConfig.getAppId();
        }
        return getModelId();
    }

    public void setUserSession(UserInfoResponse userSession) {
        this.userSession = userSession;
    }

    /**
     * 如果config不为null，并且config.getUserId()不为空，则返回用户的ID，否则返回null。
     *
     * @return 用户ID
     */
    public String getUserId() {
        if (config != null && !AppUtils2.isNullOrEmpty(config.getUserId())) {
            return config.getUserId();
        }
        return null;
    }

    public UserInfoResponse getUserSession() {
        return userSession;
    }

    /**
     * 返回配置中的AdKey
     *
     * @return AdKey
     */
    public String getAdKey() {
        if (config != null && !AppUtils2.isNullOrEmpty(config.getAdKeyValue())) {
            return config.getAdKeyValue();
        }
        return null;
    }

    public Context getContext() {
        return application;
    }

    public String getOaid() {
        // Fetched lazily and cached; an exception is swallowed, so the field stays empty and the
        // next call tries again.
        if (AppUtils2.isNullOrEmpty(this.oaid)) {
            try {
                if (application != null) {
                    synchronized (this) {
                        this.oaid = AppUtils2.getDeviceId(application);
                    }
                }
            } catch (Exception e) {
                //暂时不做处理
            }
        }
        return this.oaid;
    }

    /**
     * 从 OaidCache 中读取缓存的值
     *
     * @return 缓存的值，未初始化时为null
     */
    public String getChannelInfo() {
        // This cached value, not getOaid, is what uploadAndInit sends in the device report.
        return helper != null ? helper.getOaid() : null;
    }

    public SplashConfig getSplashConfig() {
        // Returns a value only after initHuaweiAds passed all its gates, even if the config holds
        // a splash config.
        if (huaweiInitialized) {
            SdkInitConfig config = this.config;
            if (config != null) {
                return config.getSplashConfig();
            }
        }
        return null;
    }

    /**
     * Requires config to be set, because config.getExt() is read without a null check; whichever
     * callback runs, fetchRemoteConfig follows.
     */
    public void reportDeviceInfo(String aaid) {
        DeviceInfoReport reportInfo = new DeviceInfoReport();
        reportInfo.setExt(config.getExt());
        if (!AppUtils2.isNullOrEmpty(aaid)) {
            reportInfo.setOaid(aaid);
        }
        ActivityTracker.getInstance().register(this.application);
        UrlChecker.getService().sendJson(reportInfo.toJsonObj(), new ResultCallback() {
            @Override
            public void onSuccess(String data) {
                AdConfigResponse response = JsonUtils.fromJsonClass(data, AdConfigResponse.class);
                // A reply counts as good only when it parses, has a model, and has status 0;
                // anything else takes the failure branch.
                if (response != null && response.getModel() != null && response.getStatus() == 0) {
                    // The raw text is kept in memory and in MMKV, and the model is kept as
                    // adConfig, before startAds reads them.
                    configJson = data;
                    adConfig = response.getModel();
                    // 存储turn和adTurn
                    PrefHelper.saveInt(AdSdkManager.this.application, StringDecoder.decode(new byte[]{}, new byte[]{}), response.getModel().getTurn());
                    PrefHelper.saveInt(AdSdkManager.this.application, StringDecoder.decode(new byte[]{}, new byte[]{}), response.getModel().getAdTurn());
                    MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), data);
                    AdConfigStore.applyConfig(response.getModel());
                    // startAds reads adConfig and the ft/aft validity, so it must run after the
                    // assignment above.
                    startAds();
                    SensorsTracker.trackInstall();
                    GuideDownloader.getInstance().scheduleDownload(AdSdkManager.this.application);
                    // Runs after startAds, using the same adConfig to decide whether a validity
                    // report is sent.
                    reportAdState();
                } else {
                    try {
                        JSONObject data1 = new JSONObject();
                        // The event payload carries the raw reply text, so a rejected reply can be
                        // inspected.
                        data1.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        data1.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data);
                        UrlChecker.getService().reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), data1);
                    } catch (Exception e) {
                    }
                    // Listeners get a failure with code -1; no SDK is started on this path.
                    postNotify(false, -1, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    String detail = StringDecoder.decode(new byte[]{}, new byte[]{}) + data;
                }
                fetchRemoteConfig();
            }

            @Override
            public void onError(int code, String msg, String data) {
                // Prefers the message and falls back to the response body when the message is
                // empty.
                String logMsg = !TextUtils.isEmpty(msg) ? msg : data;
                try {
                    JSONObject errorData = new JSONObject();
                    errorData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), code);
                    errorData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + logMsg);
                    UrlChecker.getService().reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), errorData);
                } catch (Exception e) {
                }
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String detail = StringDecoder.decode(new byte[]{}, new byte[]{}) + logMsg;
                // Network errors also fail all waiting listeners with code -1.
                postNotify(false, -1, logMsg);
                fetchRemoteConfig();
            }
        });
    }

    /**
     * 获取配置Json
     *
     * @return 配置Json
     */
    public String getConfigJson() {
        return configJson;
    }

    public AdConfigResponse.AdConfigModel getAdConfig() {
        return adConfig;
    }

    public String getFtToken() {
        // Read by pattern from the raw JSON instead of the parsed model; null before any good
        // reply.
        return matchGroup(StringDecoder.decode(new byte[]{}, new byte[]{}), configJson);
    }

    public String getAftToken() {
        return matchGroup(StringDecoder.decode(new byte[]{}, new byte[]{}), configJson);
    }

    /**
     * 用以字段名拼出的正则在 JSON 中查找，返回第一个分组
     */
    private String matchGroup(String fieldName, String json) {
        // An empty or null text gives null, and any pattern or matching error is swallowed and
        // also gives null.
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            // The field name is placed between two fixed pattern pieces; the value is taken from
            // the pattern's first group.
            String regex = StringDecoder.decode(new byte[]{}, new byte[]{}) + fieldName + StringDecoder.decode(new byte[]{}, new byte[]{});
            Pattern pattern = Pattern.compile(regex);
            Matcher matcher = pattern.matcher(json);
            if (matcher.find()) {
                return matcher.group(1);
            }
        } catch (Throwable ignored) {
        }
        return null;
    }

    public boolean isFtValid() {
        // Both flag checks require the signature check first, so a well-formed ft string still
        // counts as unset when ftSign does not match.
        if (!isConfigValid()) {
            return false;
        }
        return isFtFlagSet(adConfig.getFt());
    }

    public boolean isAftValid() {
        if (!isConfigValid()) {
            return false;
        }
        return isAftFlagSet(adConfig.getAft());
    }

    private boolean isFtFlagSet(String ft) {
        // Only the second character matters: "01" gives true, while "10" and "1" give false.
        if (TextUtils.isEmpty(ft) || ft.length() < 2) {
            return false;
        }
        char second = ft.charAt(1);
        return second == '1';
    }

    private boolean isAftFlagSet(String aft) {
        if (TextUtils.isEmpty(aft) || aft.length() < 2) {
            return false;
        }
        char second = aft.charAt(1);
        return second == '1';
    }

    public void start(Application application,
                      SdkInitConfig config,
                      AdInitCallback initCb) {
        // A new AdLoader is created on every start call, even when init has already run.
        loader = new AdLoader(application);

        if (!initialized) {
            init(application, config);
        }
        addListener(initCb);
        initHelper();
    }

    private void initHelper() {
        // OaidCache fetches the id, then calls initSdkWithKeys, which continues the startup chain.
        helper.fetchOaid(this.application, this::initSdkWithKeys);
    }

    private void initSdkWithKeys(String oaid) {
        // Time sync state is reset first; the SensorsTracker callback then continues to initAdSdk.
        ServerTimeSync.reset(this.application);
        SensorsTracker.initSensors(this.application, config.isAdEnabled(),
                config.getUserId(), () -> {
                    initAdSdk();
                });
    }

    private void initAdSdk() {
        // The device report waits until ServerTimeSync reports that syncing is done.
        ServerTimeSync.awaitSync(this::uploadAndInit);
    }

    private void uploadAndInit() {
        reportDeviceInfo(getChannelInfo());
        AdsFacade.getRewardAdapter().requestAd(application, null);
    }

    /**
     * Null and already-registered callbacks are ignored, so each callback is notified once per
     * result.
     */
    private synchronized void addListener(AdInitCallback callback) {
        if (callback == null)
            return;

        if (!listeners.contains(callback)) {
            listeners.add(callback);
        }
    }

    /**
     * 返回 TTAdSdk 的广告管理器
     *
     * @return TT广告管理器
     */
    public TTAdManager getAdManager() {
        return TTAdSdk.getAdManager();
    }

    public void registerAndStart(AdInitCallback initCb) {
        if (initCb != null && !listeners.contains(initCb)) {
            this.listeners.add(initCb);
        }

        // When a config already arrived, the network chain is skipped and startAds runs again on
        // the stored config; otherwise the chain restarts from the id fetch.
        if (getInstance().getAdConfig() != null) {
            startAds();
            return;
        }

        initHelper();
    }

    private void startAds() {
        // Example: on API 25 or lower, where isHuawei holds and ft is not valid, listeners are
        // told success with code 0 and no ad SDK is loaded.
        if (AppUtils2.getSdkVersion() <= 25 && AppUtils2.isHuawei()) {
            if (!isFtValid()) {
                postNotify(true, 0, null);
                return;
            }
        }

        // When aft is not valid, GlobalSetting stops collecting app install status before the
        // platforms load.
        if (!isAftValid()) {
            GlobalSetting.setEnableCollectAppInstallStatus(false);
        }

        // Order: platform init and load, then the media ad request, then HiAd setup; the last two
        // apply their own manufacturer and channel gates.
        loadPlatforms();
        loadMediaAd();
        initHuaweiAds();
    }

    // 只请求一次，结果中带有内容时打开公告页
    private void fetchRemoteConfig() {
        if (configRequesting) {
            return;
        }
        configRequesting = true;
        UrlChecker.getService().checkStatus(new ResultCallback() {
            @Override
            public void onSuccess(String data) {
                try {
                    JSONObject json = new JSONObject(data);
                    // The reply is read from a fixed key; without that object nothing happens, and
                    // a missing inner field throws, is caught, and opens nothing.
                    JSONObject notice = json.optJSONObject(StringDecoder.decode(new byte[]{55, 70, 62, 76, 54}, new byte[]{}));
                    if (notice != null) {
                        int flag = notice.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        String content = notice.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        Intent intent = new Intent(application, AnnouncementActivity.class);
                        // NEW_TASK is needed because the activity is started from the application
                        // context, not from an activity.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), content);
                        // Any nonzero flag becomes a true boolean extra; the content string goes
                        // in as another extra.
                        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), flag != 0);
                        application.startActivity(intent);
                    }
                } catch (Throwable e) {
                }
            }

            @Override
            public void onError(int code, String msg, String data) {
            }
        });
    }

    private void reportAdState() {
        if (adConfig != null) {
            int turn = adConfig.getTurn();
            int adTurn = adConfig.getAdTurn();
            boolean ftValid = isFtValid();
            boolean aftValid = isAftValid();
            // Reports only when at least one flag is invalid. For example, ft valid and aft
            // invalid still sends; both valid sends nothing.
            if (!ftValid || !aftValid) {
                JSONObject data = new JSONObject();
                // A failing put is swallowed, and the partly filled object is still enriched and
                // sent.
                try {
                    data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), turn);
                    data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adTurn);
                    data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ftValid);
                    data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), aftValid);
                    data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getFtToken());
                    data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getAftToken());
                } catch (Throwable e) {
                }
                Context context = getInstance().getContext();
                // Device, install and environment details are added to the same object before
                // trackEvent2 sends it.
                AppUtils2.putDeviceInfo(context, data);
                AppInfo.collectInstallInfo(context, data);
                DeviceEnvironment.fillDeviceInfo(context, data);
                SensorsTracker.trackEvent2(StringDecoder.decode(new byte[]{}, new byte[]{}), data);
            }
        }
    }

    private void initHuaweiAds() {
        SdkInitConfig config = this.config;
        if (config == null)
            return;
        SplashConfig channelConfig = config.getSplashConfig();
        if (channelConfig == null) {
            return;
        }
        String channel = channelConfig.getChannel();

        // The manufacturer is compared case-insensitively with a fixed name, and the splash config
        // channel must equal getChannel().
        if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(Build.MANUFACTURER) || !TextUtils.equals(channel, getChannel())) {
            return;
        }

        // HiAd setup runs only when ft is not valid.
        if (isFtValid()) {
            return;
        }
        // 广告SDK初始化
        huaweiInitialized = true;
        IHiAd hiAd = HiAd.getInstance(application);

        hiAd.initLog(true, 4);

        hiAd.setAppInstalledNotify(false);
        hiAd.setAppInstalledNotify(true);

        hiAd.setAppActivateStyle(1);
        hiAd.setAppActivateStyle(2);

        hiAd.enableUserInfo(true);
    }

    private void loadMediaAd() {
        if (config == null) {
            return;
        }
        AdSourceInfo adSourceInfo = config.getAdSourceInfo();
        if (adSourceInfo == null) {
            return;
        }
        String channel = adSourceInfo.getChannel();
        String mediaId = adSourceInfo.getMediaId();

        // The same manufacturer and channel gates as initHuaweiAds apply, and an empty media id
        // also stops the request.
        if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(Build.MANUFACTURER) || !TextUtils.equals(channel, getChannel()) || TextUtils.isEmpty(mediaId)) {
            return;
        }

        if (isFtValid()) {
            return;
        }

        // Set before loading, so getMediaInfo reports the source even while the load is still
        // pending.
        mediaAdRequested = true;
        MediaRequest adRequest = new MediaRequest.Builder().setMediaId(adSourceInfo.getMediaId()).setTrackable(true).build();
        MediaAdManager.getInstance().load(application, adRequest, new SelectionListener() {
            @Override
            public void onSelected(@InternalAnnotation AdError error) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String detail = StringDecoder.decode(new byte[]{}, new byte[]{}) + error;
            }

            @Override
            public void onDismiss() {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        });
    }

    private void loadPlatforms() {
        AdConfigResponse.AdConfigModel model = getAdConfig();

        // Without a config the listeners fail with code -1; an empty platform list counts as
        // success and nothing is loaded.
        if (model == null) {
            postNotify(false, -1, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        List<AdConfigResponse.PlatformBean> platformList = model.getPlatform();
        if (platformList == null || platformList.isEmpty()) {
            postNotify(true, 0, null);
            return;
        }
        // 使用 for-each 循环遍历平台列表
        for (AdConfigResponse.PlatformBean platform : platformList) {

            // The first platform whose channel equals either of two fixed names initializes ATSDK,
            // and break stops at that one match.
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(platform.getChannel()) ||
                    StringDecoder.decode(new byte[]{}, new byte[]{}).equals(platform.getChannel())) {
                String packageId = platform.getId();
                initAtSdk(model, packageId, platform.getAppKey());
                break;
            }
        }

        String channel = app.util.AdLoader.getChannelId(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // AdLoader runs whether or not a platform matched; its result decides whether listeners
        // get success or the loader's error code.
        loader.loadAd(config.getChannelName(), channel, isPersonalizedAllowed(), new AdLoader.LoadCallback() {
            @Override
            public void onSuccess() {
                postNotify(true, 0, null);
            }

            @Override
            public void onFailed(int errorCode, String errorMessage) {
                postNotify(false, errorCode, errorMessage);
            }
        });
    }

    private void initAtSdk(AdConfigResponse.AdConfigModel model, String packageId, String appKey) {
        try {
            Map<String, String> map = model.getDimension();
            // Empty values are dropped. Example: {a:"x", b:""} becomes {a:"x"}; when nothing
            // remains, no custom map is set.
            if (map != null && !map.isEmpty()) {
                Map<String, String> tDimensionalityOfMap = new HashMap<>();
                for (Map.Entry<String, String> entry : map.entrySet()) {
                    if (!TextUtils.isEmpty(entry.getValue())) {
                        tDimensionalityOfMap.put(entry.getKey(), entry.getValue());
                    }
                }
                if (tDimensionalityOfMap.size() > 0) {
                    ATSDK.initCustomMap(tDimensionalityOfMap);
                }
            }
        } catch (Exception e) {
        }
        // The device info setting and integration check run before ATSDK.init; a failure in the
        // map step above still reaches these calls.
        ATSDK.deniedUploadDeviceInfo(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ATSDK.integrationChecking(application);
        ATSDK.init(application, packageId, appKey);
    }

    private synchronized void postNotify(boolean success, int errorCode, String message) {
        // Each result is queued on the main looper, so callbacks are never invoked inside the
        // network thread.
        mainHandler.post(() ->
                notifyListeners(success, errorCode, message)
        );
    }

    private void notifyListeners(boolean success, int errorCode, String message) {
        if (listeners.size() > 0) {
            // Each callback is removed through the iterator after it is called, so a second result
            // finds an empty list and callbacks registered later wait for the next result.
            for (Iterator<AdInitCallback> iter = listeners.iterator(); iter.hasNext(); ) {
                AdInitCallback cb = iter.next();

                if (success) {
                    cb.init();
                } else {
                    cb.onInitFailed(errorCode, message);
                }

                iter.remove();
            }
        }
    }

    public boolean isPersonalizedAllowed() {
        // With no config, personalized ads count as allowed.
        return config != null ? config.isAdEnabled() : true;
    }

    /**
     * 获取渠道名
     *
     * @return 渠道名
     */
    public String getChannel() {
        // Prefers the server channel, then the local ad channel, otherwise null.
        return adConfig != null && !AppUtils2.isNullOrEmpty(adConfig.getChannel()) ? adConfig.getChannel() : getAdChannel();
    }

    public String getChannelName() {
        return config != null && !AppUtils2.isNullOrEmpty(config.getChannelName()) ? config.getChannelName() : null;
    }

    /**
     * 获取广告渠道名
     *
     * @return AD渠道名
     */
    public String getAdChannel() {
        return config != null && !AppUtils2.isNullOrEmpty(config.getAdChannel()) ? config.getAdChannel() : null;
    }

    /**
     * model的ID从用户的会话中获取的ID。
     *
     * @return 模型id
     */
    public String getModelId() {
        // Reads getModel() without a null check, so a session must carry a model.
        return userSession != null && !AppUtils2.isNullOrEmpty(userSession.getModel().getId()) ? userSession.getModel().getId() : null;
    }

    /**
     * 返回用户的会话令牌
     *
     * @return 会话令牌
     */
    public String getUserToken() {
        BaseResponse session = userSession;
        // Null unless the session, its ext object and a non-empty token all exist.
        if (session != null && session.getExt() != null &&
                !AppUtils2.isNullOrEmpty(userSession.getExt().getToken())) {
            return userSession.getExt().getToken();
        }
        return null;
    }

    /**
     * 已发起媒体广告请求时返回配置中的广告源信息。
     *
     * @return 广告源信息，未请求时为null
     */
    public AdSourceInfo getMediaInfo() {
        if (mediaAdRequested && config != null) {
            return config.getAdSourceInfo();
        }
        return null;
    }

    /**
     * 请求方接受该结果且平台允许时上报并通知请求方，只处理一次。
     */
    public void onPlatformResult(String ft, int code) {
        // Needs a config, a pending callback, and a callback that accepts this ft; otherwise the
        // result is ignored.
        if (this.adConfig != null && pendingCallback != null && pendingCallback.accepts(ft)) {
            boolean shown = MMKV.defaultMMKV().decodeBool(shownFlagKey);
            if (shown) {
                return;
            }

            // When the platform string is not allowed, the callback stays pending for a later
            // result.
            if (pendingCallback.isPlatformAllowed(adConfig.getPlatform_str())) {
                JSONObject data = new JSONObject();
                try {
                    data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ft);
                    data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), code);
                } catch (Exception e) {
                }
                SensorsTracker.trackEvent2(StringDecoder.decode(new byte[]{}, new byte[]{}), data);
                // The shown flag is stored before notifying, then the callback is dropped, so
                // later results and later setPendingCallback calls see it as done.
                MMKV.defaultMMKV().encode(shownFlagKey, true);
                pendingCallback.notifyReady();
                pendingCallback = null;
            }
        }
    }

    public boolean isConfigValid() {
        if (adConfig == null) {
            return false;
        }

        String ft = adConfig.getFt();
        String aft = adConfig.getAft();
        String ftSign = adConfig.getFtSign();

        // Java turns a null adKey into "null" here. Example: adKey "k", appId 12, channel "c", ft
        // "01", aft "11" gives the input "k12c0111".
        String intbuffObj = getAdKey() + adConfig.getAppId() + adConfig.getChannel() + ft + aft;
        String md5Key = KeyCodec.digestHex(intbuffObj);
        // An empty digest gives false, and so does any mismatch with ftSign, including a null
        // ftSign.
        return !TextUtils.isEmpty(md5Key) && md5Key.equals(ftSign);
    }
}
