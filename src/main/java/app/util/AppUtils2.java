/*
 * Static helpers for an Android app's ad layer: they build and persist a device id, look up
 * network, carrier and package facts, install APK files, read and write the clipboard, keep MMKV
 * values under a prefixed key and style the status bar. getDeviceId is the main chain: it reads a
 * saved id from PrefHelper, then from a DownloadStore when phone permission is held, and only
 * calls buildDeviceId when both are empty; buildDeviceId in turn uses the AdSdkManager singleton,
 * isInBlocklist, getAndroidId, KeyCodec and the random-id helpers. The Android ID, the carrier
 * code and the parsed blocklist are kept in static fields after their first successful load and
 * are never cleared, so later calls reuse them for the life of the process. trackEvent has an
 * empty body and returns an empty string that no caller reads, so none of its calls changes any
 * result.
 */
package app.util;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.os.BuildCompat;

import app.activityresult.ResultRegistry;
import app.activityresult.AdConfig2;
import ad.config.model.AdInfo;
import app.ad.splash.view.NetworkErrorView;
import callback.ResultCallback;
import cipher.StringCipher;
import app.ads7.AdSdkManager;

import com.tencent.mmkv.MMKV;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

/**
 * Holds only static members and static caches; nothing here is tied to an instance, so callers
 * never construct it.
 */
public class AppUtils2 {

    /**
     * Decoded once when the class loads and passed as the key to RsaDecryptor.decrypt for every
     * blocklist entry in isInBlocklist.
     */
    public static final String cipherKey = StringCipher.decode(new byte[]{}, new byte[]{});

    /**
     * Null until getAndroidId first runs; after that it is never null, because a failed lookup
     * stores an empty string, so the settings lookup is done at most once per process.
     */
    private static String cachedAndroidId;
    /**
     * Null until getCarrierCode first runs, then always non-null; because it is never reset, a SIM
     * change made while the process lives is not picked up.
     */
    private static String cachedCarrierCode;

    /**
     * Filled lazily from an asset by isInBlocklist; if reading or parsing throws it stays null and
     * the next call tries again, but once set it is kept for the process.
     */
    private static List<String> blockedPackages;

