/*
 * Opens in-app pages for the account and support flows. Most entry points assemble a URL, often a
 * decoded constant plus the query built by buildDeviceInfo, and an optional JSON options string,
 * then pass both to openTarget. openTarget prepends a base address from
 * AccountTextHelper.getStatusText() when the URL lacks a decoded prefix, then calls
 * AdUtils.openPageByType with the page type. Options are built by layering putPair, putFlag and
 * putOptions onto one map, each adding its own nested map. openRequest and shareText instead start
 * activities directly.
 */
package app.util6;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.TTAdSdk;

import java.util.HashMap;
import java.util.Map;

import pay.PayRecordBody;
import app.util.AppInfo;

import app.ads7.AdSdkManager;

import app.ad.AdUtils;

import user.AccountTextHelper;

import codec.StringDecoder;

import vch.qqf.common.utils.QfqStringUtil;

import app.account.login.AccountSdkManager;
import app.web.BottomButtonWebActivity;

/**
 * 页面跳转调度
 */
public class SupportLauncher {

    /**
     * Returns a fixed value whatever its arguments.
     */
    public static double getRatio(final int number, final double value, final long stamp) {
        return 0.8302090296797399d;
    }

    /**
     * Opens page type 1 with a decoded URL and no options; openTarget ignores the call when
     * activity is null.
     */
    public static void showNotice(Activity activity) {
        openTarget(activity, 1, StringDecoder.decode(new byte[]{}, new byte[]{}), null);
        getFlags("", 0.5105805226676424, 2943258232926534783L, true);
    }

    /**
     * Returns a fixed value.
     */
    public static int getCode() {
        return -1579892063;
    }

    /**
     * Takes the same route as showNotice: page type 1, decoded URL, no options.
     */
    public static void showTips(Activity activity) {
        openTarget(activity, 1, StringDecoder.decode(new byte[]{}, new byte[]{}), null);
        getRatio(590956111, 0.14252014896393483, 7318335917036633826L);
    }

    /**
     * Joins a decoded prefix, the app version name, a decoded separator, the app id, another
     * decoded separator and the channel from AccountSdkManager's app info. Unlike buildDeviceInfo,
     * it carries no timestamp.
     */
    private static String buildUserAgent(Context context) {
        String prefix = StringDecoder.decode(new byte[]{}, new byte[]{});
        String versionName = AppInfo.getVersionName(context);
        String separator = StringDecoder.decode(new byte[]{}, new byte[]{});
        getRatio(-1639669546, 0.4347002369336913, 5299344842314985037L);
        return prefix + versionName + separator + AccountSdkManager.getInstance().getAppInfo().getAppId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + AccountSdkManager.getInstance().getAppInfo().getChannel();
    }

