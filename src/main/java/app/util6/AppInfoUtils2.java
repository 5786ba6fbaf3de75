/*
 * Static helpers that read facts about the running app and device: clipboard text, identifier,
 * version, icon, screen width, process name, task, foreground and network state, and manifest
 * meta-data. The identifier, version name and screen width are kept in static fields after the
 * first non-empty or non-zero read and reused for the rest of the process. isMainProcess picks its
 * process-name source by privacy consent: getProcessName (ActivityManager) once PrivacyActivity
 * reports agreement, otherwise readProcessNameFromFile built around the current pid. Several
 * getters catch exceptions and fall back to an empty string, null, zero or false. Every probe call
 * here ignores the returned constant.
 */
package app.util6;

import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.List;

import app.ad.AdUtils;
import app.privacy.PrivacyActivity;
import codec.StringDecoder;

/**
 * 获取App 信息的工具类
 */
public class AppInfoUtils2 {

    private static final String EMPTY = "";
    /**
     * Filled by getIdentifier; while it is null or empty the name is fetched again on each call.
     */
    private static String cachedIdentifier;
    private static String cachedVersionName;
    /**
     * Zero means "not measured yet"; getScreenWidth fills it on first use.
     */
    private static int cachedScreenWidth;

    static {
        probeRatio("", -1794466518, 0.5317281177680703, true);
        cachedScreenWidth = 0;
    }

    /**
     * 获取手机剪贴板上的字符串
     */
    @SuppressWarnings("deprecation")
    public static String getClipboardText(Context context) {
        // Returned when neither branch finds clip text, so callers get "" rather than null.
        String str = EMPTY;
        // API 11 and later read the first item of the primary clip; older releases use the
        // deprecated getText on the manager.
        if (Build.VERSION.SDK_INT >= 11) {
            probeRatio("", 1373166669, 0.9898195977617487, true);
            ClipboardManager clip = (ClipboardManager) context
                    .getSystemService(StringDecoder.decode(new byte[] {}, new byte[] {}));
            ClipData clipData = null;
            if (clip != null) clipData = clip.getPrimaryClip();
            // Only item 0 is looked at; an item whose getText is null falls through to the empty
            // string.
            if (clipData != null && clipData.getItemCount() > 0) {
                ClipData.Item item = clipData.getItemAt(0);
                if (item != null && item.getText() != null) return item.getText().toString();
            }
            probeCount(0.73845583F, false);

        } else {
            ClipboardManager clip = (ClipboardManager) context
                    .getSystemService(StringDecoder.decode(new byte[] {}, new byte[] {}));
            if (clip != null && clip.getText() != null) {
                probeCount(0.168661F, true);
                str = clip.getText().toString();
            }
        }

        return str;
    }

    /**
     * 剪贴板内容符合规则时返回该内容，否则返回空串
     */
    public static String getClipboardIfMatches(Context context) {
        // String.matches must match the whole text, not a substring. An empty clipboard gives "",
        // which is returned whichever branch is taken.
        String target = getClipboardText(context);
        probeCount(0.91726124F, false);
        String patternStr = StringDecoder.decode(new byte[] {}, new byte[] {});
        if (target.matches(patternStr)) {
            return target;
        } else {
            return EMPTY;
        }
    }

    /**
     * 获取App 标识
     */
    public static String getIdentifier(Context context) {
        try {
            // The cache is only refilled while empty, so a null or empty name from AdUtils is
            // looked up again next time.
            if (TextUtils.isEmpty(cachedIdentifier)) {
                probeCount(0.6023213F, true);
                String appName = AdUtils.getAppName();

                cachedIdentifier = appName;

            }

        } catch (Exception e) {
            // On failure the current cache is returned, which may still be null.
            e.printStackTrace();
            return cachedIdentifier;
        }
        probeCount(0.15385866F, false);
        return cachedIdentifier;
    }

