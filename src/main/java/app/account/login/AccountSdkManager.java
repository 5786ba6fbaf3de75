/*
 * Holds process-wide login state in one eagerly created singleton and drives login from ad SDK
 * startup to a logged-in user. init stores the AdConfig2, resolves the channel and app id, starts
 * the ad event reporter and builds an AdInitCallback. startLogin or attemptLogin then hands that
 * callback to AdsFacade, so init must run first or they throw. When the callback fires it takes
 * one of three paths: a custom Action, a channel check that leads to requestLogin or a saved
 * session, or a tokenless requestLogin. Results reach registered ResultListeners through
 * notifyLoginResult, while loginStatus, loginResult and retryCount are shared mutable state that
 * init and logout reset.
 */
package app.account.login;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.ad.AdUtils;
import app.ad.AppConfig;
import app.ad.SensorsTracker;
import ads.AdInitCallback;
import ads.AdsFacade;
import ads.UserAccount;
import app.wechat.AuthStatus;
import app.config2.Action;
import app.config2.AdConfig2;
import app.config2.ResultForwarder;
import app.config2.ResultListener;
import decoder.StringDecoder;
import listener.AdListener2;
import app.module.ModuleManager;
import com.google.gson.reflect.TypeToken;
import reporter.AdEventReporter;
import app.config4.SplashConfigManager;
import user.AccountTextHelper;
import user.UserCenterViewModel;
import user.UserInfo;
import app.util6.AppInfoUtils2;
import app.util6.StateQuery;
import app.util6.ToastUtils2;

import com.bytedance.hume.readapk.HumeSDK;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mmkv.MMKV;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.QfqStatistics;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.report.QfqReportEvent;
import vch.qqf.common.service.QfqService;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

import app.client.core.R;
import app.net.HttpRequestBuilder;
import app.ui.splash.loader.AdLoaderAdapter;
import app.client.core.loader.ConfigInterfaceLoaderImpl;
import wjvcbf1.lgmm1.ipbqdgwe3.arnwof7.QfqDataLoaderImpl;
import wjvcbf1.lgmm1.ipbqdgwe3.arnwof7.QfqNetworkLoaderImpl;
import app.client.core.loader.ReportEventImpl;
import app.client.core.loader.StatisticsImpl;
import app.model3.ResponseWrapper;
import app.privacy.PrivacyActivity;
import app.privacy.SplashAdManager;

/**
 * 账号管理类
 */
public class AccountSdkManager {
    /**
     * Eagerly created singleton, so every caller of getInstance shares the same login state.
     */
    private static final AccountSdkManager instance = new AccountSdkManager();
    /**
     * Static and shared by all callers; the process lifecycle observer sets it to true on ON_START
     * and false on ON_STOP.
     */
    private static final androidx.lifecycle.MutableLiveData<Boolean> loginLiveData = new androidx.lifecycle.MutableLiveData<>();

    /**
     * Set from the privacy-agreement check in init and startLogin, or forced to true by
     * attemptLogin; attemptLogin returns early once it is true.
     */
    private boolean initialized = false;
    /**
     * Stays null until notifyLoginResult reports a result; startLogin and attemptLogin put it back
     * to null before a new attempt.
     */
    private Boolean loginResult = null; // null 表示未初始化
    /**
     * Values assigned in this class are 0 (reset, logout, init failure), 1 (no saved session), 3
     * (onLoginFailed) and 4 (requestLogin running); isStatusValid also accepts 2, which only
     * changeLoginStatus or setLoginStatus can set.
     */
    private byte loginStatus = 0; // 0: 未登录, 1: 没有token, 3: 登录失败, 4: 正在登录
    /**
     * Lets restoreSession retry exactly once: 0 allows a retry, any other value makes the next
     * error final.
     */
    private int retryCount = 0;
    /**
     * Listeners waiting for a login result; notifyLoginResult clears them only after a successful
     * result.
     */
    private final List<ResultListener> callbacks = new ArrayList<>();
    /**
     * Set by init; most methods dereference it without a null check, so they need init to have run
     * first.
     */
    private AdConfig2 appInfo = null;
    /**
     * Optional Action; when set, the init callback runs it instead of the built-in login paths.
     */
    private Action adConfig = null;
    private AdListener2 userInfo;
    private AdInitCallback callback = null;

