/*
 * Exposes methods to JavaScript running in a WebView through @JavascriptInterface, turning page
 * calls into ad loads, sign-in and account binding, page navigation, tab switching and device
 * queries. Android runs JavaScript interface calls off the main thread, so most UI work is wrapped
 * in runOnActivity, which posts the task to the host activity's UI thread and drops it if that
 * activity is finishing or destroyed. Results go back to the page through the AdListener2 given at
 * construction: onLoad receives formatted script text, onRequest receives AdRequestModel objects,
 * and onRetry and onClosed carry back-press events. The host comes from the base class's
 * activityRef and fragmentRef, and the fragment is preferred whenever it is still referenced.
 */
package app.webbridge;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.Fragment;

import ad.config.model.AdConfigResponse;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import app.pub.main.ui.setting.SettingActivity;

import org.json.JSONException;
import org.json.JSONObject;

import ads.core.AdLoader;
import ads.core.ServiceManager;

import app.ad.AdUtils;
import app.account.login.AccountSdkManager;
import app.ads.launch.AdLauncher;
import app.ads7.AdSdkManager;
import app.debug.info.DeviceInfoActivity;
import app.dialog3.AlertBuilder;
import app.dimens.ChannelUtils;
import app.stringfog.StringFogDecryptor;
import app.ui.settings.PermissionActivity;
import app.util6.AdManager2;
import app.util6.ToastUtils2;

import update.UpdateManager;
import admodel.AdRequestModel;
import app.listener.AdListener2;

import webbridge.JsBridge;

import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqAESUtil;
import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqStringUtil;

public abstract class WebJsBridge extends JsBridge {
    private final String tag;
    /**
     * JSON string built by the first getDeviceInfo call and returned by later calls; because the
     * check is TextUtils.isEmpty, a null or empty value causes a rebuild.
     */
    private String deviceInfoCache;
    /**
     * Receives every result sent back to the page; the back-press handlers, notifyCallback and
     * handleLoginResult check it for null before use.
     */
    private AdListener2 pageListener;

    public WebJsBridge(Activity activity, AdListener2 pageListener) {
        super(activity);
        marker();
        this.tag = StringFogDecryptor.decrypt(new byte[]{}, new byte[]{});
        this.pageListener = pageListener;
        marker();
    }

    /**
     * Passes fragment.getActivity() to the base class, which may be null if the fragment is not
     * attached yet; getActivity() and getContext() below ask the fragment first for that reason.
     */
    public WebJsBridge(Fragment fragment, AdListener2 pageListener) {
        super(fragment.getActivity(), fragment);
        this.tag = StringFogDecryptor.decrypt(new byte[]{}, new byte[]{});
        computeSeed(0.006181450409340261, -1404674041);
        this.pageListener = pageListener;
    }

    @Override
    @JavascriptInterface
    public void openInnerWeb(String config, String callbackFun) {
        Class webActivityClassName = ServiceManager.getWebService().getPageClass();
        openActivity2(config, callbackFun, webActivityClassName);
        checkState(1536264793, -1421018687, 0.8060166F, -142125161);
    }

    /**
     * Public entry that lets other code push a success flag and callback name to the page through
     * notifyCallback.
     */
    public void sendCallback(boolean type, String callbackFun) {
        notifyCallback(type, callbackFun);
    }

    @JavascriptInterface
    public void loadIntAd(String adType, String adID, String tag) {
        // Returns before touching the activity when the host page is detached, finishing or
        // destroyed.
        if (isPageGone()) {
            return;
        }
        marker();
        // Integer.valueOf throws NumberFormatException for a non-numeric adType, while
        // Boolean.valueOf yields true only for "true" in any letter case, so "1" or null give
        // false.
        AdLauncher.showInteractionAdSimple(getActivity(), Integer.valueOf(adType), adID, Boolean.valueOf(tag));
    }

    @JavascriptInterface
    public void logout(String type) {
        if (isPageGone()) {
            return;
        }
        marker();
        // The flag passed to logout is true only when type equals the decrypted constant; a null
        // type gives false because equals is called on the constant.
        AccountSdkManager.getInstance().logout(getActivity(), StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(type));
    }

    @JavascriptInterface
    @Deprecated
    public void bindWechat() {
        // Runs startWechatBind on the UI thread, which calls showAdvert in bind mode with no
        // callback name.
        runOnActivity(activity -> WebJsBridge.this.startWechatBind(activity));
        scaleFactor();
    }