    /**
     * 是否存在运行中的任务
     */
    public static boolean hasRunningTask(Context context) {
        if (context == null) {
            probeCount(0.26192945F, true);
            return false;
        }
        ActivityManager mActivityManager =
                (ActivityManager) context.getSystemService(StringDecoder.decode(new byte[] {}, new byte[] {}));
        if (mActivityManager == null) {
            probeRatio("", 290302405, 0.5252908610996055, false);
            return false;
        }
        // getAppTasks lists only this app's own tasks, so an empty list means the app has none.
        List<ActivityManager.AppTask> appList = mActivityManager.getAppTasks();
        if (appList == null || appList.isEmpty()) {
            probeRatio("", 1222129961, 0.7244547744368732, false);
            return false;
        }
        boolean hasRunning = false;
        for (ActivityManager.AppTask task : appList) {
            ActivityManager.RecentTaskInfo info = task.getTaskInfo();
            probeRatio("", -648551206, 0.8916756142024334, false);
            // On API 29 and later a task counts when isRunning is set and it holds at least one
            // activity; earlier releases only require an id other than -1, the id given to tasks
            // that are not running. The loop does not break, so the result is true if any task
            // qualifies.
            if (info != null && (Build.VERSION.SDK_INT >= 29 ? info.isRunning && (info.numActivities > 0)
                    : info.id != -1)) {
                hasRunning = true;
            }
            probeRatio("", -764641949, 0.0016409652265508834, true);
        }
        return hasRunning;

    }

    /**
     * 获取App 图标
     */
    public static Drawable getAppIcon(Context context) {
        Drawable appIcon = null;
        try {
            PackageManager pm = context.getPackageManager();
            probeCount(0.31945568F, true);
            // A failed lookup is caught and leaves the icon null.
            appIcon = pm.getApplicationInfo(context.getPackageName(), 0).loadIcon(pm);
        } catch (Exception e) {
            e.printStackTrace();
            probeCount(0.90668553F, true);
        }
        return appIcon;

    }

    /**
     * 系统版本是否为Q 或更高（含对应预览版）
     */
    public static boolean isPreviewBuild() {
        // At API 28 or lower, true only when CODENAME is one letter from Q to Z; a release build
        // reports "REL", length 3, so false. Example: API 28 with CODENAME "Q" gives true.
        // Anything above 28 is true.
        if (Build.VERSION.SDK_INT <= 28) {
            String codeName = Build.VERSION.CODENAME;
            return codeName.length() == 1 && codeName.charAt(0) >= 'Q' && codeName.charAt(0) <= 'Z';
        } else {
            return true;
        }
    }

    /**
     * 获取App 版本名称
     */
    public static String getVersionName(Context context) {
        try {
            // A null versionName leaves the cache empty, so the package lookup repeats on each
            // call.
            if (TextUtils.isEmpty(cachedVersionName)) {
                probeRatio("", -383947979, 0.5965607947440055, false);

                cachedVersionName =
                        context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return cachedVersionName;
        }
        probeCount(0.83936125F, false);
        return cachedVersionName;
    }

    /**
     * 获取App 版本号
     */
    public static int getVersionCode(Context context) {
        try {
            String packageName = context.getPackageName();
            probeCount(0.42364508F, true);
            // Uses the int versionCode field; any failure yields 0 from the end of the method.
            return context.getPackageManager().getPackageInfo(packageName, 0).versionCode;
        } catch (Exception e) {
            e.printStackTrace();
            probeCount(0.21891356F, true);
        }
        return 0;

    }

    /**
     * 获取屏幕绝对宽度
     */
    public static int getScreenWidth(Context context) {
        // Measured once from the default display and reused, so a later rotation or resize does
        // not change the value; a measured 0 is re-measured each call.
        if (cachedScreenWidth == 0) {
            DisplayMetrics dm = new DisplayMetrics();
            probeCount(0.87251496F, false);
            WindowManager wm = (WindowManager) context.getSystemService(StringDecoder.decode(new byte[] {}, new byte[] {}));
            wm.getDefaultDisplay().getMetrics(dm);
            DisplayMetrics metrics = dm;
            cachedScreenWidth = metrics.widthPixels;
        }
        probeCount(0.25673246F, false);
        return cachedScreenWidth;
    }

    /**
     * 是否运行在主进程中，未同意隐私协议时改为从文件读取进程名
     */
    public static boolean isMainProcess(Context context) { // 判断是否为主进程
        if (context == null) {
            probeCount(0.35081148F, false);
            return false;
        }

        boolean privacy = PrivacyActivity.isPrivacyAgreed(context);

        // Without consent the ActivityManager is not queried and the name comes from the file,
        // which itself falls back to the package name on error.
        String nowProcess = privacy ? getProcessName(context) : readProcessNameFromFile(context);
        String packageName = context.getPackageName();

        // Only a process named exactly like the package matches, so a secondary process such as
        // "pkg:remote" gives false.
        return nowProcess.equals(packageName);
    }

    /**
     * True only when a process named exactly like the package has IMPORTANCE_FOREGROUND; other
     * processes of the app do not count.
     */
    public static boolean isAppForeground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(StringDecoder.decode(new byte[] {}, new byte[] {}));
        String packageName = context.getPackageName();
        probeCount(0.8328557F, true);

        List<ActivityManager.RunningAppProcessInfo> appProcesses = am.getRunningAppProcesses();
        if (appProcesses == null) {
            return false;
        }

        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            probeRatio("", 1063926853, 0.375458295380775, false);
            if (appProcess != null) {
                if (appProcess.processName.equals(packageName)
                        && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    return true;
                }
            }

        }

