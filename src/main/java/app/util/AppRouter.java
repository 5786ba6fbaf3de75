package app.util;

import android.app.Activity;
import android.content.Intent;

import org.json.JSONException;
import org.json.JSONObject;

import app.ad.AdUtils;
import app.ads.Storage;
import app.ads7.AdSdkManager;

/**
 * What the ad views and the ad factory ask about the current ad session.
 */
public class AppRouter {

    /** the model (user) id the backend gave this session, shown as digits by the ad views */
    public static String getCurrentModelId() {
        return AdSdkManager.getInstance().getModelId();
    }

    /** True when the backend's ad config has the ad pop confirmed: then a draw ad gets no second platform to fall back on. */
    public static boolean isAdPopConfirmed() {
        return AdSdkManager.getInstance().getAdConfig() != null && AdSdkManager.getInstance().getAdConfig().getAdPopConfirm() == 1;
    }

    /** Opens the page a plugin config names ({"type", "url"}) through the page opener (launchPluginType). */
    public static void handleConfigJson(Activity activity, String json) {
        try {
            JSONObject config = new JSONObject(json);
            AdUtils.openPageByType(config.optInt("type"), config.optString("url"), json, activity);
        } catch (JSONException | NullPointerException ignored) {
            // not a config: nothing to open
        }
    }

    /** A page's pop-up ad window ({"url"}) opens in the app's web page host (openPopAdWindow). */
    public static void openWebViewPage(Activity activity, String json) {
        try {
            AdUtils.openPageByType(0, new JSONObject(json).optString("url"), json, activity);
        } catch (JSONException | NullPointerException ignored) {
            // not a window config: nothing to open
        }
    }

    /** The app of an ad task: opened when installed, else its package is downloaded (downloadApp). */
    public static void openAdPage(Activity activity, String packageName, String downloadUrl, String appKey, String extra) {
        if (activity == null) {
            return;
        }
        Intent launch = packageName == null ? null : activity.getPackageManager().getLaunchIntentForPackage(packageName);
        if (launch != null) {
            activity.startActivity(launch);
        } else {
            StatisticsHelper.downloadFile(activity, downloadUrl);
        }
    }

    /** Opens a page or dialog of the given type (openDialogWithType) through the page opener. */
    public static void dispatchRoute(int type, String url, Activity activity, String params) {
        AdUtils.openPageByType(type, url, params, activity);
    }

    /** Notes that the page's pop-up ad window was finished (popAdWindowFinish). */
    public static void putSetting(String json) {
        Storage.getInstance().put(KeyCodec.digestHex(json), "1");
    }

    /** Notes that the page closed its dialog (closeDialog). */
    public static void saveKey(String json) {
        Storage.getInstance().put(KeyCodec.digestHex(json), "1");
    }

    /** The signature of the page's parameters (sign): their digest. */
    public static String decodeKey(String params) {
        return KeyCodec.digestHex(params);
    }
}
