package app.ad;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.DisplayCutout;
import android.view.WindowInsets;

import org.json.JSONObject;

import ads.core.ServiceManager;
import ads.core.WebHost;
import ads.platform.sdk.ui.activity.WebViewActivity;
import app.cordova.CordovaBridge;

import vch.qqf.common.utils.QfqSystemUtil;

/**
 * Facade the ad layer, the web bridges and the start path use for the device, user and app facts and
 * for the screen-top measures. Set up once with {@link #initContext} (AppBootstrap.initDeferred).
 */
public final class AdUtils {

    private static final String PREFS = "ad_utils";
    private static final String KEY_USER_INFO = "user_info";
    private static final String KEY_FIRST_USE = "first_use";
    private static final String KEY_TURN = "turn";
    private static final String META_CHANNEL = "UMENG_CHANNEL";

    private static Context context;

    private AdUtils() {
    }

    /** Keeps the application context and notes the first day of use. */
    public static void initContext(Context ctx) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        SharedPreferences prefs = prefs();
        if (prefs.getLong(KEY_FIRST_USE, 0L) == 0L) {
            prefs.edit().putLong(KEY_FIRST_USE, System.currentTimeMillis()).apply();
        }
    }

    private static SharedPreferences prefs() {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** Keeps the user info (JSON) the platform hands back. */
    public static void saveUserInfo(String content) {
        if (context != null) {
            prefs().edit().putString(KEY_USER_INFO, content).apply();
        }
    }

    private static JSONObject userInfo() {
        if (context == null) {
            return new JSONObject();
        }
        try {
            return new JSONObject(prefs().getString(KEY_USER_INFO, "{}"));
        } catch (Exception e) {
            return new JSONObject();
        }
    }

    /** The member (user) id the ads are requested for: the saved user's id, else the device id. */
    public static String getDeviceToken() {
        String id = userInfo().optString("id");
        return TextUtils.isEmpty(id) ? getDeviceId() : id;
    }

    /** The saved user's session token; empty when nobody is signed in. */
    public static String getUserToken() {
        return userInfo().optString("token");
    }

    /** The saved user's name. */
    public static String getAppId() {
        return userInfo().optString("name");
    }

    /** The channel the app was packed for (manifest meta-data); empty when none. */
    public static String getUserName() {
        if (context == null) {
            return "";
        }
        String channel = QfqSystemUtil.getMetaData(context, META_CHANNEL);
        return channel == null ? "" : channel;
    }

    /** The app channel with the version: "channel_version". */
    public static String getAppChannel() {
        if (context == null) {
            return "";
        }
        return getUserName() + "_" + QfqSystemUtil.getVersionName(context);
    }

    /** The device id (Android id). */
    @SuppressLint("HardwareIds")
    public static String getDeviceId() {
        if (context == null) {
            return "";
        }
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /** The device id as the statistics read it. */
    public static String getAppName() {
        return getDeviceId();
    }

    /** The device model the ad SDK is told of. */
    public static String getSystemProperty() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    /** A device fact by key: the app's manifest meta-data under the key, else the system's build field. */
    public static String buildDeviceInfo(String key) {
        if (context != null) {
            String value = QfqSystemUtil.getMetaData(context, key);
            if (value != null) {
                return value;
            }
        }
        return Build.MODEL;
    }

    /** A value of the saved user info by key, URL-encoded. */
    public static String getEncodedParams(String key) {
        try {
            return java.net.URLEncoder.encode(userInfo().optString(key), "UTF-8");
        } catch (Exception e) {
            return "";
        }
    }

    /** Ads may be shown unless the user info says otherwise. */
    public static boolean isAdEnabled() {
        return userInfo().optBoolean("ad_enabled", true);
    }

    /** Days since the app was first used (day 1 on the first day). */
    public static int getUserDays() {
        if (context == null) {
            return 1;
        }
        long first = prefs().getLong(KEY_FIRST_USE, System.currentTimeMillis());
        return (int) ((System.currentTimeMillis() - first) / (24L * 60 * 60 * 1000)) + 1;
    }

    /** The turn setting the server gave, else the given default. */
    public static int isTurnValid(int defaultValue) {
        return userInfo().optInt(KEY_TURN, defaultValue);
    }

    public static boolean isPackageInstalled(Context ctx, String packageName, String tag) {
        if (ctx == null || TextUtils.isEmpty(packageName)) {
            return false;
        }
        try {
            ctx.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Whether the page lies under a display cutout (notch). */
    public static boolean isFullScreen(Activity activity) {
        return getWindowInsets(activity) > 0;
    }

    /** The height of the display cutout (notch) at the top; 0 without one. */
    public static int getWindowInsets(Activity activity) {
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return 0;
        }
        WindowInsets insets = activity.getWindow().getDecorView().getRootWindowInsets();
        if (insets == null) {
            return 0;
        }
        DisplayCutout cutout = insets.getDisplayCutout();
        return cutout == null ? 0 : cutout.getSafeInsetTop();
    }

    /** The status bar height. */
    public static int getWindowFlags(Activity activity) {
        if (activity == null) {
            return 0;
        }
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }

    private static CordovaBridge.CacheManager urlHandler;

    /**
     * Opens a page a script or a menu names: type 1 in the phone's browser, any other type in the
     * app's web page host (the WebHost page class) with the page settings, if any.
     */
    public static void openPageByType(int type, String url, String config, Activity activity) {
        if (activity == null || TextUtils.isEmpty(url)) {
            return;
        }
        if (type == 1) {
            openWebPage(activity, url, config, null, null);
            return;
        }
        WebHost host = ServiceManager.getWebService();
        Class page = host == null ? null : host.getPageClass();
        if (page == null) {
            return;
        }
        Intent intent = new Intent(activity, page);
        intent.putExtra(WebViewActivity.EXTRA_URL, url);
        if (!TextUtils.isEmpty(config)) {
            intent.putExtra(WebViewActivity.EXTRA_PAGE_CONFIG, config);
        }
        activity.startActivity(intent);
    }

    public static void openWebPage(Activity activity, String url, String title, String extra, String from) {
        if (activity == null || TextUtils.isEmpty(url)) {
            return;
        }
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            // no browser on the device
        }
    }

    /** The handler web pages ask before loading a url. */
    public static void setUser(CordovaBridge.CacheManager handler) {
        urlHandler = handler;
    }
}