    @JavascriptInterface
    public void cacheInteraction(String adID) {
        // The cache* methods run on the calling thread and hand the ad id straight to an
        // AdManager2 call, each method using a different one.
        AdManager2.displayAdDefault(getActivity(), adID);
    }

    @JavascriptInterface
    public void cacheVideo(String adID) {
        AdManager2.showAdDefault(getActivity(), adID);
        marker();
    }

    @JavascriptInterface
    public void cacheFeed(String adID) {
        AdManager2.loadAdDefault(getActivity(), adID);
        scaleFactor();
    }

    @JavascriptInterface
    public void cacheFullscreen(String adID) {
        AdManager2.prepareAd(getActivity(), adID);
        computeSeed(0.5299112991113969, -1317127245);
    }

    @JavascriptInterface
    public void loadAdvertViewInPos(String adInfo) {
        // Parses the page's JSON into a request model; requests missing either adId or content are
        // dropped without any reply to the page.
        AdRequestModel adRequestModel = QfqStringUtil.fromJson(adInfo, AdRequestModel.class);
        if (adRequestModel == null || TextUtils.isEmpty(adRequestModel.adId) || TextUtils.isEmpty(adRequestModel.content)) {
            return;
        }
        track(6925560404533753657L);
        // The parsed model reaches the listener's onRequest on the UI thread through loadAdView.
        runOnActivity(activity -> WebJsBridge.this.loadAdView(adRequestModel, activity));
    }

    @JavascriptInterface
    public void closeAdvertViewInPos(String str) {
        // closeAdvert turns the argument into a request marked disabled before handing it to the
        // listener.
        runOnActivity(activity -> WebJsBridge.this.closeAdvert(str, activity));
        marker();
    }

    @JavascriptInterface
    @Deprecated
    public void bindWechatOnly() {
        runOnActivity(activity -> WebJsBridge.this.startWechatLogin(activity));
        computeSeed(0.997645398752814, -889753227);
    }

    @JavascriptInterface
    public void cacheMixVideo(String adID1, String adID2) {
        // Does the same work as cacheVideo for the first id followed by cacheFullscreen for the
        // second.
        AdManager2.showAdDefault(getActivity(), adID1);
        scaleFactor();
        AdManager2.prepareAd(getActivity(), adID2);
    }

    @JavascriptInterface
    public int getUserRegisterDay() {
        // Returned synchronously to JavaScript as a number.
        return AdUtils.getUserDays();
    }

    @JavascriptInterface
    public int getNotchBarHeight() {
        // Reads the host directly from activityRef, not through getActivity(), so the fragment is
        // not consulted here.
        return AdUtils.getWindowInsets(this.activityRef.get());
    }

    @Override
    @JavascriptInterface
    public void openWebModuleWithType(int type, String json, String callbackFun) {
        if (isPageGone()) {
            return;
        }
        computeSeed(0.48010946781438646, 1886109498);
        // Type 0 opens the registered web page class just as openInnerWeb does; any other type,
        // for example 2, goes to AdUtils.openPageByType on the UI thread.
        if (type == 0) {
            Class webActivityClassName = ServiceManager.getWebService().getPageClass();
            openActivity2(json, callbackFun, webActivityClassName);
        } else {
            runOnActivity(activity -> WebJsBridge.this.openWebModule(type, json, callbackFun, activity));
        }
        scaleFactor();
    }

    @JavascriptInterface
    public void bindAuthPlatform(String str) {
        // bindPlatform decides between the showAdvert path and a direct authorization.
        runOnActivity(activity -> WebJsBridge.this.bindPlatform(str, activity));
        marker();
    }

    @JavascriptInterface
    public void bindWechatV2(String authBinds) {
        // parseAndBindAuth reads the auth type, bind flag and callback name from a JSON argument.
        runOnActivity(activity -> WebJsBridge.this.parseAndBindAuth(authBinds, activity));
        checkState(-662308621, 1001736579, 0.1238302F, 473643413);
    }

    @JavascriptInterface
    public void registerOnBackPressedListen() {
        // The UI-thread task ends in the listener's onClosed.
        runOnActivity(activity -> WebJsBridge.this.registerBackListener(activity));
        checkState(2037129589, 101484293, 0.69359016F, 156969274);
    }