    private boolean hasPendingSession = false;
    /**
     * Channel names compared with AdUtils.getUserName() in checkChannelAndLogin; entries are only
     * ever added, never removed.
     */
    private Set<String> allowedChannels = new HashSet<>();
    private static final String emptyText = "";

    private AccountSdkManager() {}

    public static AccountSdkManager getInstance() {
        return instance;
    }

    public static LiveData<Boolean> getLoginState() {
        return loginLiveData;
    }

    /**
     * Exposes the same LiveData as getLoginState, but typed as a raw MutableLiveData so callers
     * can write to it.
     */
    public static MutableLiveData getLoginLiveData() {
        return loginLiveData;
    }

    /**
     * Installs the statistics and report hooks in every process, but does everything else only in
     * the main process. Throws IllegalArgumentException when mConfig is null. Must run before
     * startLogin or attemptLogin, which depend on the appInfo and callback built here.
     */
    public void init(Application context, AdConfig2 mConfig) {
        QfqStatistics.init(new StatisticsImpl());
        QfqReportEvent.init(new ReportEventImpl());
        if (!AppInfoUtils2.isMainProcess(context)) {
            return;
        }
        if (mConfig == null) {
            throw new IllegalArgumentException();
        }
        // Runs before the new config is stored, so a repeated init drops earlier listeners, the
        // Action and the AdListener2.
        reset();
        // Each call adds a new observer to the process lifecycle.
        registerLifecycleObserver();
        appInfo = mConfig;
        // Falls back to R.string.app_name only when the supplied config leaves the app name empty.
        if (TextUtils.isEmpty(mConfig.getAppName())) {
            appInfo.setAppName(context.getString(R.string.app_name));
        }
        // Default channel comes from manifest meta-data and may be replaced by the HumeSDK channel
        // in resolveChannel.
        appInfo.setDefaultChannel(resolveChannel(context));
        String appId = AppInfoUtils2.getMetaData(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Manifest meta-data overrides the config value only when it is non-empty, so a missing
        // entry keeps what the caller set.
        if (!TextUtils.isEmpty(appId)) {
            appInfo.setAppId(appId);
        }
        String channel = AppInfoUtils2.getMetaData(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!TextUtils.isEmpty(channel)) {
            appInfo.setChannel(channel);
        }
        AdEventReporter.startSdk(context, appInfo.build(context));
        // Built here but only handed to AdsFacade later, by startLogin through initAdsWithCallback
        // or by attemptLogin through setInitCallback.
        callback = new AdInitCallback() {
            @Override
            public void init() {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                // Checks in priority order: a custom Action wins; otherwise a personalized config
                // that is either ready or not verbose goes through the channel check; otherwise a
                // tokenless requestLogin runs.
                if (readConfig(AccountSdkManager.this) != null) {
                    readConfig(AccountSdkManager.this).perform();
                } else if (readAppInfo(AccountSdkManager.this).getPersonalized()
                        && (StateQuery.isReady() || !readAppInfo(AccountSdkManager.this).getVerbose())) {
                    runChannelCheck(AccountSdkManager.this, context);
                } else {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    requestLogin(context, null);
                }
                // Runs after whichever login path was started, on all three branches.
                launchMiniProgram(context);
            }

            @Override
            public void onInitFailed(int code, String errorMessage) {
                // Code 40004 is handled like success by calling init(), so login still proceeds.
                // Every other code sets status 0 and reports failure to the listeners.
                if (code == 40004) {
                    String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMessage + StringDecoder.decode(new byte[]{}, new byte[]{});
                    init();
                } else {
                    setLoginStatus(AccountSdkManager.this, (byte) 0);
                    String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMessage + StringDecoder.decode(new byte[]{}, new byte[]{});
                    notifyLoginResult(false, StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMessage);
                }
            }
        };
        // Mirrors the privacy agreement, so before consent startLogin returns without touching the
        // ad SDK.
        initialized = isInMainProcess(context);
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + initialized + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Returns the privacy-agreement state recorded by PrivacyActivity; no process check is made
     * here.
     */
    private static boolean isInMainProcess(Context context) {
        return PrivacyActivity.isPrivacyAgreed(context);
    }

    public void setUserInfo(AdListener2 userInfoCallback) {
        userInfo = userInfoCallback;
    }

    public void setAdConfig(Action adFunction) {
        adConfig = adFunction;
    }

    /**
     * Clears everything except appInfo, callback, allowedChannels and the static LiveData; only
     * init calls it.
     */
    private void reset() {
        callbacks.clear();
        loginResult = null;
        loginStatus = 0;
        retryCount = 0;
        initialized = false;
        userInfo = null;
        adConfig = null;
    }

    private void registerLifecycleObserver() {
        // ProcessLifecycleOwner delivers these events on the main thread, which LiveData.setValue
        // requires.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            public void onBackground() {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                loginLiveData.setValue(false);
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            public void onForeground() {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                loginLiveData.setValue(true);
            }
        });
    }

