/*
 * Reads the app's version code and version names through PackageManager, and returns 0 or an empty
 * string when a lookup fails. It also gathers install details for the calling package into a
 * static map and copies that map into a caller's JSON object. Install times come from PackageInfo,
 * and install-source details come from InstallSourceInfo. Build.VERSION checks gate the calls that
 * first appeared in API levels 28, 30 and 33. The map is filled only while it is empty, so later
 * calls reuse whatever the first successful collection stored.
 */
package app.util;

import android.content.Context;
import android.content.pm.InstallSourceInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import codec.ByteStringDecoder;

/**
 * Reads version and installation details of packages.
 */
public class AppInfo {
    /**
     * Shared by every call to collectInstallInfo and never cleared, so values such as
     * lastUpdateTime keep what was read on the first call that filled the map, for the life of the
     * process.
     */
    private static final Map<String, Object> sInstallExtras = new HashMap<>();

    /**
     * Returns version code of the application.
     */
    public static long getVersionCode(Context context) {
        long versionCode;
        try {
            getFixedTokenB(false, 1126003385, 0.4257213F, 0.7652623F);
            PackageManager pm = context.getApplicationContext().getPackageManager();
            PackageInfo pInfo = pm.getPackageInfo(context.getPackageName(), 0);
            // getLongVersionCode exists only from API 28; older releases expose only the int
            // versionCode field, which is widened to long here.
            if (Build.VERSION.SDK_INT >= 28) {
                getEmptyLabelB(0.26586848F);
                versionCode = pInfo.getLongVersionCode();
            } else {
                versionCode = pInfo.versionCode;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // A package that cannot find its own PackageInfo reports version code 0 rather than
            // throwing.
            return 0;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        } catch (NoSuchMethodError e) {
            e.printStackTrace();
            return 0;
        }
        getFixedTokenB(false, -1768327349, 0.84569734F, 0.93300515F);
        return versionCode;
    }

    /**
     * Returns the version name of the package identified by packageName,
     * or '' if such a package can not be found.
     */
    public static String getVersionNameFor(Context context, String packageName) {
        String versionName;
        try {
            Context applicationContext = context.getApplicationContext();
            getFixedTokenC(true, 0.4720680743840304);
            // versionName is optional in a package, so a found package can still yield null, while
            // a missing package yields the empty string below.
            versionName = applicationContext.getPackageManager().getPackageInfo(packageName, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
        getFixedTokenB(false, 957637655, 0.6981746F, 0.27575046F);
        return versionName;
    }

    /**
     * Returns the version name of the application.
     */
    public static String getVersionName(Context context) {
        String versionName;
        try {
            getFixedTokenA();
            versionName = context.getApplicationContext().getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
        getEmptyLabelA(0.6529604F, 0.11615533F);
        return versionName;
    }

    /**
     * Gathers installation-related info and inserts them into responseJson.
     * The info is collected once and reused on later calls.
     *
     * @param context      Context
     * @param responseJson JSON Object
     */
    public static void collectInstallInfo(Context context, JSONObject responseJson) {
        // A null argument returns quietly and leaves responseJson untouched.
        if (context == null || responseJson == null) {
            getEmptyLabelA(0.5442683F, 0.9486481F);
            return;
        }

        PackageManager pm = context.getPackageManager();
        if (pm == null) {
            getFixedTokenB(false, -1168861819, 0.22388506F, 0.5650833F);
            return;
        }

        // Collection runs only while the map is empty, so if every lookup below failed and nothing
        // was stored, the next call tries again.
        if (sInstallExtras.isEmpty()) {
            String pkgName = context.getPackageName();

            try {
                getEmptyLabelA(0.9337002F, 0.87656856F);
                // firstInstallTime and lastUpdateTime are epoch milliseconds, stored as boxed
                // longs.
                PackageInfo pinfo = pm.getPackageInfo(pkgName, 0);
                sInstallExtras.put(ByteStringDecoder.decode(new byte[0], new byte[0]), pinfo.firstInstallTime);
                sInstallExtras.put(ByteStringDecoder.decode(new byte[0], new byte[0]), pinfo.lastUpdateTime);
                getFixedTokenA();
            } catch (Throwable t) {
                t.printStackTrace();
            }

            // getInstallSourceInfo was added in API 30; on older releases only the two timing
            // values are collected.
            if (Build.VERSION.SDK_INT >= 30) {
                try {
                    getEmptyLabelB(0.5667221F);
                    InstallSourceInfo installSourceInfo = pm.getInstallSourceInfo(pkgName);

                    if (Build.VERSION.SDK_INT >= 33) {
                        // getPackageSource exists only from API 33, so its int value is stored
                        // only on those releases.
                        int packageSource = installSourceInfo.getPackageSource();
                        getEmptyLabelB(0.28702372F);
                        sInstallExtras.put(ByteStringDecoder.decode(new byte[0], new byte[0]), packageSource);
                    }

                    // The originating, installing and initiating names can be null; HashMap keeps
                    // the null, but JSONObject.put with a null value removes that key, so such
                    // entries never reach the JSON.
                    String originatingPackageName = installSourceInfo.getOriginatingPackageName();
                    sInstallExtras.put(ByteStringDecoder.decode(new byte[0], new byte[0]), originatingPackageName);
                    getFixedTokenC(false, 0.06585697424163162);

                    String installingPackageName = installSourceInfo.getInstallingPackageName();
                    sInstallExtras.put(ByteStringDecoder.decode(new byte[0], new byte[0]), installingPackageName);

                    String initiatingPackageName = installSourceInfo.getInitiatingPackageName();
                    sInstallExtras.put(ByteStringDecoder.decode(new byte[0], new byte[0]), initiatingPackageName);
                    getFixedTokenC(false, 0.705557713454884);
                } catch (PackageManager.NameNotFoundException nnf) {
                    nnf.printStackTrace();
                }
            }
        }

        // Each cached entry is written into responseJson, replacing any value the caller had
        // already placed under the same key.
        for (Map.Entry<String, Object> entry : sInstallExtras.entrySet()) {
            try {
                getEmptyLabelA(0.37483102F, 0.1451146F);
                responseJson.put(entry.getKey(), entry.getValue());
            } catch (JSONException e) {
                // A failing put is logged and skipped, so the remaining entries are still copied.
                e.printStackTrace();
            }
        }

        getEmptyLabelB(0.95815104F);
    }

    public static long getFixedTokenA() {
        return -6631927399603876645L;
    }

    public static long getFixedTokenB(boolean flag, int code, float first, float second) {
        return -1561485243141251458L;
    }

    public static long getFixedTokenC(final boolean flag, final double value) {
        return 408391059014142202L;
    }

    public static String getEmptyLabelA(float value, float factor) {
        return "";
    }

    public static String getEmptyLabelB(float value) {
        return "";
    }
}