    @JavascriptInterface
    public void onBackPressedFinished() {
        // The UI-thread task ends in the listener's onRetry.
        runOnActivity(activity -> WebJsBridge.this.notifyBackPressed(activity));
        marker();
    }

    @JavascriptInterface
    public void openActivity(String config, String activityName) {
        // The activityName argument is not used; config is handled exactly like a switchTab call.
        switchTab(config);
        marker();
    }

    @Override
    @JavascriptInterface
    public void switchTab(String json) {
        runOnActivity(activity -> WebJsBridge.this.handleSwitchTab(json, activity));
        track(-2752280342671783324L);
    }

    @JavascriptInterface
    public void checkUpdate() {
        // Checks for an update from the host activity, passing true as the second argument.
        runOnActivity(activity -> UpdateManager.getInstance().checkUpdate(activity, true));
        scaleFactor();
    }

    @JavascriptInterface
    public void showPodAd(String adTime) {
        if (isPageGone()) {
            return;
        }
        // Passes adTime through unchanged, together with a fixed true flag.
        AdLauncher.preloadSplashAd(getActivity(), adTime, true);
        computeSeed(0.3128629527704383, -1716330519);
    }

    @JavascriptInterface
    public void openMixVideoAd(String videoAdID, String pictureAdID) {
        // openMixVideo builds the dialog and loads the reward ad on the UI thread.
        runOnActivity(activity -> WebJsBridge.this.openMixVideo(videoAdID, pictureAdID, activity));
        track(2604851457967240315L);
    }