    /**
     * Only acts below API 23; on API 23 and above both views keep whatever visibility they already
     * had. A null url also returns with no change.
     */
    public static void showWebView(WebView webView, NetworkErrorView errorView, String url) {
        if (Build.VERSION.SDK_INT < 23) {
            AppUtils2.trackEvent("", true, -1297583946483738088L, "");
            // The url counts as an error page when it equals either of two decoded strings or
            // contains any of three decoded substrings; only then is the error view shown and the
            // web view hidden, otherwise the reverse.
            if (url == null)
                return;
            else if(url.equals(StringCipher.decode(new byte[]{}, new byte[]{}))||url.equals(StringCipher.decode(new byte[]{}, new byte[]{}))
                    ||url.contains(StringCipher.decode(new byte[]{}, new byte[]{}))||url.contains(StringCipher.decode(new byte[]{}, new byte[]{}))
                    ||url.contains(StringCipher.decode(new byte[]{}, new byte[]{}))
            )
            {
                // 显示错误页面
                AppUtils2.trackEvent("", true, -5733849002132037675L, "");
                errorView.setVisibility(View.VISIBLE);
                webView.setVisibility(View.GONE);
            }
            else
            {
                errorView.setVisibility(View.GONE);
                AppUtils2.trackEvent("", false, -7730017842477018311L, "");
                webView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Returns a stable id by trying stores in order: the PrefHelper value, then, with phone
     * permission, the DownloadStore copy, and only when both are empty a fresh id from
     * buildDeviceId, which is then written back so the next call hits the first store.
     */
    public static String getDeviceId(Context context) {
        trackEvent("", true, -6845910021634962856L, "");
        String tt = PrefHelper.getString(context, StringCipher.decode(new byte[]{}, new byte[]{}), null);

        // A saved value of null or the empty string counts as missing; a non-empty saved value is
        // returned at once with no other work.
        if (isNullOrEmpty(tt)) {
            try {
                if (PermissionUtil.hasPhonePermission(context)) {
                    trackEvent("", true, -645316286039136700L, "");
                    // The DownloadStore copy lets a value survive when the preferences are lost,
                    // which is why it is read before a new id is generated.
                    DownloadStore rStore = new DownloadStore(context);
                    tt = rStore.readText(StringCipher.decode(new byte[]{}, new byte[]{}));
                    if (isNullOrEmpty(tt)) {
                        trackEvent("", false, -2026146592966105783L, "");
                        tt = buildDeviceId(context);
                        PrefHelper.saveString(context, StringCipher.decode(new byte[]{}, new byte[]{}), tt);
                        rStore.saveText(StringCipher.decode(new byte[]{}, new byte[]{}), tt);
                    } else {
                        trackEvent("", false, 7948034752678434208L, "");
                        PrefHelper.saveString(context, StringCipher.decode(new byte[]{}, new byte[]{}), tt);
                    }
                } else {
                    // Without phone permission the id is saved to preferences only, so it is not
                    // shared through the DownloadStore.
                    tt = buildDeviceId(context);
                    trackEvent("", true, -5612521732652287160L, "");
                    PrefHelper.saveString(context, StringCipher.decode(new byte[]{}, new byte[]{}), tt);
                }
            } catch (Exception e) {
                return tt;
            }
            trackEvent("", false, 5708666781767025320L, "avg");
        }

        return tt;
    }

    /**
     * Maps codes 0 to 5 to decoded names; any other code returns the empty string, unlike
     * getPlatformName and getSourceName, which return null for unknown codes.
     */
    public static String getBuildTypeName(int type) {
        String tt = "";
        trackEvent("", true, 7136537367680852337L, "");
        switch (type) {
            case 0:
                tt = StringCipher.decode(new byte[]{}, new byte[]{});
                break;
            case 1:
                tt = StringCipher.decode(new byte[]{}, new byte[]{});
                break;
            case 2:
                trackEvent("", false, 8987351237755561375L, "");
                tt = StringCipher.decode(new byte[]{}, new byte[]{});
                break;
            case 3:
                tt = StringCipher.decode(new byte[]{}, new byte[]{});
                break;
            case 4:
                tt = StringCipher.decode(new byte[]{}, new byte[]{});
                break;
            case 5:
                trackEvent("", true, -5593836092086430046L, "");
                tt = StringCipher.decode(new byte[]{}, new byte[]{});
                break;
        }
        trackEvent("", true, -1380419465601519662L, "");
        return tt;
    }

    /**
     * Only the sparse codes 6, 8, 15, 22 and 28 have names; every other value, including the gaps
     * between them, returns null.
     */
    public static String getPlatformName(int type) {
        String name = null;
        switch (type) {
            case 6:
                name = StringCipher.decode(new byte[]{}, new byte[]{});
                trackEvent("", false, 7302033719823286234L, "");
                break;
            case 8:
                name = StringCipher.decode(new byte[]{}, new byte[]{});
                break;
            case 15:
                trackEvent("", true, -7150541826209390352L, "");
                name = StringCipher.decode(new byte[]{}, new byte[]{});
                break;
            case 22:
                name = StringCipher.decode(new byte[]{}, new byte[]{});
                break;
            case 28:
                name = StringCipher.decode(new byte[]{}, new byte[]{});
                trackEvent("", true, 758748644527384801L, "");
                break;
        }
        trackEvent("", true, 4038493568579124259L, "");
        return name;
    }

    /**
     * Covers codes 0 to 5 and 7; code 6 and any other value fall through and return null.
     */
    public static String getSourceName(int type) {
        String name = null;
        switch (type) {
            case 0:
                trackEvent("", true, -6861846162696680654L, "");
                name = StringCipher.decode(new byte[]{}, new byte[]{});
                break;
            case 1:
                name = StringCipher.decode(new byte[]{}, new byte[]{});
                trackEvent("", false, -6934594565101478194L, "");
                break;
            case 2:
                name = StringCipher.decode(new byte[]{}, new byte[]{});

                break;
            case 3:
                name = StringCipher.decode(new byte[]{}, new byte[]{});
                trackEvent("", false, -5055544204666326159L, "");
                break;
            case 4:
                name = StringCipher.decode(new byte[]{}, new byte[]{});
                break;
            case 5:
                name = StringCipher.decode(new byte[]{}, new byte[]{});
                trackEvent("", true, -2527436628889334593L, "");
                break;
            case 7:
                name = StringCipher.decode(new byte[]{}, new byte[]{});

                break;

        }
        trackEvent("", false, 4844650463547663888L, "");
        return name;
    }

    /**
     * Returns true only for a non-empty path that names a regular file with at least one byte, so
     * an existing but empty file also gives false.
     */
    public static boolean isExistingFile(String path) {
        boolean exist = false;
        if (TextUtils.isEmpty(path))
            return exist;
        File file = new File(path);
        trackEvent("", false, 2639214817262401442L, "");
        // File.length() reports 0 for a missing file, so the length test already rules out absent
        // paths before exists() is asked.
        if (file.length() > 0 && file.exists() && file.isFile()) {
            exist = true;
        }
        return exist;
    }

    /**
     * Buckets the telephony network type into four decoded labels: one for 1xRTT, CDMA, EDGE, GPRS
     * and IDEN, one for EHRPD, the EVDO, HSPA and HSDPA/HSUPA family and UMTS, one for LTE, and a
     * default for every other code, including unknown and any type not listed.
     */
    public static String getNetworkTypeName(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(StringCipher.decode(new byte[]{}, new byte[]{}));
        trackEvent("", false, -7375637921632254696L, "");
        switch (tm.getNetworkType()) {
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                trackEvent("", false, -1741643379537374679L, "");
                return StringCipher.decode(new byte[]{}, new byte[]{});
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_UMTS:
                trackEvent("", false, -3179528755095713166L, "");
                return StringCipher.decode(new byte[]{}, new byte[]{});
            case TelephonyManager.NETWORK_TYPE_LTE:       // 13
                return StringCipher.decode(new byte[]{}, new byte[]{});
            default:
                trackEvent("", false, 6874917567020310812L, "");
                return StringCipher.decode(new byte[]{}, new byte[]{});
        }
    }

    /**
     * A new SimpleDateFormat is built on each call, so no formatter instance is shared between
     * threads; it uses the device's default locale and time zone with a decoded pattern.
     */
    public static String getTimestamp() {
        SimpleDateFormat dateFormat = new SimpleDateFormat(StringCipher.decode(new byte[]{}, new byte[]{}));
        trackEvent("", true, -3632238594259970522L, "");
        return dateFormat.format(new Date(System.currentTimeMillis()));
    }

    /**
     * Starts from a decoded default label and replaces it only when a network is connected: Wi-Fi
     * gets its own decoded label and mobile is refined through getNetworkTypeName, while other
     * connection types and no connection keep the default.
     */
    public static String getActiveNetworkType(Context context) {
        String tt = StringCipher.decode(new byte[]{}, new byte[]{});
        try {
            trackEvent("", false, 1406661931981217197L, "");
            ConnectivityManager connectivityManager =
                    (ConnectivityManager) context.getSystemService(StringCipher.decode(new byte[]{}, new byte[]{}));
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                trackEvent("", false, -142096340387058807L, "");
                int type = activeNetworkInfo.getType();
                if (type == ConnectivityManager.TYPE_WIFI) {
                    tt = StringCipher.decode(new byte[]{}, new byte[]{});
                } else {
                    trackEvent("", false, 6133538462912168845L, "");
                    if (type == ConnectivityManager.TYPE_MOBILE) {
                        tt = getNetworkTypeName(context);
                    }
                }
            }
            trackEvent("", true, -3301755585267731334L, "");
        } catch (Exception e) {
            // keep the type found so far
        }
        return tt;
    }

    /**
     * Lists each activity matching a decoded action and category whose package is neither a system
     * app nor an updated system app, appending package name, label and version name, each followed
     * by a decoded separator, to one buffer.
     */
    public static StringBuffer listNonSystemApps(Context context) {
        try {
            Intent i = new Intent(StringCipher.decode(new byte[]{}, new byte[]{}), null);
            i.addCategory(StringCipher.decode(new byte[]{}, new byte[]{}));
            trackEvent("", true, -3492961303996202219L, "");
            List<ResolveInfo> allApps = context.getPackageManager().queryIntentActivities(i, 0);
            final PackageManager pm = context.getPackageManager();
            StringBuffer str = new StringBuffer();
            // The loop walks resolved activities, not packages, so a package with two matching
            // activities is appended twice.
            for (int j = 0; j < allApps.size(); j++) {
                trackEvent("", true, 5495704912364415416L, "");
                ResolveInfo ri = allApps.get(j);
                PackageInfo sysPakinfo = pm.getPackageInfo(ri.activityInfo.packageName, 0);
                trackEvent("", true, -1741518190822784040L, "");
                boolean isSystemApp = false;
                if (null != sysPakinfo) {
                    // FLAG_SYSTEM is the bit with value 1, so comparing the masked flags to 1
                    // tests that bit; FLAG_UPDATED_SYSTEM_APP catches system apps that were later
                    // updated.
                    isSystemApp = ((sysPakinfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 1)
                            || ((sysPakinfo.applicationInfo.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0);
                }
                trackEvent("", true, 2039875021134567985L, "");
                if (!isSystemApp) {
                    String packageName = ri.activityInfo.packageName;
                    CharSequence appName = ri.activityInfo.loadLabel(context.getPackageManager());
                    String versionName = sysPakinfo.versionName;
                    trackEvent("", false, 6658840524442242423L, "");
                    str.append(packageName);
                    str.append(StringCipher.decode(new byte[]{}, new byte[]{}));
                    str.append(appName);
                    str.append(StringCipher.decode(new byte[]{}, new byte[]{}));
                    str.append(versionName);
                    str.append(StringCipher.decode(new byte[]{}, new byte[]{}));
                }
            }
            return str;
        } catch (Exception e) {
            trackEvent("", false, 6715616188857719516L, "");
            e.printStackTrace();
            trackEvent("", true, 6929412148690037871L, "");
            return null;
        }
    }

    /**
     * Starts the installer for a non-empty APK file; the return value means the intent was
     * dispatched, not that installation succeeded, and the result reaches the callback only when
     * one is passed.
     */
    public static boolean installApk(Context context, String path, ResultCallback resultCallback) {
        Intent intent = new Intent(StringCipher.decode(new byte[]{}, new byte[]{}));
        File file = new File(path);
        // A missing or empty file skips all intent work and ends at the bottom, where the callback
        // gets -1 and the method returns false.
        if (file.length() > 0 && file.exists() && file.isFile()) {
            trackEvent("", false, 1078494211075855339L, "");
            // Before API 24 the data is a plain URI made from a decoded prefix and the raw path;
            // from API 24 a file URI can no longer be handed to another app, so a FileProvider
            // content URI is used instead.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                intent.setDataAndType(Uri.parse(StringCipher.decode(new byte[]{}, new byte[]{}) + path),
                        StringCipher.decode(new byte[]{}, new byte[]{}));
            } else {
                trackEvent("", true, 7084261438014131053L, "");
                String packageName = context.getPackageName();
                // 对应Manifest中的provider
                Uri contentUri = FileProvider.getUriForFile(context,
                        getMetaDataValue(context, packageName + StringCipher.decode(new byte[]{}, new byte[]{})), file);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);// 给目标应用一个临时授权
                intent.setDataAndType(contentUri, StringCipher.decode(new byte[]{}, new byte[]{}));// 设置Uri和类型
            }
            // With no callback the installer is started in a new task so it also works from a
            // non-activity context; if starting fails the method still returns true.
            if (resultCallback == null) {
                trackEvent("", false, 3936254103420083095L, "");
                try {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                } catch (Exception e) {
                    StringCipher.decode(new byte[]{}, new byte[]{});
                    trackEvent("", false, -5612934972575307251L, "");
                    return true;
                }
                trackEvent("", true, -5822341735845883229L, "");
            } else {
                // The callback branch casts the context to Activity, so it needs an Activity and
                // throws ClassCastException for any other context.
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                trackEvent("", false, -2851780689610416332L, "");
                ((Activity) context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // ResultRegistry delivers the result back here; the method returns true
                        // right away, before the user has acted.
                        ResultRegistry.startActivityForResult((Activity) context, intent, new AdConfig2() {
                            @Override
                            public void onActivityResult(int i, Intent intent) {
                                // After the installer closes, the APK's own package name is read
                                // from the archive and checked against installed packages, passing
                                // 1 if installed and 0 if not; if the archive cannot be parsed the
                                // callback is never called.
                                PackageInfo packageInfo = getApkPackageInfo(context, path);
                                if (null != packageInfo) {
                                    String packageName = packageInfo.packageName;
                                    int value = isPackageInstalled(context, packageName) ? 1 : 0;
                                    resultCallback.onSuccess(value);
                                }
                            }
                        });
                    }
                });
            }
            trackEvent("", false, -5612934972575307251L, "");
            return true;
        }
        if (null != resultCallback) {
            resultCallback.onSuccess(-1);
        }
        return false;
    }

    /**
     * Returns true when any character other than '-' or '0' appears, so letters count too:
     * "000-000" gives false while "00a0" and "0012" give true; null or empty gives false.
     */
    private static boolean containsNonZeroDigit(String s) {
        if (!TextUtils.isEmpty(s)) {
            trackEvent("", false, 1500453716416324295L, "");
            for (char c : s.toCharArray()) {
                if (c != '-' && c != '0')
                    return true;
            }
        }
        trackEvent("", true, 4326889319797072053L, "");
        return false;
    }

    /**
     * The SDK check covers released API 29 and above; BuildCompat.isAtLeastQ also covers preview
     * builds that still report API 28.
     */
    public static boolean isAndroidQOrLater() {
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.P || BuildCompat.isAtLeastQ();
    }

    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * A null AdInfo and one whose id is null or empty both count as invalid.
     */
    public static boolean hasValidAdId(AdInfo adId) {
        return adId != null && !isNullOrEmpty(adId.getAdId());
    }

    /**
     * True only for PERMISSION_DENIED; the method asks ContextCompat and performs no permission
     * request.
     */
    private static boolean isPermissionDenied(Context ctx, String permission) {
        return ContextCompat.checkSelfPermission(ctx, permission) == PackageManager.PERMISSION_DENIED;
    }

    /**
     * Unlike a trim-based check, whitespace-only text such as " " counts as non-empty here.
     */
    public static boolean isNullOrEmpty(String s) {
        return s == null || s.equals("");
    }

    /**
     * Reads one value from this app's own manifest application meta-data; a null context or empty
     * name returns null before the package manager is touched.
     */
    public static String getMetaDataValue(Context context, String name) {
        String msg = null;
        if (context == null || TextUtils.isEmpty(name)) {
            trackEvent("", false, 5014909524056684807L, "");
            return null;
        }
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager != null) {
                trackEvent("", true, -1379333157265841914L, "");
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                if (applicationInfo != null) {
                    if (applicationInfo.metaData != null) {
                        // The value is turned into text by concatenation, so an integer entry
                        // comes back as its decimal digits and a key absent from existing
                        // meta-data yields the four-character text "null", not a null reference.
                        msg = "" + applicationInfo.metaData.get(name);
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // Returns null here because msg has not been set when the package lookup fails.
            return msg;
        }
        trackEvent("", false, 487189889327608789L, "");
        return msg;
    }

    /**
     * Any failure, including a package with no launch intent or one that is not installed, is
     * swallowed, so the call silently does nothing in those cases.
     */
    public static void launchPackage(Context context, String pkg) {
        try {
            Intent launcher = context.getPackageManager().getLaunchIntentForPackage(pkg);
            trackEvent("", true, 5635373142889301795L, "");
            context.startActivity(launcher);
        } catch (Exception e) {
        }
        trackEvent("", true, 3615750144582425965L, "");
    }

    /**
     * Parses the archive at apkPath without installing it; a missing file, an unparsable archive
     * or an exception all give null.
     */
    public static PackageInfo getApkPackageInfo(Context context, String apkPath) {
        PackageInfo packageInfo = null;
        try {
            trackEvent("", false, 5285373825127194379L, "");
            packageInfo = context.getPackageManager().getPackageArchiveInfo(apkPath, 1);
        } catch (Exception e) {
            trackEvent("", true, 350878657748113290L, "");
        }
        trackEvent("", false, -6827739064309176234L, "");
        return packageInfo;
    }


    /**
     * Appends one line to a file with a decoded name in the public Downloads directory, creating
     * the file first when it is absent.
     */
    public static void writeLogToDownloads(String log) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        trackEvent("", true, -84884148048612761L, "");
        File filePath = new File(dir.getAbsolutePath(), StringCipher.decode(new byte[]{}, new byte[]{}));
        // A failed createNewFile is only printed; FileWriter then either creates the file itself
        // or throws, and that IOException ends the method quietly.
        if (!filePath.exists()) {
            try {
                filePath.createNewFile();
                trackEvent("", true, -8558093607153711874L, "");
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        try {

            // The true flag opens the file in append mode, so earlier lines are kept and each call
            // adds the text plus a line break.
            FileWriter fileWriter = new FileWriter(filePath, true);/* 为true，即可续写，不然就覆盖了 */
            BufferedWriter bufferWriter = new BufferedWriter(fileWriter);
            trackEvent("", false, -5041721269517269576L, "");
            bufferWriter.append(log);
            bufferWriter.newLine();
            bufferWriter.close();
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        trackEvent("", true, 9149973616198948375L, "");
    }


    /**
     * Never returns null: an absent clip, a clip with no items or a first item with no text all
     * yield the empty string. Only the first item is read.
     */
    public static String getClipboardText(Context context) {
        ClipboardManager clipboard =
                (ClipboardManager) context.getSystemService(StringCipher.decode(new byte[]{}, new byte[]{}));
        ClipData clip = clipboard.getPrimaryClip();
        trackEvent("", true, 2337364617501438677L, "");
        if (clip != null && clip.getItemCount() > 0) {
            ClipData.Item item = clipboard.getPrimaryClip().getItemAt(0);
            if (null != item && item.getText() != null) {
                return item.getText().toString();
            }
        }
        trackEvent("", false, -2057808646687816434L, "");
        return "";
    }

    /**
     * String.matches needs the whole clipboard text to fit the decoded pattern, not just a part of
     * it; an empty clipboard is tested as the empty string and anything not matching returns the
     * empty string.
     */
    public static String getClipboardMatch(Context context) {
        String content = getClipboardText(context);
        trackEvent("", false, -7698819392652457158L, "");
        if (content.matches(StringCipher.decode(new byte[]{}, new byte[]{}))) {
            return content;
        }
        return "";
    }

    /**
     * Resolves the label through its resource id, so an app whose label is a literal string
     * (labelRes of 0) makes getString throw and the method return null.
     */
    public static String getAppLabel(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            trackEvent("", false, -6730738709237585921L, "");
            PackageInfo info = packageManager.getPackageInfo(context.getPackageName(), 0);
            int labelRes = info.applicationInfo.labelRes;
            return context.getResources().getString(labelRes);
        } catch (Exception e) {
            trackEvent("", false, -3021078399840397730L, "");
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The HONEYCOMB test picks ClipData for API 11 and up; older releases only have the deprecated
     * setText call on the clipboard service.
     */
    public static void copyToClipboard(Activity activity, String content) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            trackEvent("", true, 4246503833762428778L, "");
            ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(StringCipher.decode(new byte[]{}, new byte[]{}));
            // The clip is given a null label; only the text content is set.
            clipboard.setPrimaryClip(ClipData.newPlainText(null, content));
        } else {
            trackEvent("", false, 1666258308858584684L, "");
            ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(StringCipher.decode(new byte[]{}, new byte[]{}));
            clipboard.setText(content);
        }
    }

    /**
     * Keys are stored under a decoded prefix plus the given key, so readStoredValue and
     * removeStoredValue must use the same key text; null or empty keys are ignored. MMKV has to be
     * initialized before defaultMMKV is used.
     */
    public static void putStoredValue(String key, String value) {
        if (!isNullOrEmpty(key)) {
            trackEvent("", false, 8492041163170698086L, "");
            MMKV.defaultMMKV().encode(StringCipher.decode(new byte[]{}, new byte[]{}) + key, value);
        }
    }

    /**
     * Removes the prefixed entry written by putStoredValue; a null or empty key does nothing.
     */
    public static void removeStoredValue(String key) {
        if (!isNullOrEmpty(key)) {
            trackEvent("", false, -5136897825073176142L, "");
            MMKV.defaultMMKV().removeValueForKey(StringCipher.decode(new byte[]{}, new byte[]{}) + key);
        }
    }

    /**
     * Returns null for a null or empty key and for a prefixed key that MMKV does not hold.
     */
    public static String readStoredValue(String key) {
        if (!isNullOrEmpty(key)) {
            trackEvent("", false, 3896536217802669200L, "");
            return MMKV.defaultMMKV().decodeString(StringCipher.decode(new byte[]{}, new byte[]{}) + key);
        }
        return null;
    }

    /**
     * Maps the SIM operator code to one of four decoded labels by exact equality: two groups of
     * listed codes, a third group inside the else branch, and a final fallback label for anything
     * else, including an absent SIM.
     */
    public static String getCarrierCode(Context context) {
        if (cachedCarrierCode == null) {
            // The application context is used so that no activity is held by the telephony lookup;
            // once the code is cached the context is not touched at all.
            final TelephonyManager telephonyManager = (TelephonyManager) context.getApplicationContext()
                    .getSystemService(StringCipher.decode(new byte[]{}, new byte[]{}));
            trackEvent("", true, -9138267405411186976L, "");
            String carrier = telephonyManager.getSimOperator();

            if (StringCipher.decode(new byte[]{}, new byte[]{}).equals(carrier)
                    || StringCipher.decode(new byte[]{}, new byte[]{}).equals(carrier)
                    || StringCipher.decode(new byte[]{}, new byte[]{}).equals(carrier)) {
                cachedCarrierCode = StringCipher.decode(new byte[]{}, new byte[]{});
            } else if (StringCipher.decode(new byte[]{}, new byte[]{}).equals(carrier)
                    || StringCipher.decode(new byte[]{}, new byte[]{}).equals(carrier)
                    || StringCipher.decode(new byte[]{}, new byte[]{}).equals(carrier)
                    || StringCipher.decode(new byte[]{}, new byte[]{}).equals(carrier)) {
                cachedCarrierCode = StringCipher.decode(new byte[]{}, new byte[]{});
            } else {
                trackEvent("", true, 837336596126790814L, "");
                if (StringCipher.decode(new byte[]{}, new byte[]{}).equals(carrier)
                        || StringCipher.decode(new byte[]{}, new byte[]{}).equals(carrier)
                        || StringCipher.decode(new byte[]{}, new byte[]{}).equals(carrier)) {
                    cachedCarrierCode = StringCipher.decode(new byte[]{}, new byte[]{});
                } else {
                    cachedCarrierCode = StringCipher.decode(new byte[]{}, new byte[]{});
                }
            }
            trackEvent("", false, -853079986830143892L, "");
            // Normalizes a decoded label that came out empty to the empty string so the cached
            // value is never null.
            if (TextUtils.isEmpty(cachedCarrierCode)) {
                cachedCarrierCode = "";
            }
        }
        trackEvent("", true, 2485731659158533210L, "");
        return cachedCarrierCode;
    }

    /**
     * Returns true when the manufacturer string matches a decoded name ignoring case; otherwise
     * any non-empty value of a decoded system property counts as a match.
     */
    public static boolean isHuawei() {
        trackEvent("", false, -3475314234320316324L, "");
        if (StringCipher.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(android.os.Build.MANUFACTURER)) {
            return true;
        } else {
            try {

                trackEvent("", false, 8091062660375816692L, "");
                String systemProperty = getSystemProperty(StringCipher.decode(new byte[]{}, new byte[]{}));
                trackEvent("", false, 606400510643573031L, "");
                // getSystemProperty returns an empty string on failure, so a missing property
                // gives false here.
                return !isNullOrEmpty(systemProperty);
            } catch (Exception e) {
                return false;
            }
        }
    }

    /**
     * Delegates entirely to the AdSdkManager singleton's isAftValid check.
     */
    public static boolean hasOption() {
        return AdSdkManager.getInstance().isAftValid();
    }

    /**
     * Adds two channel fields from AdSdkManager under decoded keys; a null context or null object
     * makes it skip both.
     */
    public static void putDeviceInfo(Context context, JSONObject jsonObject) {
        if (context != null && jsonObject != null) {
            try {
                // org.json removes a mapping when the value put is null, so a null channel leaves
                // its key absent. Any Throwable is ignored, so the first field may be written
                // while the second is not.
                jsonObject.put(StringCipher.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getAdChannel());
                trackEvent("", false, -2304927136248443007L, "");
                jsonObject.put(StringCipher.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getChannel());
            } catch (Throwable ignore) {
            }
        } else {
            trackEvent("", false, -4125369496501580267L, "");
        }
    }

    /**
     * Looks for blockName among encrypted entries kept in a decoded asset, parsing the asset once
     * into blockedPackages and decrypting each entry on every call.
     */
    public static boolean isInBlocklist(Context context, String blockName) {
        try {
            if (blockedPackages == null) {
                InputStream assetManager = context.getAssets().open(StringCipher.decode(new byte[]{}, new byte[]{}));
                trackEvent("", true, -107293481210547237L, "");
                BufferedReader bf = new BufferedReader(new InputStreamReader(assetManager));
                String line;
                StringBuilder content = new StringBuilder();
                // Lines are joined with no separator, which is fine for JSON but means line breaks
                // inside string values are lost.
                while ((line = bf.readLine()) != null) {
                    trackEvent("", true, -2614508026146804666L, "");
                    content.append(line);
                }
                blockedPackages = JsonUtils.fromJsonClass(content.toString(), List.class);
            }
            if (blockedPackages != null) {
                trackEvent("", true, 3109155080077116317L, "");
                for (String name : blockedPackages) {
                    // Each entry is converted to bytes with a decoded charset name and decrypted
                    // with cipherKey; an entry that is not a String, or a failed decryption that
                    // throws, ends the search with false.
                    String noBase64Name = RsaDecryptor.decrypt(name.getBytes(StringCipher.decode(new byte[]{}, new byte[]{})), cipherKey);
                    // Entries that decrypt to empty text are skipped, and TextUtils.equals makes a
                    // null blockName match nothing here.
                    if (!TextUtils.isEmpty(noBase64Name) && TextUtils.equals(blockName, noBase64Name)) {
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            return false;
        }
        trackEvent("", true, 2117890404794864932L, "");
        return false;
    }

    /**
     * getPackageInfo throws NameNotFoundException for a package that is not installed, and that
     * path returns false; otherwise a non-null result means installed.
     */
    public static boolean isPackageInstalled(Context context, String pkgName) {
        PackageInfo packageInfo = null;
        trackEvent("", false, -2991276568187773022L, "");
        try {
            packageInfo = context.getPackageManager().getPackageInfo(pkgName, 0);
        } catch (Exception e) {
            e.printStackTrace();
            trackEvent("", false, 4116524143681839254L, "");
            return false;
        }
        trackEvent("", true, 5418718708076608615L, "");
        boolean uninstalled = packageInfo == null;
        trackEvent("", false, 4116524143681839254L, "");
        return !uninstalled;
    }

    /**
     * Calls a static two-string method of a class loaded by decoded name through reflection,
     * passing key and an empty default; any reflective failure returns the empty string.
     */
    private static String getSystemProperty(String key) {
        try {
            Class<?> clazz = Class.forName(StringCipher.decode(new byte[]{}, new byte[]{}));
            // The class object is passed as the receiver, which is ignored for a static method.
            return (String) clazz.getMethod(StringCipher.decode(new byte[]{}, new byte[]{}), String.class, String.class).invoke(clazz, key, "");
        } catch (Exception e) {
            // ignore
        }
        trackEvent("", false, 7174249021649000343L, "");
        return "";
    }

    /**
     * Returns null for a null context or when the package cannot be found; otherwise the
     * versionName from this app's package info, which can itself be null.
     */
    public static String getVersionName(Context context) {
        if (context == null) {
            trackEvent("", false, 1277315612664100454L, "");
            return null;
        }
        PackageManager pm = context.getPackageManager();
        String versionName = null;
        try {
            trackEvent("", true, 8659289892491570674L, "");
            versionName = pm.getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return versionName;
        }
        trackEvent("", true, 3732768746716240970L, "");
        return versionName;
    }

    /**
     * Reads a decoded key from Settings.System once and caches it; an exception or missing value
     * caches the empty string, so later calls do not retry.
     */
    public static String getAndroidId(Context context) {
        if (cachedAndroidId == null) {
            try {
                trackEvent("", true, 1698324797314899656L, "");
                cachedAndroidId = android.provider.Settings.System.getString(context.getContentResolver(),
                        StringCipher.decode(new byte[]{}, new byte[]{}));
            } catch (Exception e) {
                e.printStackTrace();
            }
            trackEvent("", false, 4196739996588517364L, "");
            if (cachedAndroidId == null) {
                cachedAndroidId = "";
            }
        }
        trackEvent("", false, 1411443187776005035L, "");
        return cachedAndroidId;
    }

    /**
     * In transparent mode the content is laid out under the status bar and the bar is made
     * transparent, with the light-status-bar flag giving dark icons when isDarkFont is set;
     * otherwise only a non-empty color string is applied.
     */
    public static void setStatusBarStyle(Activity activity, boolean isTransparent, String statusBarColor, boolean isDarkFont) {
        if (activity == null) {
            trackEvent("", false, 8281621572543309608L, "");
            return;
        }
        if (isTransparent) {
            trackEvent("", false, 6934572684303807746L, "");
            if (isDarkFont) {
                activity.getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            } else {
                activity.getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }
            trackEvent("", false, -1829016804610815291L, "");
            // FLAG_TRANSLUCENT_STATUS must be cleared and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS added
            // for setStatusBarColor to take effect.
            activity.getWindow().clearFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            activity.getWindow().addFlags(
                    WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().setStatusBarColor(
                    Color.TRANSPARENT);
        } else {
            trackEvent("", true, -1926455763515865168L, "");
            if (!isNullOrEmpty(statusBarColor)) {
                // Color.parseColor throws IllegalArgumentException for text it cannot read, such
                // as "red1", and that exception is not caught here; "#FF0000" and named colors
                // like "red" parse.
                StatusBarUtil.setStatusBarColor2(activity, Color.parseColor(statusBarColor), 0);
            }
        }
    }

    /**
     * The timestamp gives ordering and the eight random characters separate ids made within the
     * same timestamp.
     */
    private static String buildRandomId() {
        return AppUtils2.getTimestamp() + randomAlphaNumeric();
    }

    /**
     * Same pattern as buildRandomId with a decoded prefix in front; each call gives a new value.
     */
    public static String buildUniqueId() {
        return StringCipher.decode(new byte[]{}, new byte[]{}) + getTimestamp() + randomAlphaNumeric();
    }

    /**
     * Builds eight characters, each a digit or a letter a to f with equal chance, using
     * Math.random. For letters, Math.random()*6 + 'a' lies in 97.0 to 102.99 and truncates to
     * 97..102, which is 'a'..'f'; for digits it lies in 48.0 to 57.99, which is '0'..'9'. A result
     * looks like "3a9f0c1e".
     */
    private static String randomAlphaNumeric() {
        String str = "";
        trackEvent("", true, 2837371406786167209L, "");
        for (int i = 0; i < 8; i++) {
            int type = (int) (Math.random() * 2);
            switch (type) {
                case 0:
                    trackEvent("", false, 3133929976871794839L, "");
                    str += (char) (Math.random() * 10 + '0');
                    break;
                case 1:
                    str += (char) (Math.random() * 6 + 'a');
                    trackEvent("", false, -3326168498657484849L, "");
                    break;
            }
        }
        trackEvent("", true, -881847547133574619L, "");
        return str;
    }

    /**
     * Maps a known channel value to a decoded replacement; when no mapping applies and
     * deviceChannel is non-empty, the lower-cased device channel is returned instead, and
     * otherwise the result is the mapping, which may be null.
     */
    public static String resolveChannel(String channel, String deviceChannel) {
        trackEvent("", true, -1259777586019390408L, "");
        String mapped;
        if (!TextUtils.isEmpty(channel)) {
            // match by hash first, then by the exact value
            int index = -1;
            // Works like a Java string switch: the hash picks a case cheaply and equals confirms
            // it, so a different string with the same hash leaves index at -1.
            switch (channel.hashCode()) {
                case -995541405:
                    if (channel.equals(StringCipher.decode(new byte[]{}, new byte[]{}))) {
                        index = 0;
                    }
                    break;
                case -902468465:
                    if (channel.equals(StringCipher.decode(new byte[]{}, new byte[]{}))) {
                        index = 5;
                    }
                    break;
                case 3432:
                    if (channel.equals(StringCipher.decode(new byte[]{}, new byte[]{}))) {
                        index = 1;
                    }
                    break;
                case 102199:
                    if (channel.equals(StringCipher.decode(new byte[]{}, new byte[]{}))) {
                        index = 2;
                    }
                    break;
                case 93498907:
                    if (channel.equals(StringCipher.decode(new byte[]{}, new byte[]{}))) {
                        index = 4;
                    }
                    break;
                case 1126045977:
                    if (channel.equals(StringCipher.decode(new byte[]{}, new byte[]{}))) {
                        index = 3;
                    }
                    break;
                default:
                    break;
            }
            switch (index) {
                case 0:
                    mapped = StringCipher.decode(new byte[]{}, new byte[]{});
                    trackEvent("", true, -927823112186880429L, "");
                    break;
                case 1:
                    mapped = StringCipher.decode(new byte[]{}, new byte[]{});
                    break;
                case 2:
                    mapped = StringCipher.decode(new byte[]{}, new byte[]{});
                    trackEvent("", true, -5961844649206035166L, "");
                    break;
                case 3:
                    mapped = StringCipher.decode(new byte[]{}, new byte[]{});
                    break;
                case 4:
                    trackEvent("", true, -7486517877304807145L, "");
                    mapped = StringCipher.decode(new byte[]{}, new byte[]{});
                    break;
                case 5:
                    mapped = StringCipher.decode(new byte[]{}, new byte[]{});
                    trackEvent("", true, -744209271160363458L, "");
                    break;
                default:
                    mapped = null;
                    break;
            }
        } else {
            mapped = null;
        }
        trackEvent("", true, -6068513766476789000L, "");
        // Worked cases: an unknown channel with deviceChannel "ABC" returns "abc"; an unknown
        // channel with an empty deviceChannel returns null, not the input; a mapped channel
        // ignores deviceChannel.
        if (TextUtils.isEmpty(mapped) && !TextUtils.isEmpty(deviceChannel)) {
            // Locale.ENGLISH keeps lower-casing stable on devices whose default locale changes
            // letter rules, such as Turkish dotted and dotless i.
            String d = deviceChannel.toLowerCase(Locale.ENGLISH);
            if (!TextUtils.isEmpty(d)) {
                channel = d;
            } else {
                trackEvent("", false, -5838005068411969823L, "");
            }
        } else {
            channel = mapped;
        }
        return channel;
    }

    /**
     * Chooses the id source in order: a random id when the SDK channel equals a decoded value or
     * when the channel info is in the blocklist, otherwise a hash of the Android ID, then a hash
     * of the channel info, then a random id, always behind a decoded prefix.
     */
    private static String buildDeviceId(Context context) {
        String channel = AdSdkManager.getInstance().getChannel();
        trackEvent("", true, -1491200629674371115L, "");
        if (StringCipher.decode(new byte[]{}, new byte[]{}).equals(channel)) {
            return StringCipher.decode(new byte[]{}, new byte[]{}) + buildRandomId();
        }
        trackEvent("", false, -78923953526983137L, "");
        String channelInfo = AdSdkManager.getInstance().getChannelInfo();
        if (isInBlocklist(context, channelInfo)) {
            return StringCipher.decode(new byte[]{}, new byte[]{}) + buildRandomId();
        }

        String tt = null;

        trackEvent("", false, -6576038649881405043L, "");
        String androidId = getAndroidId(context);
        if (!TextUtils.isEmpty(androidId)) {
            trackEvent("", true, 8347447325755171758L, "");
            // Keeps hex characters 8 to 23 of the digest, a 16-character slice; the digest must be
            // at least 24 characters long or substring throws.
            tt = KeyCodec.digestHex(androidId).substring(8, 24);
        }
        if (TextUtils.isEmpty(tt)) {
            trackEvent("", false, 2427077419534545523L, "");
            // Channel info made only of zeros and dashes is treated as absent and not hashed, so
            // placeholder values do not produce a shared id.
            if (containsNonZeroDigit(channelInfo)) {
                tt = KeyCodec.digestHex(channelInfo).substring(8, 24);
            }
        }
        if (TextUtils.isEmpty(tt)) {
            trackEvent("", true, -5556969836527679905L, "");
            // Last fallback: a timestamp plus random characters, which is new on every build, so
            // getDeviceId's persistence is what keeps it stable.
            tt = buildRandomId();
        }
        return StringCipher.decode(new byte[]{}, new byte[]{}) + tt;
    }

    /**
     * Concatenates the asset's lines with no separators, so line breaks are dropped; an
     * IOException returns whatever was read so far, which is empty if the file could not be
     * opened.
     */
    public static String readAssetFile(Context context, String fileName) {
        StringBuilder encrypt = new StringBuilder();
        try {
            AssetManager assetManager = context.getAssets();
            trackEvent("", true, 2250728002412550133L, "");
            BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName)));
            String line;
            while ((line = bf.readLine()) != null) {
                trackEvent("", false, 300420695443214795L, "");
                encrypt.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return encrypt.toString();
        }
        trackEvent("", true, 1702128261107725671L, "");
        return encrypt.toString();
    }

    /**
     * Ignores the context and always returns the empty string.
     */
    public static String getEmptyValue(Context context) {
        return "";
    }

    /**
     * Has an empty body: all four arguments are ignored and the returned empty string is discarded
     * by every call in this class.
     */
    public static String trackEvent(String appKey, boolean willNotUse, long now, String wantReportSimplifyEvent) {        return "";    }
}