    /**
     * Returns early outside the main process, when already logged in, or when privacy is not yet
     * agreed. Otherwise it starts ad SDK initialisation with the init callback, which begins the
     * login path.
     */
    public void startLogin(Application mContext) {
        if (!AppInfoUtils2.isMainProcess(mContext) || isLoggedIn()) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return;
        }
        initialized = isInMainProcess(mContext);
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + (initialized ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!initialized) {
            return;
        }
        // Both values come from init, so calling startLogin without init in this process throws.
        if (appInfo == null || callback == null) {
            throw new IllegalArgumentException();
        }
        // Cleared so that isLoggedIn reports false until the callback produces a new result.
        loginResult = null;
        AdsFacade.initAdsWithCallback(mContext, appInfo.build(mContext), callback);
    }

    /**
     * Registers the init callback with AdsFacade without calling its init method, then relies on
     * AdsFacade to invoke it. Runs at most once, because initialized blocks later calls.
     */
    public void attemptLogin(Context mContext) {
        if (!AppInfoUtils2.isMainProcess(mContext)) {
            return;
        }
        if (initialized) {
            return;
        }
        if (callback == null) {
            throw new IllegalArgumentException();
        }
        // When AppConfig is enabled, nothing is registered and initialized stays false, so a later
        // call can try again.
        if (AppConfig.getInstance().isEnabled()) {
            return;
        }
        StringDecoder.decode(new byte[]{}, new byte[]{});
        initialized = true;
        loginResult = null;
        AdsFacade.setInitCallback(callback);
    }


    public static void runChannelCheck(AccountSdkManager accountSdkManager, Context context) {
        accountSdkManager.checkChannelAndLogin(context);
    }

    /**
     * Example: with allowedChannels {"a","b"} and getUserName() returning "b", requestLogin runs
     * with no token. With an empty set or no match, loadSavedSession runs instead.
     */
    private void checkChannelAndLogin(Context context) {
        boolean allowed = false;
        if (allowedChannels.size() != 0) {
            for (String channel : allowedChannels) {
                if (channel.equals(AdUtils.getUserName())) {
                    allowed = true;
                    break;
                }
            }
        }
        if (allowed) {
            requestLogin(context, null);
        } else {
            loadSavedSession(context);
        }
    }

    public static void runSdkInit(AccountSdkManager accountSdkManager) {
        accountSdkManager.initSdk();
    }

    public static void checkRemoteConfig(AccountSdkManager accountSdkManager) {
        accountSdkManager.fetchRemoteConfig();
    }

    /**
     * Returns the status it was given, so callers can assign and use the value in one expression.
     */
    public static byte setLoginStatus(AccountSdkManager accountSdkManager, byte status) {
        accountSdkManager.loginStatus = status;
        return status;
    }

    /**
     * String.valueOf turns a missing key into the text "null" rather than null. Any exception,
     * such as missing meta-data or an unknown package, is caught and null is returned.
     */
    private static String getMetaChannel(Context context) {
        String channel = null;
        try {
            ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            channel = String.valueOf(appInfo.metaData.get(StringDecoder.decode(new byte[]{}, new byte[]{})));
        } catch (Exception e) {
            String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage();
        }
        return channel;
    }

    /**
     * The manifest value is replaced by the HumeSDK channel only when it equals the decoded marker
     * and HumeSDK returns a non-empty channel; otherwise the manifest value, possibly null, is
     * returned.
     */
    private static String resolveChannel(Context context) {
        String channel = getMetaChannel(context);
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(channel)) {
            String humeChannel = HumeSDK.getChannel(context);
            if (!TextUtils.isEmpty(humeChannel)) {
                channel = humeChannel;
            }
        }
        return channel;
    }

    /**
     * Acts only when the extras flag is true. The key includes the app channel, so each channel is
     * checked separately. A true MMKV boolean under the prefixed key skips the check; otherwise
     * checkPermissionOnce is handed the key and ResultForwarder.
     */
    private void fetchRemoteConfig() {
        JSONObject extras = appInfo.getExtras();
        if (extras != null && extras.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            String asyncKey = QfqStringUtil.format(StringDecoder.decode(new byte[]{}, new byte[]{}), AdUtils.getAppChannel());
            if (MMKV.defaultMMKV().decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}) + asyncKey, false)) {
                return;
            }
            UserCenterViewModel.getInstance().checkPermissionOnce(100, asyncKey, ResultForwarder.INSTANCE);
        }
    }

    public void bindWeChat(Context context) {
        UserInfo userInfo = UserCenterViewModel.getInstance().getUserInfo();
        // Proceeds only for a loaded config and a new member who has no share code yet.
        if (!this.appInfo.getLoaded() || userInfo == null || !userInfo.newMember || !TextUtils.isEmpty(userInfo.shareCode))
            return;
        // Posts the clipboard text only when AppInfoUtils2 returns a non-empty match.
        String inviteCode = AppInfoUtils2.getClipboardIfMatches(context);
        if (TextUtils.isEmpty(inviteCode)) return;
        HttpRequestBuilder.createPost(AccountTextHelper.getVersionText(), StringDecoder.decode(new byte[]{}, new byte[]{}))
                .addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), inviteCode).execute(new HttpRequestBuilder.ResponseCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject response) {
                        super.onSuccess(response);
                        // Writes to the user info held when the response arrives, so the next
                        // bindWeChat call sees a share code and returns early.
                        UserCenterViewModel.getInstance().getUserInfo().shareCode = inviteCode;
                    }
                });
    }

    /**
     * Asynchronous GET; replaces the view model's user info only when the response parses to a
     * non-null object.
     */
    public void fetchUserInfo(Context context) {
        HttpRequestBuilder.createGet(AccountTextHelper.getVersionText(), StringDecoder.decode(new byte[]{}, new byte[]{}))
                .execute(new HttpRequestBuilder.ResponseCallback<UserInfo>(UserInfo.class) {
                    @Override
                    public void onSuccess(UserInfo info) {
                        super.onSuccess(info);
                        if (info != null) {
                            UserCenterViewModel.getInstance().setUserInfo(info);
                        }
                    }
                });
    }

    /**
     * Sets status 4 for the duration of the request. access_token is null on the tokenless paths
     * and is the stored session when called from loadSavedSession. Success leaves the status at 4,
     * so isStatusValid is false afterwards.
     */
    public void requestLogin(Context context, String access_token) {
        loginStatus = 4;
        JSONObject params = new JSONObject();
        AdsFacade.getBannerAdapter().requestUserInfo(access_token, params, new UserAccount.UserListener() {
            @Override
            public void onUserLoaded(ad.config.model.UserInfo user, String extra) {
                SensorsTracker.setUserProfile(false);
                // The anonymous TypeToken keeps the generic type so the extra JSON parses into
                // ResponseWrapper<UserInfo>; unparsable text yields a null wrapper.
                Type listType = new TypeToken<ResponseWrapper<UserInfo>>() {
                }.getType();
                ResponseWrapper<UserInfo> wrapper = (ResponseWrapper<UserInfo>) QfqStringUtil.fromJson(extra, listType);
                // A WeChat-bound model logs in at once. Otherwise personalized configs try stored
                // WeChat credentials through restoreSession.
                if (wrapper != null && wrapper.model != null && wrapper.model.isWechatBound()) {
                    AuthStatus.getInstance().setLoggedIn(true);
                } else {
                    if (readAppInfo(AccountSdkManager.this).getPersonalized()) {
                        restoreSession(context);
                    }
                }
                // These steps run whether or not the wrapper parsed: remote config check, storing
                // the model, a fresh user-info fetch, SDK info setup, then the result.
                checkRemoteConfig(AccountSdkManager.this);
                String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + extra + StringDecoder.decode(new byte[]{}, new byte[]{});
                if (wrapper != null && wrapper.model != null) {
                    UserCenterViewModel.getInstance().setUserInfo(wrapper.model);
                }
                fetchUserInfo(context);
                runSdkInit(AccountSdkManager.this);
                // Reported true even while restoreSession is still running asynchronously, because
                // WeChat auth state is tracked separately in AuthStatus.
                notifyLoginResult(true, null);
            }

            @Override
            public void onUserError(String mess) {
                String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + mess + StringDecoder.decode(new byte[]{}, new byte[]{});
                notifyLoginResult(false, StringDecoder.decode(new byte[]{}, new byte[]{}) + mess);
            }
        });
    }

    /**
     * Storing "" makes a later loadSavedSession find no session and set status 1. display
     * additionally stores a true boolean. Callbacks and initialized are left unchanged before the
     * splash screen is launched again.
     */
    public void logout(Context context, boolean display) {
        QfqPreferencesUtil.putString(context, StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        if (display) {
            QfqPreferencesUtil.putBoolean(context, StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        }
        this.loginResult = null;
        this.loginStatus = 0;
        this.retryCount = 0;
        SplashAdManager.launchSplash(context);
    }

    public static void launchMiniProgram(Context context) {
        sendMiniProgramRequest(context);
    }

    /**
     * The listener is installed only when a WeChat app id is known. Each launch request creates a
     * new IWXAPI for that id and asks for the release build of the mini program at the given user
     * name and path.
     */
    private static void sendMiniProgramRequest(Context context) {
        UserAccount userAccount = AdsFacade.getBannerAdapter();
        String cachedAppId = AccountSdkManager.getInstance().getWeChatAppId(context);
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + cachedAppId;
        if (!TextUtils.isEmpty(cachedAppId)) {
            userAccount.setLoginListener((userName, path) -> {
                IWXAPI api = WXAPIFactory.createWXAPI(context, cachedAppId);
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = userName;
                req.path = path;
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
                api.sendReq(req);
            });
        }
    }

    public AdConfig2 getAppInfo() {
        return appInfo;
    }

    public AdListener2 getUserInfo() {
        return userInfo;
    }

    /**
     * Static accessors let the anonymous callbacks read fields of the current instance.
     */
    public static Action readConfig(AccountSdkManager accountSdkManager) {
        return accountSdkManager.adConfig;
    }

    public static AdConfig2 readAppInfo(AccountSdkManager accountSdkManager) {
        return accountSdkManager.appInfo;
    }

    /**
     * 获取微信appid
     */
    public String getWeChatAppId(Context context) {
        // The user-token slot of appInfo caches the WeChat app id. When it is empty, the id is
        // read from the ModuleManager config and cached there. If that config is null, an empty
        // value is returned and the lookup runs again on the next call.
        String key = this.appInfo.getUserToken();
        if (TextUtils.isEmpty(key)) {
            ad.config.model.AdConfig2 remoteAppConfig = ModuleManager.getInstance().getAppConfig();
            if (remoteAppConfig != null) {
                key = remoteAppConfig.getWeChatAppID();
                this.appInfo.setUserToken(key);
            }
        }
        return key;
    }

    public void loadSavedSession(Context context) {
        String session = QfqPreferencesUtil.getString(context, StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        // With no stored session, login fails immediately with status 1; otherwise the session is
        // used as the token for requestLogin.
        if (TextUtils.isEmpty(session)) {
            loginStatus = 1; // 状态更新为1
            notifyLoginResult(false, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        requestLogin(context, session);
    }

    /**
     * Marks status 3 and reports failure to the listeners, who stay registered.
     */
    public void onLoginFailed(String mess) {
        loginStatus = 3;
        notifyLoginResult(false, mess);
    }

    public boolean isLoggedIn() {
        // Both null (no result yet) and false count as not logged in.
        return loginResult != null && loginResult;
    }

    /**
     * Each listener receives onError(mess) and then onResult(result), so on success onError is
     * called with a null message. After a failure the listeners stay registered and hear the next
     * result; after a success they are cleared, so each is told of success once.
     */
    public void notifyLoginResult(boolean result, String mess) {
        this.loginResult = result;
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + result + StringDecoder.decode(new byte[]{}, new byte[]{}) + mess + StringDecoder.decode(new byte[]{}, new byte[]{}) + Thread.currentThread().getName();
        for (ResultListener listener : callbacks) {
            listener.onError(mess);
            listener.onResult(result);
        }
        if (result) {
            String clearMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + Thread.currentThread().getName();
            callbacks.clear();
        }
    }

    /**
     * Removes three stored preference entries.
     */
    public void clearPreferences(Context context) {
        QfqPreferencesUtil.remove(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        QfqPreferencesUtil.remove(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        QfqPreferencesUtil.remove(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public byte getLoginStatus() {
        return loginStatus;
    }

    /**
     * Stores any byte without validation; isStatusValid treats only 1, 2 and 3 as valid.
     */
    public void changeLoginStatus(byte status) {
        loginStatus = status;
    }

    public void addAllowedChannels(Set<String> channels) {
        // Adding to a set ignores duplicates.
        allowedChannels.addAll(channels);
    }

    /**
     * True only when the LiveData holds true, which the lifecycle observer sets on ON_START.
     */
    public static boolean hasLoginValue() {
        Boolean value = loginLiveData.getValue();
        return value != null && value;
    }

    public static String getCachedText() {
        return emptyText;
    }

    /**
     * A known result is delivered at once. Example: after a success the listener gets
     * onResult(true) and is not stored; after a failure it gets onResult(false) and is also stored
     * for the next result. Duplicates are detected with List.contains.
     */
    public void addCallback(ResultListener callback) {
        if (loginResult != null) {
            callback.onResult(isLoggedIn());
            if (isLoggedIn()) {
                return;
            }
        }
        if (!callbacks.contains(callback)) {
            String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + Thread.currentThread().getName();
            callbacks.add(callback);
        }
    }

    public boolean isStatusValid() {
        // Accepts statuses 1, 2 and 3; 0 (idle) and 4 (in progress) are not valid.
        return loginStatus == 1 || loginStatus == 2 || loginStatus == 3;
    }

    /**
     * Rebuilds WeChat auth from stored credentials JSON and updates AuthStatus on each path. Up to
     * one retry follows a server error, tracked by retryCount.
     */
    public void restoreSession(Context context) {
        String credentialsJson = QfqPreferencesUtil.getString(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        UserInfo infos = UserCenterViewModel.getInstance().getUserInfo();
        boolean isLoggedOut = QfqPreferencesUtil.getBoolean(context, StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        // When the flag is set, credentials exist and the current user is already bound, auth is
        // restored without a network call.
        if (isLoggedOut && !TextUtils.isEmpty(credentialsJson) && infos != null && infos.isWechatBound()) {
            AuthStatus.getInstance().setLoggedIn(true);
            return;
        }
        if (TextUtils.isEmpty(credentialsJson)) {
            AuthStatus.getInstance().setLoggedIn(false);
            return;
        }
        JSONObject jsonObject = null;
        // Malformed JSON is logged and leaves jsonObject null, which ends in the logged-out state
        // below.
        try {
            jsonObject = new JSONObject(credentialsJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (jsonObject == null) {
            AuthStatus.getInstance().setLoggedIn(false);
            return;
        }
        // Both tokens are read before the request so either callback can store them with
        // saveSession.
        String accessToken = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String refreshToken = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Sends the WeChat app id plus nine fields copied from the stored JSON. optString yields
        // "" and optInt yields 0 for missing keys.
        HttpRequestBuilder.createPost(AccountTextHelper.getVersionText(), StringDecoder.decode(new byte[]{}, new byte[]{}))
                .addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), getWeChatAppId(context))
                .addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})))
                .addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})))
                .addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})))
                .addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})))
                .addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})))
                .addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})))
                .addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})))
                .addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})))
                .addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})))
                .execute(new HttpRequestBuilder.ResponseCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onSuccess(JSONObject UserInfo) {
                super.onSuccess(UserInfo);
                // Sets the stored flag, copies the tokens into the user info, refreshes it from
                // the server and marks the user logged in.
                QfqPreferencesUtil.putBoolean(context, StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                saveSession(AccountSdkManager.this, accessToken, refreshToken);
                fetchUserInfo(context);
                AuthStatus.getInstance().setLoggedIn(true);
            }

            @Override
            public void onError(int code, String mess, String extra) {
                super.onError(code, mess, extra);
                // A message equal to the decoded marker is treated as success, without the extra
                // user-info fetch.
                if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mess)) {
                    // Example: first error with retryCount 0 raises it to 1 and retries; a second
                    // error shows the message and logs out. Only init and logout reset it to 0.
                    if (AccountSdkManager.getRetryCount(AccountSdkManager.this) == 0) {
                        incrementRetryCount(AccountSdkManager.this);
                        restoreSession(context);
                    } else {
                        ToastUtils2.show(context, mess);
                        AuthStatus.getInstance().setLoggedIn(false);
                    }
                } else {
                    saveSession(AccountSdkManager.this, accessToken, refreshToken);
                    AuthStatus.getInstance().setLoggedIn(true);
                    QfqPreferencesUtil.putBoolean(context, StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                }
                String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + AdUtils.getDeviceToken() + StringDecoder.decode(new byte[]{}, new byte[]{}) + mess;
                // A statistics event with the device token and message is sent on every error
                // path.
                QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{})).params(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + AdUtils.getDeviceToken() + StringDecoder.decode(new byte[]{}, new byte[]{}) + mess).send();
            }
        });
    }

    /**
     * Post-increment returns the old value: with 0 stored it returns 0 and leaves 1.
     */
    public static int incrementRetryCount(AccountSdkManager accountSdkManager) {
        return accountSdkManager.retryCount++;
    }

    public static int getRetryCount(AccountSdkManager accountSdkManager) {
        return accountSdkManager.retryCount;
    }

    public static void saveSession(AccountSdkManager accountSdkManager, String access_token, String refresh_token) {
        accountSdkManager.storeSession(access_token, refresh_token);
    }

    /**
     * Writes only into the in-memory user info (wechatBound set to 1, icon to the access token,
     * nickname to the refresh token); does nothing when no user info is loaded.
     */
    private void storeSession(String access_token, String refresh_token) {
        if (UserCenterViewModel.getInstance().getUserInfo() != null) {
            UserCenterViewModel.getInstance().getUserInfo().wechatBound = 1;
            UserCenterViewModel.getInstance().getUserInfo().icon = access_token;
            UserCenterViewModel.getInstance().getUserInfo().nickname = refresh_token;
        }
    }

    /**
     * Resets SplashConfigManager before preloading it again.
     */
    public static void toggleDebug(boolean enabled) {
        SplashConfigManager.reset();
        SplashConfigManager.preload();
    }

    /**
     * Needs appInfo from init. Refreshes any SDK info already held by QfqService, then builds a
     * fresh QfqSdkInfo, reports it through notifySdkInitSuccess and saves it as JSON in MMKV.
     */
    private void initSdk() {
        QfqSdkInfo info = QfqService.getInstance().getSdkInfo();
        // The existing info is updated in place with the current channel, state codes, device
        // token and ad settings.
        if (info != null) {
            info.setAppChannel(appInfo.getChannelOrDefault());
            info.setTurn(StateQuery.getSettingCode());
            info.setAdTurn(StateQuery.getStatusCode());
            info.setAppOpen(StateQuery.isReady());
            info.setMemberId(AdUtils.getDeviceToken());
            info.setCsjId(AdUtils.getSystemProperty());
            info.setAdPopConfirm(AdUtils.isAdEnabled());
        }
        QfqSdkInfo qfqSdkInfo = new QfqSdkInfo();
        qfqSdkInfo.setDebug(appInfo.getDebugMode());
        qfqSdkInfo.setAppId(appInfo.getAppId());
        qfqSdkInfo.setAppName(appInfo.getAppName());
        qfqSdkInfo.setAppChannel(appInfo.getChannelOrDefault());
        qfqSdkInfo.setTurn(StateQuery.getSettingCode());
        qfqSdkInfo.setAdTurn(StateQuery.getStatusCode());
        qfqSdkInfo.setAppOpen(StateQuery.isReady());
        qfqSdkInfo.setMemberId(AdUtils.getDeviceToken());
        qfqSdkInfo.setCsjId(AdUtils.getSystemProperty());
        qfqSdkInfo.setLogEnabled(appInfo.getAllowLocation());
        // Both extras are written before getExtras() is read for the custom config.
        appInfo.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), appInfo.getAdsEnabled());
        appInfo.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), AdUtils.getAppName());
        qfqSdkInfo.setCustomConfig(appInfo.getExtras());
        // Wires this app's ad, data, network and config loaders into the SDK info.
        qfqSdkInfo.setQfqAdLoader(new AdLoaderAdapter());
        qfqSdkInfo.setQfqDataLoader(new QfqDataLoaderImpl());
        qfqSdkInfo.setQfqNetworkLoader(new QfqNetworkLoaderImpl());
        qfqSdkInfo.setQfqConfigInterfaceLoader(new ConfigInterfaceLoaderImpl());
        qfqSdkInfo.setAdPopConfirm(AdUtils.isAdEnabled());
        QfqBaseInitializer.notifySdkInitSuccess(qfqSdkInfo);
        // Saved after the success notification, under a decoded MMKV key.
        MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), QfqStringUtil.toJson(qfqSdkInfo));
    }
}