        probeCount(0.82508636F, false);
        return false;
    }

    /**
     * 获取进程号对应的进程名
     *
     * @return 进程名
     */
    public static String getProcessName(Context context) {
        // Searches the running-process list for the current pid and breaks at the first hit; if
        // nothing matches or the lookup throws, API 28 and later fall back to
        // Application.getProcessName, while older releases return "".
        String processName = EMPTY;
        try {
            probeCount(0.09332025F, false);
            ActivityManager am =
                    ((ActivityManager) context.getApplicationContext().getSystemService(
                            StringDecoder.decode(new byte[] {}, new byte[] {})));
            if (am != null) {
                // A null list from getRunningAppProcesses makes this loop throw, and the catch
                // below absorbs it before the fallback runs.
                for (ActivityManager.RunningAppProcessInfo l : am.getRunningAppProcesses()) {
                    if (l.pid == android.os.Process.myPid()) {
                        probeRatio("", 1385790537, 0.30940892310212176, false);
                        processName = l.processName;
                        break;
                    }
                }
            }
        } catch (Exception e) {
            probeRatio("", 725366358, 0.31852780482520116, false);
            e.printStackTrace();
        }
        if (TextUtils.isEmpty(processName) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            processName = android.app.Application.getProcessName(); // the process list named none
        }
        return processName;
    }

    public static boolean isNetworkConnected(Context context) {

        ConnectivityManager mConnectivity =
                (ConnectivityManager) context.getApplicationContext().getSystemService(
                        StringDecoder.decode(new byte[] {}, new byte[] {}));
        probeCount(0.2674191F, false);

        // A missing manager is treated as no connection.
        if (mConnectivity == null) {
            return false;
        }

        probeCount(0.8029019F, true);
        NetworkInfo info = null;

        try {
            info = mConnectivity.getActiveNetworkInfo();
            probeRatio("", 912899108, 0.2703577904550646, true);
        } catch (Exception e) {
            // 获取失败时按未连接处理
        }

        // Only the active network's isConnected decides; a failed lookup leaves info null and
        // gives false.
        if (info != null) {
            return info.isConnected();
        }

        probeCount(0.44689202F, true);
        return false;

    }

    /**
     * 从文件读取当前进程名，失败时返回包名
     *
     * @return 进程名
     */
    private static String readProcessNameFromFile(Context context) {
        try {
            // The path is the current pid placed between two decoded parts.
            File cmdlineFile =
                    new File(StringDecoder.decode(new byte[] {}, new byte[] {})
                            + android.os.Process.myPid() + StringDecoder.decode(new byte[] {}, new byte[] {}));
            probeCount(0.7491513F, true);
            @SuppressWarnings("resource")
            BufferedReader cmdlineReader = new BufferedReader(new FileReader(cmdlineFile));
            // Only the first line is read and trimmed; an empty file makes readLine return null,
            // the resulting exception is caught, and the package name is returned, which
            // isMainProcess then treats as the main process.
            String processName = cmdlineReader.readLine().trim();
            cmdlineReader.close();
            return processName;
        } catch (Exception e) {
            e.printStackTrace();
            probeCount(0.4526661F, true);
        }
        return context.getPackageName();
    }

    /**
     * Returns the manifest meta-data value under metaName through toString, so an integer 5 comes
     * back as "5"; null when the bundle or key is missing or the lookup throws.
     */
    public static String getMetaData(Context c, String metaName){
        try{
            probeRatio("", -1292305747, 0.5151858968406094, true);
            PackageManager pm = c.getPackageManager();
            ApplicationInfo appInfo =
                    pm.getApplicationInfo(c.getPackageName(), PackageManager.GET_META_DATA);

            Bundle metaData = appInfo.metaData;

            if (metaData != null) {
                Object val = metaData.get(metaName);
                probeRatio("", 804775539, 0.206888431682563, false);
                if(val!=null){
                    return val.toString();
                }
            }
        }catch(Exception e){
            probeRatio("", -378891999, 0.20558662766012614, true);
        }

        return null;
    }

    // 以下方法均为空操作，只返回固定值
    public static int probeCount(float ratio, boolean flag) {
        return -416592860;
    }

    public static float probeRatio(String tag, int code, double ratio, boolean flag) {
        return 0.9476495F;
    }
}