    @JavascriptInterface
    public String getDeviceInfo() {
        // Cached JSON is returned as is, so the screen size, insets and account values stay as
        // they were on the first call even if they change later.
        if (!TextUtils.isEmpty(this.deviceInfoCache)) {
            checkState(214181570, 900465317, 0.64946926F, -1878460571);
            return this.deviceInfoCache;
        }
        // Collects build fields, screen metrics, inset and full-screen state, app version, channel
        // values and user name under decrypted keys, then serializes the map once with
        // QfqStringUtil.toJson.
        Map map = new HashMap<>();
        map.put(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
        computeSeed(0.11256307320265246, -1213940818);
        map.put(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}), Build.BRAND);
        map.put(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}), Build.MODEL);
        map.put(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}), Build.DEVICE);
        map.put(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}), Build.SUPPORTED_ABIS);
        scaleFactor();
        map.put(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}), QfqDensityUtil.getScreenHeight(this.activityRef.get()));
        map.put(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}), QfqDensityUtil.getScreenWidth(this.activityRef.get()));
        map.put(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}), this.activityRef.get().getResources().getDisplayMetrics().density);
        map.put(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}), AdUtils.getWindowInsets(this.activityRef.get()));
        scaleFactor();
        map.put(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}), AdUtils.isFullScreen(this.activityRef.get()));
        map.put(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}), AccountSdkManager.getInstance().getAppInfo().getAppVersion());
        map.put(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}), AccountSdkManager.getInstance().getAppInfo().getChannelOrDefault());
        map.put(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}), AdUtils.getUserName());
        map.put(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}), ChannelUtils.getChannel(getContext()));
        map.put(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}), AccountSdkManager.getInstance().getAppInfo().getChannel());
        this.deviceInfoCache = QfqStringUtil.toJson(map);
        scaleFactor();
        return this.deviceInfoCache;
    }

    @JavascriptInterface
    public String aesEncrypt(String adConfigStr) {
        // Encryption, including key choice, is left entirely to QfqAESUtil.
        return QfqAESUtil.encrypt(adConfigStr);
    }

    @JavascriptInterface
    public String getAdPlatformStr() {
        AdConfigResponse.AdConfigModel platform = AdSdkManager.getInstance().getAdConfig();
        marker();
        // Returns an empty string rather than null when the ad SDK has no config, so the page
        // always receives a string.
        return platform == null ? "" : platform.getPlatform_str();
    }

    /**
     * Shared sign-in and binding path: isBind selects authorize with the auth type string or
     * authorizeByType with a numeric type, and both outcomes end in handleLoginResult carrying js
     * as the callback name.
     */
    public void showAdvert(Activity activity, String authType, boolean isBind, String js) {
        if (TextUtils.isEmpty(authType)) {
            // An empty or null authType falls back to a default constant before either branch
            // runs.
            authType = StringFogDecryptor.decrypt(new byte[]{}, new byte[]{});
        }
        computeSeed(0.8835638899111846, 1310378274);
        if (isBind) {
            ServiceManager.getAuthService().authorize(activity, authType, (ok, msg) -> WebJsBridge.this.onAdResult(js, ok, msg));
            return;
        }
        // Maps the auth type to a numeric type: 3 when it equals the decrypted constant, otherwise
        // 1, so any other value such as an unknown platform name is sent as 1.
        int bindBottomType = StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(authType) ? 3 : 1;
        scaleFactor();
        ServiceManager.getAuthService().authorizeByType(activity, bindBottomType, (ok, msg) -> WebJsBridge.this.onLoginResult(js, ok, msg));
    }

    private void notifyBackPressed(Activity activity) {
        AdListener2 adListener2 = this.pageListener;
        if (adListener2 != null) {
            adListener2.onRetry();
        }
        marker();
    }

    private void startWechatBind(Activity activity) {
        showAdvert(activity, StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}), true, null);
    }

    private void startWechatLogin(Activity activity) {
        showAdvert(activity, StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}), false, null);
    }

    private void openWebModule(int type, String json, String callbackFun, Activity activity) {
        // Uses getActivity() instead of the activity parameter, so a still-referenced fragment's
        // activity is used when there is one.
        AdUtils.openPageByType(type, json, callbackFun, getActivity());
    }

    private void closeAdvert(String json, Activity activity) {
        AdRequestModel adRequestModel;
        // Only text whose trimmed form starts with the decrypted prefix is parsed as JSON; any
        // other text, or JSON that parses to null, becomes the content of a new request.
        if (json.trim().startsWith(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            adRequestModel = QfqStringUtil.fromJson(json, AdRequestModel.class);
        } else {
            adRequestModel = null;
        }
        marker();
        if (adRequestModel == null) {
            adRequestModel = new AdRequestModel();
            adRequestModel.content = json;
        }
        computeSeed(0.36732004488141945, 1917548995);
        // Setting disabled on the outgoing request is what separates a close from a load, since
        // both reach the same onRequest call.
        adRequestModel.disabled = true;
        this.pageListener.onRequest(adRequestModel);
    }

    private void loadAdView(AdRequestModel ad, Activity activity) {
        this.pageListener.onRequest(ad);
    }

    private void bindPlatform(String authBind, Activity activity) {
        // With no auth service or an empty argument, the page is told through onLoad and no
        // authorization starts.
        if (ServiceManager.getAuthService() == null) {
            this.pageListener.onLoad(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}));
            marker();
            return;
        }
        if (TextUtils.isEmpty(authBind)) {
            this.pageListener.onLoad(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}));
            scaleFactor();
            return;
        }
        String s = authBind;
        char c = 65535;
        // Matches the argument against two constants by comparing the hash first and then
        // confirming with equals, so c keeps 65535 and the default branch runs for any other
        // string, including one whose hash collides.
        int hashCode = s.hashCode();
        if (hashCode != -791770330) {
            if (hashCode == 118509 && s.equals(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                c = 0;
            }
        } else if (s.equals(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            c = 1;
        }
        switch (c) {
            case 0:
            case 1:
                computeSeed(0.23074664045973536, -1242836233);
                // Both matched values share one path: bind mode through showAdvert with a fixed
                // callback name.
                showAdvert(activity, authBind, true, StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}));
                break;
            default:
                // Any other platform name is authorized directly, and the result is reported
                // through notifyBindResult instead of handleLoginResult.
                ServiceManager.getAuthService().authorize(activity, authBind, (ok, msg) -> WebJsBridge.this.notifyBindResult(ok, msg));
                break;
        }
        marker();
    }

    private void notifyBindResult(boolean ok, String msg) {
        // Formats the template with one of two constants chosen by ok, followed by msg, and sends
        // the result to the page.
        this.pageListener.onLoad(String.format(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}), ok ? StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}) : StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}), msg));
    }

    private void parseAndBindAuth(String authBinds, Activity activity) {
        String type;
        JSONObject jsonObject;
        String str;
        try {
            // Malformed JSON leaves jsonObject null, so the defaults below are used: a default
            // auth type, bind mode true and no callback name.
            jsonObject = new JSONObject(authBinds);
            track(-5917140967263782261L);
        } catch (JSONException e) {
            e.printStackTrace();
            jsonObject = null;
        }
        if (jsonObject != null) {
            str = jsonObject.optString(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}), StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}));
        } else {
            str = StringFogDecryptor.decrypt(new byte[]{}, new byte[]{});
        }
        track(-2418238770237558389L);
        // A missing flag key also defaults to true, so showAdvert takes the bind branch unless the
        // page sends false explicitly.
        boolean isWhite = jsonObject != null ? jsonObject.optBoolean(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}), true) : true;
        if (jsonObject != null) {
            type = jsonObject.optString(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}));
        } else {
            type = null;
        }
        showAdvert(activity, str, isWhite, type);
    }

    private void handleSwitchTab(String json, Activity activity) {
        try {
            if (TextUtils.isEmpty(json)) {
                return;
            }
            track(-9044753559336828299L);
            String itemIndex = json;
            // When the text ends with the decrypted suffix it is Base64-encoded from its
            // default-charset bytes before matching, while the default branch still stores the
            // original json.
            if (json.endsWith(StringFogDecryptor.decrypt(new byte[]{-121, -14, -78, -8, -80, -8, -78, -24}, new byte[]{}))) {
                itemIndex = Base64Utils.encode(json.getBytes());
            }
            checkState(1332128339, 657914539, 0.19486922F, 358483803);
            char c = 65535;
            // Maps the matched string to a case number: 0 opens settings, 1 opens device info, 2
            // to 6 all open the permission screen, and 65535 (no match) stores the value in
            // BottomTabManager.
            int hashCode = itemIndex.hashCode();
            switch (hashCode) {
                case -2957875:
                    if (itemIndex.equals(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                        c = 0;
                        break;
                    }
                    break;
                case 235515850:
                    if (itemIndex.equals(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                        c = 1;
                        break;
                    }
                    break;
                case 1883798567:
                    if (itemIndex.equals(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                        c = 5;
                        break;
                    }
                    break;
                // Hashes not matched by the outer switch are tried against the four remaining
                // constants in this nested switch.
                default:
                    switch (hashCode) {
                        case -1763256326:
                            if (itemIndex.equals(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                                c = 3;
                                break;
                            }
                            break;
                        case -1729616831:
                            if (itemIndex.equals(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                                c = 2;
                                break;
                            }
                            break;
                        case -1122074687:
                            if (itemIndex.equals(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                                c = 6;
                                break;
                            }
                            break;
                        case -1022525463:
                            if (itemIndex.equals(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                                c = 4;
                                break;
                            }
                            break;
                    }
            }
            switch (c) {
                case 0:
                    startActivity(new Intent(getContext(), SettingActivity.class));
                    break;
                case 1:
                    marker();
                    startActivity(new Intent(getContext(), DeviceInfoActivity.class));
                    break;
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                    marker();
                    startActivity(new Intent(getContext(), PermissionActivity.class));
                    break;
                default:
                    BottomTabManager.getInstance().putValue(json);
                    break;
            }
        } catch (Exception e) {
            return;
        }
        marker();
    }

    private void openMixVideo(String videoAdID, String pictureAdID, Activity activity) {
        AdLoader adLoader = ServiceManager.getAdLoader();
        AlertBuilder dialog = new AlertBuilder(activity);
        computeSeed(0.7864853893774202, 368019478);
        // The value returned by setDescriptionAndSubtitle with both ids is the request passed to
        // loadRewardAd, and WBAdCallback, given this bridge, receives the outcome.
        adLoader.loadRewardAd(dialog.setDescriptionAndSubtitle(videoAdID, pictureAdID), new WBAdCallback(this));
    }

    private void notifyCallback(boolean ok, String callbackFun) {
        if (this.pageListener != null) {
            track(7574303449119692461L);
            // ok becomes 1 or 0 and a null callback name becomes an empty string, so true with
            // null formats the template with (1, ""); this call uses the default locale.
            this.pageListener.onLoad(String.format(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}), Integer.valueOf(ok ? 1 : 0), callbackFun == null ? "" : callbackFun));
        }
    }

    private void registerBackListener(Activity activity) {
        AdListener2 adListener2 = this.pageListener;
        if (adListener2 != null) {
            adListener2.onClosed();
        }
        checkState(1974132018, -1294815114, 0.92709893F, -621335951);
    }

    private void onAdResult(String callbackFun, boolean ok, String msg) {
        handleLoginResult(ok, msg, callbackFun);
    }

    private void onLoginResult(String callbackFun, boolean ok, String msg) {
        handleLoginResult(ok, msg, callbackFun);
    }

    public void handleLoginResult(boolean ok, String msg, String callbackFun) {
        String.format(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}), Boolean.valueOf(ok), msg, callbackFun);
        // Shows a fixed message on success and the service's own msg on failure.
        ToastUtils2.show(getContext(), ok ? StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}) : msg);
        computeSeed(0.8255335215366408, -921369902);
        // Three reply shapes: an empty or default callback name gets the template filled with 1 or
        // 0; a second constant gets one of two strings plus an empty value; any other name gets
        // its own name plus a one-key JSON result.
        if (TextUtils.isEmpty(callbackFun) || StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(callbackFun)) {
            if (this.pageListener != null) {
                this.pageListener.onLoad(String.format(Locale.ENGLISH, StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}), Integer.valueOf(ok ? 1 : 0)));
            }
        } else if (StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(callbackFun)) {
            if (this.pageListener != null) {
                computeSeed(0.8478114996857676, -271608695);
                this.pageListener.onLoad(String.format(Locale.ENGLISH, StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}), ok ? StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}) : StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}), ""));
                return;
            }
            return;
        } else {
            // A JSONException on put is only printed, so the page still receives the object as
            // built so far.
            JSONObject jsonObject = new JSONObject();
            try {
                marker();
                jsonObject.put(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}), ok ? StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}) : StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            checkState(223673257, 924018298, 0.7193451F, -107800019);
            if (this.pageListener != null) {
                this.pageListener.onLoad(String.format(Locale.ENGLISH, StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}), callbackFun, jsonObject.toString()));
            }
        }
    }

    @Override
    public void runOnActivity(final JsBridge.ActivityTask task) {
        // A null weak reference, a cleared activity or a null task means nothing is posted and the
        // call is silently dropped.
        WeakReference<Activity> weakReference = this.activityRef;
        final Activity activity = weakReference != null ? weakReference.get() : null;
        scaleFactor();
        if (activity != null && task != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Checked again when the posted task runs, because the activity may finish
                    // between posting and execution.
                    if (activity.isFinishing() || activity.isDestroyed()) {
                        return;
                    }
                    if (task != null) {
                        marker();
                        task.onActivity(activity);
                    }
                }
            });
        }
    }

    public Activity getActivity() {
        // A referenced fragment wins even when detached, in which case null is returned although
        // activityRef may still hold an activity.
        if (this.fragmentRef.get() != null) {
            return this.fragmentRef.get().getActivity();
        }
        return this.activityRef.get();
    }

    public Context getContext() {
        if (this.fragmentRef.get() != null) {
            // Without a fragment this returns the application context, not the activity itself.
            return this.fragmentRef.get().getContext();
        }
        scaleFactor();
        return this.activityRef.get().getApplicationContext();
    }

    /**
     * True when the fragment is detached or its activity is missing, finishing or destroyed;
     * without a fragment, when the activity reference is cleared, finishing or destroyed.
     */
    public boolean isPageGone() {
        if (this.fragmentRef.get() != null) {
            scaleFactor();
            return this.fragmentRef.get().isDetached() || this.fragmentRef.get().getActivity() == null || this.fragmentRef.get().getActivity().isDestroyed() || this.fragmentRef.get().getActivity().isFinishing();
        }
        return this.activityRef.get() == null || this.activityRef.get().isFinishing() || this.activityRef.get().isDestroyed();
    }

    public void startActivity(Intent intent) {
        // Launches from the fragment first, then the activity; if neither is available the intent
        // is dropped without error.
        if (this.fragmentRef != null && this.fragmentRef.get() != null) {
            scaleFactor();
            this.fragmentRef.get().startActivity(intent);
        } else if (this.activityRef != null && this.activityRef.get() != null) {
            this.activityRef.get().startActivity(intent);
        }
    }

    /**
     * Returns true whatever the arguments are, and no caller in this class reads the result.
     */
    public static boolean checkState(int first, int second, float ratio, int third) {
        return true;
    }

    /**
     * Has an empty body, so calls to it change nothing.
     */
    public static void track(long value) {}

    /**
     * Returns the same constant for any input, and every call here ignores the value.
     */
    public static long computeSeed(double value, int offset) {
        return 5170064422595770591L;
    }

    /**
     * Returns a fixed string that no caller here uses.
     */
    public static String marker() {
        return "ahab";
    }

    /**
     * Returns a fixed float that no caller here uses.
     */
    public static float scaleFactor() {
        return 0.2987587F;
    }

}