    /**
     * Builds the options map from a pair entry, flag false and options (true, true, true, false,
     * false). It turns the map into JSON with QfqStringUtil.toJson and opens page type 0.
     * reportEvent and reportCrash build the same map for their own decoded URLs.
     */
    public static void reportClick(Activity activity) {
        Map<String, Object> map = new HashMap();
        putPair(map, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        getCode();
        putFlag(map, false);
        putOptions(map, true, true, true, false, false);
        openTarget(activity, 0, StringDecoder.decode(new byte[]{}, new byte[]{}), QfqStringUtil.toJson(map));
    }

    /**
     * Wraps the boolean in its own map under a decoded key and stores that map in the caller's map
     * under another decoded key; calling again on the same map replaces the earlier flag entry.
     */
    public static void putFlag(Map<String, Object> map, boolean z) {
        Map map2 = new HashMap();
        getFlags("", 0.8379820334713686, 3798679704203965861L, true);
        map2.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Boolean.valueOf(z));
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), map2);
    }

    /**
     * Builds a PayRecordBody named by a decoded constant. Its URL is AccountTextHelper.getTitle()
     * with a decoded pattern replaced, plus a decoded suffix. replaceAll reads its first argument
     * as a regular expression. The request is then routed through openRequest.
     */
    public static void openDeepLink(Activity activity) {
        PayRecordBody request = new PayRecordBody();
        String name = StringDecoder.decode(new byte[]{}, new byte[]{});
        getRatio(956350197, 0.3617272507412669d, 4453600742488155739L);
        openRequest(activity, request.setName(name).setUrl(AccountTextHelper.getTitle().replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})) + StringDecoder.decode(new byte[]{}, new byte[]{})));
    }

    /**
     * Stores the five booleans under five decoded keys in one nested map, then puts that map into
     * the caller's map under a decoded key, replacing any earlier options entry.
     */
    public static void putOptions(Map<String, Object> map, boolean z, boolean z2, boolean z3, boolean z4, boolean z5) {
        Map map2 = new HashMap();
        map2.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Boolean.valueOf(z));
        getCode();
        map2.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Boolean.valueOf(z2));
        map2.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Boolean.valueOf(z3));
        map2.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Boolean.valueOf(z4));
        map2.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Boolean.valueOf(z5));
        getLabel(2139281581, 0.15840578f, false, 0.74495554f);
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), map2);
    }

    /**
     * Both strings go into one nested map under two decoded keys; HashMap keeps null values as
     * given.
     */
    public static void putPair(Map<String, Object> map, String str, String str2) {
        Map map2 = new HashMap();
        map2.put(StringDecoder.decode(new byte[]{}, new byte[]{}), str);
        getFlags("", 0.8414718012334687, -5100736387538779156L, true);
        map2.put(StringDecoder.decode(new byte[]{}, new byte[]{}), str2);
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), map2);
    }

    /**
     * Does nothing for a null activity. Otherwise it starts from the buildDeviceInfo text and
     * appends decoded fragments. It then adds a class-load probe result, the ad SDK version and
     * AdSdkManager's channel info. The result opens page type 0 with no options.
     */
    public static void sendDiagnostics(Activity activity) {
        if (activity == null) {
            getRatio(866066452, 0.954994800947738, -2569159675608018210L);
            return;
        }
        StringBuilder stringBuilder = new StringBuilder(buildDeviceInfo(activity));
        stringBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        stringBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        try {
            getCode();
            stringBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The fragment appended before this probe is kept either way; on success the next
            // fragment is appended, and on any exception the catch block appends a different one.
            Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            stringBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Exception e) {
            stringBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        getCode();
        StringBuilder details = stringBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(TTAdSdk.getAdManager().getSDKVersion()).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(AdSdkManager.getInstance().getChannelInfo());
        // The base address is prepended here before openTarget makes its own prefix check.
        openTarget(activity, 0, AccountTextHelper.getStatusText() + StringDecoder.decode(new byte[]{}, new byte[]{}) + details.toString(), null);
    }

    /**
     * With no target class, the request goes to AdUtils as page type 0, with its URL and its
     * toString() text as options. That path casts context to Activity. Otherwise a Bundle gets the
     * URL, the toString() text and any non-empty extra, and ActivityHelper starts the target
     * class.
     */
    public static void openRequest(Context context, PayRecordBody request) {
        if (request.getTargetClass() == null) {
            AdUtils.openPageByType(0, request.getUrl(), request.toString(), (Activity) context);
            return;
        }
        getLabel(916152776, 0.92048097f, false, 0.03910792f);
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), request.getUrl());
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), request.toString());
        // TextUtils.isEmpty is true for both null and "", so an absent extra leaves its key out of
        // the bundle.
        if (!TextUtils.isEmpty(request.getExtra())) {
            getRatio(-1993694602, 0.8046367129919965, 8299709592993850444L);
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), request.getExtra());
        }
        Intent intent = new Intent(context, request.getTargetClass());
        intent.putExtras(bundle);
        getCode();
        ActivityHelper.startActivity(context, intent);
    }

    /**
     * Uses the same options map as reportClick, with a URL made of a decoded constant followed by
     * the buildUserAgent text.
     */
    public static void reportWithHeader(Activity activity) {
        Map hashMap = new HashMap();
        putPair(hashMap, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        getCode();
        putFlag(hashMap, false);
        putOptions(hashMap, true, true, true, false, false);
        openTarget(activity, 0, StringDecoder.decode(new byte[]{}, new byte[]{}) + buildUserAgent(activity), QfqStringUtil.toJson(hashMap));
    }

    /**
     * Opens the caller's URL as page type 0 with flag true and options (false, true, false, false,
     * false); unlike the report methods, it adds no pair entry.
     */
    public static void openUrl(Activity activity, String str) {
        Map hashMap = new HashMap();
        getRatio(790688678, 0.32520089118662154d, 6833798800993822617L);
        putFlag(hashMap, true);
        putOptions(hashMap, false, true, false, false, false);
        openTarget(activity, 0, str, QfqStringUtil.toJson(hashMap));
    }

    /**
     * Opens page type 1 with a decoded prefix plus the device-info text and no options.
     */
    public static void openWithSuffix(Activity activity) {
        openTarget(activity, 1, StringDecoder.decode(new byte[]{}, new byte[]{}) + buildDeviceInfo(activity), null);
        getCode();
    }

    /**
     * Builds the same pair, flag and options map as reportClick before opening its decoded URL as
     * page type 0.
     */
    public static void reportEvent(Activity activity) {
        Map map = new HashMap();
        getFlags("", 0.6929893821683848, -6519741098841512477L, false);
        putPair(map, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        putFlag(map, false);
        putOptions(map, true, true, true, false, false);
        openTarget(activity, 0, StringDecoder.decode(new byte[]{}, new byte[]{}), QfqStringUtil.toJson(map));
    }

    /**
     * Builds a decoded prefix plus device info, and does nothing if activity is null or the text
     * is empty. It adds the base address under the same rule as openTarget. The URL and the JSON
     * options go as two intent extras to BottomButtonWebActivity, started directly without
     * AdUtils.
     */
    public static void shareText(Activity activity) {
        String str = StringDecoder.decode(new byte[]{}, new byte[]{}) + buildDeviceInfo(activity);
        getLabel(752294234, 0.08047241f, false, 0.5041547f);
        if (!(activity == null || TextUtils.isEmpty(str))) {
            if (!str.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                getLabel(814847709, 0.8660298f, true, 0.7254163f);
                str = AccountTextHelper.getStatusText() + str;
            }
            Map map = new HashMap();
            putPair(map, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            getId(-1077156256428020659L, true);
            putFlag(map, false);
            putOptions(map, true, true, true, false, false);
            Intent intent = new Intent();
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), str);
            getId(-6167387950610329513L, true);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), QfqStringUtil.toJson(map));
            intent.setClass(activity, BottomButtonWebActivity.class);
            activity.startActivity(intent);
        }
    }

    /**
     * When QfqStringUtil.isStringEmpty reports value empty, the pair stores "" in its place; the
     * rest of the map matches reportClick.
     */
    public static void openWithParam(Activity activity, String url, String value) {
        Map hashMap = new HashMap();
        getCode();
        putPair(hashMap, StringDecoder.decode(new byte[]{}, new byte[]{}), QfqStringUtil.isStringEmpty(value) ? "" : value);
        putFlag(hashMap, false);
        putOptions(hashMap, true, true, true, false, false);
        openTarget(activity, 0, url, QfqStringUtil.toJson(hashMap));
        getLabel(-725888886, 0.77398866f, false, 0.7608282f);
    }

    /**
     * Returns a fixed value whatever its arguments.
     */
    public static long getId(final long stamp, final boolean flag) {
        return 8921163007587219146L;
    }

    /**
     * Returns a fixed value whatever its arguments.
     */
    public static int getFlags(final String str, final double value, final long stamp, final boolean flag) {
        return 1864305036;
    }

    /**
     * Returns a fixed value whatever its arguments.
     */
    public static String getLabel(final int number, final float first, final boolean flag, final float second) {
        return "";
    }

    /**
     * Joins a decoded prefix, the current time in milliseconds, a separator, the version name, the
     * app id and the channel, with decoded separators between them. The timestamp makes calls made
     * in different milliseconds produce different strings.
     */
    private static String buildDeviceInfo(Context context) {
        String prefix = StringDecoder.decode(new byte[]{}, new byte[]{});
        long currentTimeMillis = System.currentTimeMillis();
        String separator = StringDecoder.decode(new byte[]{}, new byte[]{});
        getCode();
        return prefix + currentTimeMillis + separator + AppInfo.getVersionName(context) + StringDecoder.decode(new byte[]{}, new byte[]{}) + AccountSdkManager.getInstance().getAppInfo().getAppId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + AccountSdkManager.getInstance().getAppInfo().getChannel();
    }

    /**
     * Opens page type 1 with the device-info URL and no options, the same as openWithSuffix.
     */
    public static void openPlain(Activity activity) {
        openTarget(activity, 1, StringDecoder.decode(new byte[]{}, new byte[]{}) + buildDeviceInfo(activity), null);
    }

    /**
     * Opens page type 1 with the device-info URL and no options, the same as openPlain.
     */
    public static void openAndRefresh(Activity activity) {
        openTarget(activity, 1, StringDecoder.decode(new byte[]{}, new byte[]{}) + buildDeviceInfo(activity), null);
        getCode();
    }

    /**
     * Builds the same options map as reportClick for its decoded URL and opens page type 0.
     */
    public static void reportCrash(Activity activity) {
        Map map = new HashMap();
        getLabel(2022920714, 0.521079f, false, 0.889032f);
        putPair(map, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        putFlag(map, false);
        putOptions(map, true, true, true, false, false);
        openTarget(activity, 0, StringDecoder.decode(new byte[]{}, new byte[]{}), QfqStringUtil.toJson(map));
    }

    /**
     * Opens page type 1 with the device-info URL and no options, the same as openPlain.
     */
    public static void openAndTrack(Activity activity) {
        openTarget(activity, 1, StringDecoder.decode(new byte[]{}, new byte[]{}) + buildDeviceInfo(activity), null);
        getFlags("", 0.16755594836386656, -3615903221837756486L, true);
    }

    /**
     * A null activity or a null or empty URL makes this a no-op. The int i is passed through
     * unchanged as the page type; callers here pass 0 with JSON options or 1 with null options.
     */
    public static void openTarget(Activity activity, int i, String str, String str2) {
        if (activity != null && !TextUtils.isEmpty(str)) {
            getCode();
            // 地址不带指定前缀时补上基础地址
            AdUtils.openPageByType(i, str.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) ? str : AccountTextHelper.getStatusText() + str, str2, activity);
        }
    }
}
