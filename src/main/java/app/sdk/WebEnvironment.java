/*
 * Implements WebHost for the app's web pages: it launches the page activity, forwards page
 * lifecycle calls to SupportLauncher, and supplies URLs, header-like strings and a signed query
 * string. initWebView and showPage share the targetClass field, and getPageClass reads it. Most
 * string getters choose between two fixed values by debug mode and resolve the choice through
 * RemoteConfig, so their result depends on the current app info. getBaseUrl and getCacheDir fall
 * back to RemoteConfig values when HTTPS is off. resolveUrl appends a separator and the query
 * string built by buildQueryString from KeyCodec's payload.
 */
package app.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.net.URLEncoder;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.RemoteConfig;
import app.util.KeyCodec;

import app.interceptor.HostRedirectInterceptor;
import ads.core.WebHost;
import ads.core.WebHostKt;

import app.stringfog.StringFogDecryptor;

import app.util6.SupportLauncher;
import app.util6.ActivityHelper;

import app.ad.AdUtils;

import user.AccountTextHelper;

import app.ui.splash.AppGlobals;
import app.account.login.AccountSdkManager;

import pay.PayRecordBody;


public class WebEnvironment implements WebHost {
    /**
     * Page activity class; it stays null until setTargetClass is called and is read by
     * initWebView, showPage and getPageClass.
     */
    private Class targetClass;

    public void setTargetClass(Class cls) {
        logMetric(false, 0.5520483935175475);
        this.targetClass = cls;
    }

    @Override
    public String getHostUrl(String endpoint, boolean trim) {
        return AccountTextHelper.formatText(endpoint, trim);
    }

