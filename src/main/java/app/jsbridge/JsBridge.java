/*
 * Lets JavaScript in a hosting web page drive the app: sharing, syncing coin and cash balances,
 * clipboard copy, opening pages, apps and mini programs, reward-video ads, string encryption and
 * local key-value storage. Every exposed method reaches the current Activity through
 * getActivity(), which asks the weakly held host for it on each call, so the bridge never caches a
 * screen. Several actions call reportEvent before acting, and reward-ad outcomes go back to the
 * host through onLoadRetry. Methods marked @JavascriptInterface run on the WebView's bridge
 * thread, so UI work such as showRewardVideo is posted to the main thread first.
 */
package app.jsbridge;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.webkit.JavascriptInterface;

import app.ads.pagead.WebBrowserActivity;
import app.ads.sdk.core.browser.WebPageActivity;
import app.ads.pagead.WebViewActivity;
import ad.config.model.AdReport;
import com.example.sdk.core.model.ad.ShareInfo;
import ad.config.model.AdSlotConfig;

import java.lang.ref.WeakReference;
import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.Storage;

import app.util.ToastUtil;
import app.util.AesStringCipher;
import app.util.AppUtils2;
import app.util.AppRouter;
import app.util.KeyCodec;
import app.ad.AdUtils;
import app.util.AdLoader;

import strings.StringDecoder;

import ads.RewardVideoLoader;
import ads.AdsFacade;

import app.ads7.AdSdkManager;
import app.account.login.AccountSdkManager;
import app.wechat.WeChatApi;

import listener.AdListener2;

public class JsBridge {

    /**
     * Held weakly so the bridge, which the WebView keeps alive, does not keep the host and its
     * Activity alive as well.
     */
    private WeakReference<AdListener2> hostRef;

    public JsBridge(AdListener2 host) {
        hostRef = new WeakReference<>(host);
    }

    /**
     * Asked again on every call rather than stored, so each bridge method acts on whatever
     * Activity the host reports at that moment.
     */
    private Activity getActivity() {
        return hostRef != null ? hostRef.get().getHostActivity() : null;
    }