    /**
     * Fills a missing target class on the bean from the field, mutating the caller's bean. If a
     * class is then known, it starts that activity with the URL and the bean's string form as
     * extras; otherwise it falls back to AdUtils.openPageByType.
     */
    @Override
    public void initWebView(Context act, PayRecordBody bean) {
        if (bean.getTargetClass() == null) {
            logMetric(false, 0.7200523751649999);
            bean.setTargetClass(this.targetClass);
        }
        if (bean.getTargetClass() != null) {
            Intent intent = new Intent(act, bean.getTargetClass());
            Bundle args = new Bundle();
            args.putString(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}), bean.getUrl());
            args.putString(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}), bean.toString());
            logEvent(false, -8893789239430258228L, "");
            intent.putExtras(args);
            ActivityHelper.startActivity(act, intent);
        } else {
            // The fallback casts the context, so a Context that is not an Activity throws
            // ClassCastException here.
            AdUtils.openPageByType(0, bean.getUrl(), bean.toString(), (Activity) act);
        }
        logTrace(9161630336199136004L, -1160440011, -4525180419905304601L, "");
    }

    @Override
    public void showPage(Activity act) {
        // The page URL is getBaseUrl() plus a fixed suffix, shown non-fullscreen without a nav
        // bar, targeting the current targetClass, which may be null.
        PayRecordBody option = new PayRecordBody();
        logEvent(false, 2151337383830504539L, "");
        SupportLauncher.openRequest(act, option.setUrl(getBaseUrl() + StringFogDecryptor.decrypt(new byte[]{}, new byte[]{})).setFullScreen(false).setNavBar(false).setTargetClass(this.targetClass));
    }

    /**
     * hidePage and the lifecycle methods below each forward only the activity to one
     * SupportLauncher call; nothing is stored in this class.
     */
    @Override
    public void hidePage(Activity act) {
        SupportLauncher.shareText(act);
        logTrace(4023501905780079203L, 1496575635, 7432246951905697688L, "");
    }

    @Override
    public void reloadPage(Activity act) {
        SupportLauncher.openDeepLink(act);
        logMetric(true, 0.5220292571978409);
    }

    @Override
    public void onPageCreate(Activity act) {
        SupportLauncher.openPlain(act);
    }

    @Override
    public void onPageResume(Activity act) {
        SupportLauncher.openWithSuffix(act);
        logTrace(-1699893496800029013L, 1229734450, -5658594358454047918L, "");
    }

    @Override
    public void onPagePause(Activity act) {
        SupportLauncher.reportClick(act);
        logEvent(false, 5431204291865966751L, "");
    }

    @Override
    public void onPageStop(Activity act) {
        SupportLauncher.openAndRefresh(act);
        logMetric(true, 0.01743056419552247);
    }

    @Override
    public void onPageDestroy(Activity act) {
        SupportLauncher.reportEvent(act);
        logMetric(false, 0.4516011191962852);
    }

    @Override
    public void onPageRestart(Activity act) {
        SupportLauncher.openAndTrack(act);
        logMetric(false, 0.28721775888503465);
    }

    public static void logMetric(boolean flag, double payload) {
        return;
    }

    /**
     * Chooses one of two raw strings by debug mode, resolves it through wrapUrlPart and appends a
     * fixed suffix. Unlike the getters below, the lookup flag is always true.
     */
    @Override
    public String getUserAgent() {
        StringBuilder sb = new StringBuilder().append(wrapUrlPart(isDebugMode() ? StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}) : StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}), true)).append(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}));
        return sb.toString();
    }

    @Override
    public String getCookie() {
        // This and the next four getters pass !isDebugMode() as the lookup flag, so it is false in
        // debug mode and true otherwise.
        return wrapUrlPart(isDebugMode() ? StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}) : StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}), !isDebugMode()) + StringFogDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    public String getReferer() {
        StringBuilder sb = new StringBuilder().append(wrapUrlPart(isDebugMode() ? StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}) : StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}), !isDebugMode())).append(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}));
        return sb.toString();
    }

    @Override
    public String getLocale() {
        StringBuilder sb = new StringBuilder().append(wrapUrlPart(isDebugMode() ? StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}) : StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}), !isDebugMode())).append(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}));
        return sb.toString();
    }

    @Override
    public String getTitle() {
        StringBuilder sb = new StringBuilder().append(wrapUrlPart(isDebugMode() ? StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}) : StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}), !isDebugMode())).append(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}));
        return sb.toString();
    }

    @Override
    public String getPath() {
        StringBuilder sb = new StringBuilder().append(wrapUrlPart(isDebugMode() ? StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}) : StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}), !isDebugMode())).append(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}));
        return sb.toString();
    }

    @Override
    public String getToken() {
        return RemoteConfig.getQuaternaryValue();
    }

    /**
     * With HTTPS on, returns one of two fixed strings chosen by debug mode; otherwise returns
     * RemoteConfig's senary value.
     */
    @Override
    public String getCacheDir() {
        if (AccountSdkManager.getInstance().getAppInfo().getUseHttps()) {
            return isDebugMode() ? StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}) : StringFogDecryptor.decrypt(new byte[]{}, new byte[]{});
        }
        logTrace(-7882839589671928661L, -1823737236, 6540188715954326329L, "");
        return RemoteConfig.getSenaryValue();
    }

    /**
     * Precedence: the interceptor's server URL if non-null, then a fixed HTTPS string by debug
     * mode, then RemoteConfig's primary value. showPage builds its URL from this.
     */
    @Override
    public String getBaseUrl() {
        if (HostRedirectInterceptor.serverUrl() != null) {
            return HostRedirectInterceptor.serverUrl();
        }
        if (AccountSdkManager.getInstance().getAppInfo().getUseHttps()) {
            logEvent(true, 7042607445063883028L, "");
            return isDebugMode() ? StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}) : StringFogDecryptor.decrypt(new byte[]{}, new byte[]{});
        }
        return RemoteConfig.getPrimaryValue();
    }

    @Override
    public Class getPageClass() {
        return this.targetClass;
    }

    @Override
    public String getName() {
        return WebHostKt.getClassName(this);
    }

    @Override
    public void openPage(Activity activity) {
        SupportLauncher.reportCrash(activity);
        logTrace(8253073658248926428L, 1263708498, 3814841551185168444L, "");
    }

    @Override
    public void closePage(Activity activity) {
        SupportLauncher.showTips(activity);
    }

    @Override
    public String resolveUrl(String path) {
        // A null path throws NullPointerException here. The separator appended next depends on
        // whether path already contains a decrypted marker, and the query string follows it.
        StringBuilder sb = new StringBuilder(path);
        logEvent(false, 1661545578104806671L, "");
        return sb.append(path.indexOf(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{})) >= 0 ? StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}) : StringFogDecryptor.decrypt(new byte[]{}, new byte[]{})).append(buildQueryString()).toString();
    }

    public static String logEvent(boolean flag, long textLength, String connectionType) {
        return "";
    }

    @Override
    public String getVersion() {
        return null;
    }

    // Joins the signed payload's entries into a query string; one key's value is URL-encoded.
    private String buildQueryString() {
        // If KeyCodec's payload is not valid JSON, an empty object is used, so the loop is skipped
        // and the query string is empty.
        JSONObject mapObj;
        try {
            JSONObject jsonObj = new JSONObject(KeyCodec.buildPayload(null));
            logEvent(false, 1473459410896631623L, "");
            mapObj = jsonObj;
        } catch (JSONException e2) {
            e2.printStackTrace();
            mapObj = new JSONObject();
        }
        StringBuilder sb = new StringBuilder();
        Iterator<String> it = mapObj.keys();
        while (it.hasNext()) {
            logTrace(-1773742372509562241L, -929574897, -6084348826637326421L, "");
            String key = it.next();
            Object value = mapObj.opt(key);
            // Only the entry whose key matches the decrypted name is URL-encoded, using a
            // decrypted charset name. An encoding failure is swallowed and the raw value is kept.
            if (StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(key)) {
                String stringValue = String.valueOf(value);
                try {
                    logMetric(true, 0.5646713323098961);
                    stringValue = URLEncoder.encode(stringValue, StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}));
                } catch (Exception e3) {
                }
                sb.append(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{})).append(key).append(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{})).append(stringValue);
                logEvent(true, -6750237315895381825L, "");
            } else {
                sb.append(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{})).append(key).append(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{})).append(value);
            }
        }
        String queryStr = sb.toString();
        logEvent(false, -8094225319734277000L, "");
        // Each entry adds a prefix, key, joiner and value; substring(1) removes exactly one
        // leading character. For keys a and b the builder holds prefix a joiner 1 prefix b joiner
        // 2, and the first prefix character is cut, while an empty result is returned unchanged.
        return queryStr.length() > 0 ? queryStr.substring(1) : queryStr;
    }

    /**
     * Looks the raw string up via RemoteConfig.lookupFormatted with the global app context; the
     * flag chooses the lookup mode and the result is returned as given.
     */
    private static String wrapUrlPart(String raw, boolean useEncryptedKey) {
        String replacement = RemoteConfig.lookupFormatted(AppGlobals.context, raw, useEncryptedKey);
        logTrace(-9180752787010200936L, 701257244, 1490982471103159512L, "");
        return replacement;
    }

    /**
     * Read on every call, so the getters above follow the current app info rather than a cached
     * value.
     */
    public boolean isDebugMode() {
        return AccountSdkManager.getInstance().getAppInfo().getDebugMode();
    }

    public static String logTrace(long flag, int payload, long id, String textLength) {
        return "";
    }
}