    /**
     * The four arguments are saved in the public share fields first, so they hold the last values
     * even when no platform branch matches.
     */
    @JavascriptInterface
    public void share(String shareType, String shareContent, String shareTitle, String shareUrl) {
        this.shareTitle = shareTitle;
        this.shareUrl = shareUrl;
        sharePlatform = shareType;
        // The two platform branches are identical except for the int passed to the reflected
        // method: 100 here, 200 in the second branch.
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(sharePlatform)) {
            // invoke the platform's share method through reflection
            try {
                Class<?> cls = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
                Constructor[] ioc = cls.getDeclaredConstructors();
                // After setAccessible(true), each declared constructor passes the isAccessible
                // check, so the loop calls newInstance with no arguments for each of them.
                AccessibleObject.setAccessible(ioc, true);

                for (Constructor im : ioc) {
                    if (im.isAccessible()) {
                        Object instance = im.newInstance();
                        Method wxshare = cls.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), Context.class, int.class, String.class);
                        // The share method is found by name with the signature (Context, int,
                        // String) and gets the current Activity and the share content.
                        wxshare.invoke(instance, getActivity(), 100, shareContent);
                    }
                }
            } catch (Exception er) {
            }

        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(sharePlatform)) {
            // Any reflection failure (missing class, method or constructor) is caught and dropped
            // without a trace, so the page gets no error signal.
            try {
                Class<?> cls = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
                Constructor[] ioc = cls.getDeclaredConstructors();
                AccessibleObject.setAccessible(ioc, true);
                for (Constructor im : ioc) {
                    if (im.isAccessible()) {
                        Object instance = im.newInstance();
                        Method wxshare = cls.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), Context.class, int.class, String.class);
                        wxshare.invoke(instance, getActivity(), 200, shareContent);
                    }
                }
            } catch (Exception er) {
            }

        }
    }

    /**
     * The coin value is written only when both the user session and its ext object exist;
     * otherwise it is silently discarded.
     */
    @JavascriptInterface
    public void synchronizeCoin(int coin) {
        if (AdSdkManager.getInstance().getUserSession() != null &&
                AdSdkManager.getInstance().getUserSession().getExt() != null) {
            AdSdkManager.getInstance().getUserSession().getExt().setCoin(coin);
        }
    }

    /**
     * Same guard as synchronizeCoin, but it stores a double into the bonus cash field.
     */
    @JavascriptInterface
    public void synchronizeCash(double cash) {
        if (AdSdkManager.getInstance().getUserSession() != null &&
                AdSdkManager.getInstance().getUserSession().getExt() != null) {
            AdSdkManager.getInstance().getUserSession().getExt().setBonusCash(cash);
        }
    }


    /**
     * The request is packed into a ShareInfo and handed only to a WebPageActivity host; with any
     * other host it is built and then dropped.
     */
    @JavascriptInterface
    public void checkIfAppHasRunning(String pkgName, String opt, int timestamp, String callback) {
        ShareInfo request = new ShareInfo();
        request.pkgName = pkgName;
        request.timestamp = timestamp;
        request.opt = opt;
        request.callback = callback;
        if (getActivity() instanceof WebPageActivity) {
            ((WebPageActivity) getActivity()).setPageShare(request);
        } else if (getActivity() instanceof WebBrowserActivity) {
            // not handled for this host
        }
    }

    @JavascriptInterface
    public void exit() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    /**
     * Both branches fetch the clipboard service by the same decoded name and cast it to
     * android.content.ClipboardManager. API 11 and later set a plain-text ClipData with no label,
     * and older versions use the legacy setText. A toast follows either way.
     */
    @JavascriptInterface
    public void copyText(String text) {
        if (Build.VERSION.SDK_INT >= 11) {
            ClipboardManager c = (ClipboardManager) getActivity().getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            c.setPrimaryClip(ClipData.newPlainText(null, text));
        } else {
            ClipboardManager c = (ClipboardManager) getActivity().getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            c.setText(text);
        }
        ToastUtil.showToast(getActivity(), StringDecoder.decode(new byte[]{}, new byte[]{}));

    }

    @JavascriptInterface
    public String getToken() {
        return AdUtils.getUserToken();
    }

    @JavascriptInterface
    public String getMemberId() {
        return AppRouter.getCurrentModelId();
    }

    @JavascriptInterface
    public boolean hasInstall(String pkname, String cls) {
        return AdUtils.isPackageInstalled(getActivity(), pkname, cls);
    }

    /**
     * The name comes from the label resource id of the app's own package. If the label is a
     * literal string, labelRes is 0 and getString throws, so the method returns null, as it does
     * for any other failure.
     */
    @JavascriptInterface
    public String getAppName() {
        try {
            PackageManager packageManager = getActivity().getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(getActivity().getPackageName(), 0);
            int labelRes = packageInfo.applicationInfo.labelRes;
            return getActivity().getResources().getString(labelRes);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @JavascriptInterface
    public void launchPluginType(String msg) {
        AppRouter.handleConfigJson(getActivity(), msg);
    }

    //打开内部浏览器
    @JavascriptInterface
    public void openInnerUrl(String msg, String title, String otherMsg) {
        AdUtils.openWebPage(getActivity(), msg, title, otherMsg, null);
    }

    /**
     * The event is reported first with value -1, which reportEvent turns into an empty return
     * value. Reporting errors are swallowed, so they never block the launch.
     */
    @JavascriptInterface
    public void openOuterUrl(String url, String otherMsg) {
        reportEvent(otherMsg, StringDecoder.decode(new byte[]{}, new byte[]{}), url, -1);

        Intent intent = new Intent();
        intent.setData(Uri.parse(url));
        // An implicit intent built from the decoded action and the parsed URL, so the system picks
        // the app that handles it.
        intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        getActivity().startActivity(intent);
    }

    @JavascriptInterface
    public void downloadApp(String packageName, String downloadUrl, String appKey, String otherMsg) {
        AppRouter.openAdPage(getActivity(), packageName, downloadUrl, appKey, otherMsg);
    }

    //主要是X5
    @JavascriptInterface
    public void openX5InnerUrl(String url, String title, String otherMsg) {
        AdUtils.openWebPage(getActivity(), url, title, otherMsg, null);
    }

    @JavascriptInterface
    public void openPopAdWindow(String msg) {
        AppRouter.openWebViewPage(getActivity(), msg);
    }

    @JavascriptInterface
    public void popAdWindowFinish(String msg) {
        AppRouter.putSetting(msg);
    }

    @JavascriptInterface
    public int getVideoCountWithType(int msg) {
        return AdLoader.getShowCount(msg);
    }


    /**
     * The package argument serves two purposes: if it contains the decoded marker it is parsed as
     * a URI and opened as an intent in a new task; otherwise it is a package name.
     */
    @JavascriptInterface
    public void openApp(String packageName, String otherMsg) {

        reportEvent(otherMsg, StringDecoder.decode(new byte[]{}, new byte[]{}), packageName, -1);

        if (packageName.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.setData(Uri.parse(packageName));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            getActivity().startActivity(intent);
        } else {
            PackageManager packageManager = getActivity().getPackageManager();
            // getLaunchIntentForPackage returns null when the package is not installed or has no
            // launcher activity; in that case nothing is started and the page is not told.
            Intent intent = packageManager.getLaunchIntentForPackage(packageName);
            if (intent != null) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getActivity().startActivity(intent);
            }
        }
    }

    /**
     * The mini program is launched only while AdsFacade has a banner adapter, with the app id
     * supplied by the account SDK for this Activity.
     */
    @JavascriptInterface
    public void openWechatMicrApp(String userName, String path) {
        if (AdsFacade.getBannerAdapter() != null) {
            WeChatApi.launchMiniProgram(getActivity(), AccountSdkManager.getInstance().getWeChatAppId(getActivity()), userName, path);
        }
    }

    /**
     * The storage key is a decoded prefix plus the hex digest of msg, so each distinct msg gets
     * its own entry, always holding the same decoded value.
     */
    @JavascriptInterface
    public void gameAdWindowFinish(String msg) {
        Storage.getInstance().put(StringDecoder.decode(new byte[]{}, new byte[]{}) + KeyCodec.digestHex(msg), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * The formatParams/resolveParams pair uses the primary key, and the
     * formatParams2/resolveParams2 pair uses the fallback key. Text must be decrypted with the
     * method matching the one that encrypted it.
     */
    @JavascriptInterface
    public String formatParams(String params) {
        return AesStringCipher.encryptWithPrimaryKey(params);
    }


    @JavascriptInterface
    public String formatParams2(String params) {
        return AesStringCipher.encryptWithFallbackKey(params);
    }

    @JavascriptInterface
    public String resolveParams(String params) {
        return AesStringCipher.decryptWithPrimaryKey(params);
    }

    /**
     * Only the fallback decryption is given an explicit UTF-8 charset for turning the decrypted
     * bytes back into a string.
     */
    @JavascriptInterface
    public String resolveParams2(String params) {
        return AesStringCipher.decryptWithFallbackKey(params, StandardCharsets.UTF_8);
    }

    @JavascriptInterface
    public String sign(String params) {
        return AppRouter.decodeKey(params);
    }

    /**
     * Returns false without an Activity and true if the app's own package cannot be found.
     * Otherwise it returns true only when the app-ops mode for this uid and package is
     * MODE_ALLOWED, so the ignored, errored and default modes all count as false.
     */
    @JavascriptInterface
    public boolean hasCheckAppStatePermission(){
        Context context = getActivity();
        if (context == null) {
            return false;
        }
        ApplicationInfo applicationInfo = null;
        try {
            applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), 0);
            AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            int mode = appOpsManager.checkOpNoThrow(StringDecoder.decode(new byte[]{}, new byte[]{}), applicationInfo.uid, applicationInfo.packageName);
            return (mode == AppOpsManager.MODE_ALLOWED);
        } catch (PackageManager.NameNotFoundException e) {
            return true;
        }
    }

    /**
     * Public and written only by share(), each field keeps the value from the most recent share
     * call.
     */
    public String sharePlatform;
    public String shareTitle;
    public String shareUrl;


    /**
     * Ad loading touches views, so the work is posted to the UI thread instead of running on the
     * JavaScript bridge thread that calls this method.
     */
    @JavascriptInterface
    public void showRewardVideo(final String adCode, final String param) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadRewardAd(adCode, param);
            }
        });
    }

    /**
     * actionId and taskId default to empty strings. If param is empty or not valid JSON they stay
     * empty, and missing keys also yield "" from optString.
     */
    private void loadRewardAd(String adCode, String param) {
        String actionId = "";
        String taskId = "";
        if (!AppUtils2.isNullOrEmpty(param)) {
            try {
                JSONObject jsonObject = new JSONObject(param);
                actionId = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                taskId = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // The slot requests a 1080x1920 ad view and ties the ad to the SDK model id and the task
        // ids taken from param.
        AdSlotConfig mAdSlotConfig = new AdSlotConfig.Builder().adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdSdkManager.getInstance().getModelId())
                .actionId(actionId)
                .taskId(taskId)
                .build();

        // When AppUtils2.hasOption() is false, the host is told to retry immediately and no ad
        // loader is created.
        if (!AppUtils2.hasOption()) {
            if (hostRef != null) {
                hostRef.get().onLoadRetry();
            }
            return;
        }

        // A null loader means the native adapter could not build a reward ad; the method returns
        // without telling the host or the page.
        RewardVideoLoader mRewardVideoLoader = AdsFacade.getNativeAdapter().createRewardVideoAd(mAdSlotConfig, getActivity());

        if (mRewardVideoLoader == null) {
            return;
        }
        // Of all the listener callbacks, only onRewardVerify acts. Errors, failures, skips and
        // shows are ignored, so the host hears nothing unless a reward is verified.
        mRewardVideoLoader.loadRewardVideoAd(new RewardVideoLoader.RewardVideoLoadListener() {
            @Override
            public void onError(int code, String message) {

            }

            @Override
            public void onDownloadFinished() {

            }

            @Override
            public void onInstalled() {

            }

            @Override
            public void onAdCached(String msg) {

            }

            @Override
            public void onAdShow(String msg) {

            }

            @Override
            public void onAdVideoBarClick() {

            }

            // After a verified reward the host receives the same onLoadRetry call it gets when
            // hasOption() is false.
            @Override
            public void onRewardVerify() {
                if (hostRef != null) {
                    hostRef.get().onLoadRetry();
                }
            }

            @Override
            public void onSkippedVideo() {

            }

            @Override
            public void onAdFailed(int code, String message) {

            }
        });
    }

    /**
     * One decoded field is read from msg and passed as an extra to WebViewActivity. Malformed JSON
     * is logged and no page opens; a missing field passes an empty string.
     */
    @JavascriptInterface
    public void openPageAd(String msg) {
        try {
            JSONObject jsonObject = new JSONObject(msg);
            String like = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Intent data = new Intent();
            data.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), like);
            data.setClass(getActivity(), WebViewActivity.class);
            getActivity().startActivity(data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    //读取本地数据存储
    @JavascriptInterface
    public String readData(String str) {
        return AppUtils2.readStoredValue(str);
    }

    //添加本地数据
    @JavascriptInterface
    public void writeData(String str, String value) {
        AppUtils2.putStoredValue(str, value);
    }

    //删除本地数据
    @JavascriptInterface
    public void removeData(String str) {
        AppUtils2.removeStoredValue(str);
    }

    /**
     * Each id comes from the JSON in data. The returnValue depends on the sign of value: above 0
     * gives one decoded string, exactly 0 gives another, and below 0 gives "" (openOuterUrl and
     * openApp pass -1).
     */
    public void reportEvent(String data, String methodName, String paramValue, int value) {
        try {
            JSONObject result = new JSONObject(data);
            AdReport.create()
                    .actionId(result.optString(StringDecoder.decode(new byte[]{}, new byte[]{})) == null ? "" : result.optString(StringDecoder.decode(new byte[]{}, new byte[]{})))
                    .taskId(result.optString(StringDecoder.decode(new byte[]{}, new byte[]{})) == null ? "" : result.optString(StringDecoder.decode(new byte[]{}, new byte[]{})))
                    .code(result.optString(StringDecoder.decode(new byte[]{}, new byte[]{})) == null ? "" : result.optString(StringDecoder.decode(new byte[]{}, new byte[]{})))
                    .className(StringDecoder.decode(new byte[]{}, new byte[]{})).methodName(methodName)
                    .paramValue(paramValue)
                    .returnValue(value
                            >= 0
                            ? value > 0
                            ? StringDecoder.decode(new byte[]{}, new byte[]{})
                            : StringDecoder.decode(new byte[]{}, new byte[]{}) : "")
                    .report();
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            // Any failure, whether bad JSON in data or an error while building or sending the
            // report, is only logged, so callers can report without guarding against exceptions.
            e.printStackTrace();
        }
    }
}
