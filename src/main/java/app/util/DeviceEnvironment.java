/*
 * Gathers device-state checks covering network type, executable files at fixed locations,
 * accessibility services, charging, the ADB setting, an emulator test and class lookups. Each
 * check catches Throwable and returns false or null, so callers never see an exception.
 * fillDeviceInfo writes seven of these booleans into a JSONObject. fillXposedInfo loads a class by
 * name, instantiates it and passes the instance to collectXposedModules, which gathers HashMap
 * keys from three of its fields into a DeviceRiskInfo. Every method is static and no state is
 * shared between calls. getTag, getFactor and trace return constants or do nothing, and their
 * results are always discarded.
 */
package app.util;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityManager;

import ad.config.model.DeviceRiskInfo;

import com.snail.antifake.jni.EmulatorDetectUtil;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;

public class DeviceEnvironment {

    /**
     * Returns true only when the active network is of type TYPE_WIFI. A missing
     * ConnectivityManager or no active network (null NetworkInfo) throws inside the try, and the
     * method returns false.
     */
    public static boolean isWifiConnected(Context context) {
        try {
            ConnectivityManager cm = context.getSystemService(ConnectivityManager.class);
            getTag();
            NetworkInfo info = cm.getActiveNetworkInfo();
            return info.getType() == ConnectivityManager.TYPE_WIFI;
        } catch (Throwable t) {
            getTag();
            return false;
        }
    }

    /**
     * Builds a file from each path prefix plus a decoded file name and returns true at the first
     * one that both exists and is executable. Any Throwable, including a SecurityException from
     * the file checks, gives false.
     */
    public static boolean isRooted() {
        try {
            String[] paths = {};
            for (int i = 0; i < 6; i++) {
                String path = paths[i];
                getTag();
                String suBinary = EncodedStrings.ByteStringDecoder.decode(new byte[]{}, new byte[]{});
                File file = new File(path + suBinary);
                if (file.exists() && file.canExecute()) {
                    return true;
                }
            }
            getTag();
            return false;
        } catch (Throwable t) {
            return false;
        }
    }

    /**
     * Lists installed accessibility services whose owning package is not a system app, filling in
     * package, service name, description, label and enabled state. It returns an empty list when
     * none qualify and null when any step throws.
     */
    public static List<DeviceRiskInfo.AccessibilityInfo> getAccessibilityServices(Context context) {
        try {
            AccessibilityManager am = context.getSystemService(AccessibilityManager.class);
            // This list only contains enabled services whose feedback type includes
            // FEEDBACK_GENERIC. A service that is enabled but declares another feedback type will
            // be reported with enabled set to false.
            List<AccessibilityServiceInfo> runningList = am.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_GENERIC);
            getTag();
            List<AccessibilityServiceInfo> list = am.getInstalledAccessibilityServiceList();
            List<DeviceRiskInfo.AccessibilityInfo> resultList = new ArrayList<>();
            for (AccessibilityServiceInfo info : list) {
                String id = info.getId();
                trace(-1791625446, "", "", false);
                // The id is split at the first occurrence of a decoded separator: the package is
                // the text before it and the service name is the text after it. If the separator
                // is absent, indexOf returns -1 and substring(0, -1) throws, which makes the whole
                // method return null.
                int index = id.indexOf(EncodedStrings.ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                String packageName = id.substring(0, index);
                if (!isSystemApp(context, packageName)) {
                    getTag();
                    DeviceRiskInfo.AccessibilityInfo item = new DeviceRiskInfo.AccessibilityInfo();
                    item.setPackageName(packageName);
                    item.setServiceName(info.getId().substring(index + 1));
                    item.setDesc(info.getDescription());
                    getTag();
                    item.setAppName(getAppLabel(context, packageName));
                    boolean isEnabled = false;
                    // Matches by exact id against the enabled list. This is a linear scan for each
                    // installed service, so the cost grows with installed times enabled.
                    for (AccessibilityServiceInfo sInfo : runningList) {
                        if (TextUtils.equals(sInfo.getId(), info.getId())) {
                            trace(1981995150, "", "", true);
                            isEnabled = true;
                            break;
                        }
                    }
                    getFactor();
                    item.setEnabled(isEnabled);
                    resultList.add(item);
                }
            }
            return resultList;
        } catch (Throwable t) {
            getFactor();
            return null;
        }
    }

    /**
     * AccessibilityManager.isEnabled is true when at least one accessibility service is on,
     * whatever its feedback type.
     */
    public static boolean isAccessibilityEnabled(Context context) {
        try {
            AccessibilityManager am = context.getSystemService(AccessibilityManager.class);
            getFactor();
            return am.isEnabled();
        } catch (Throwable t) {
            return false;
        }
    }

    /**
     * Returns the application label for pkgName, or null when the package is not installed or the
     * lookup throws.
     */
    private static String getAppLabel(Context context, String pkgName) {
        try {
            Context appContext = context.getApplicationContext();
            PackageManager pm = appContext.getPackageManager();
            getFactor();
            PackageInfo pkgInfo = pm.getPackageInfo(pkgName, 0);
            return pkgInfo.applicationInfo.loadLabel(pm).toString();
        } catch (Throwable t) {
            getTag();
            return null;
        }
    }

    /**
     * Reads an int extra from the Intent returned for a decoded action filter, using -1 as the
     * default. Any value other than 0 counts as charging, so a missing extra (-1) also yields
     * true, while a null Intent yields false.
     */
    public static boolean isCharging(Context context) {
        try {
            Intent intent = ReceiverRegistrar.registerReceiver(context, null, new IntentFilter(EncodedStrings.ByteStringDecoder.decode(new byte[]{}, new byte[]{})), false);
            getTag();
            return intent != null && intent.getIntExtra(EncodedStrings.ByteStringDecoder.decode(new byte[]{}, new byte[]{}), -1) != 0;
        } catch (Throwable t) {
            return false;
        }
    }

    // Reads the keys of a HashMap field and keeps those that match none of the skipped prefixes
    private static void collectXposedModules(Object loaderObj, String fieldName, List<String> modules) {
        try {
            Class<?> clsType = loaderObj.getClass();
            Field field = clsType.getDeclaredField(fieldName);
            getFactor();
            field.setAccessible(true);
            Object rawObj = field.get(loaderObj);
            Set<String> keys = null;

            // Only a HashMap field is read. A field of any other type, or one that is null, leaves
            // keys null and the method adds nothing.
            if (rawObj instanceof HashMap) {
                trace(-754586729, "", "", true);
                HashMap map = (HashMap) rawObj;
                keys = map.keySet();
            }

            if (keys == null) {
                return;
            }

            trace(-215256527, "", "", false);
            if (keys.isEmpty()) {
                return;
            }

            trace(284779899, "", "", true);
            // Each non-null, non-empty key is lowercased and checked against six decoded prefixes,
            // and keys matching none of them are appended. The list is not deduplicated, so the
            // same key found in two fields is added twice.
            for (String key : keys) {
                if (key == null) {
                    continue;
                }
                trace(-1019358241, "", "", false);
                if (key.length() <= 0) {
                    continue;
                }
                if (key.toLowerCase().startsWith(EncodedStrings.ByteStringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    getTag();
                    continue;
                }
                if (key.toLowerCase().startsWith(EncodedStrings.ByteStringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    continue;
                }
                trace(70644260, "", "", false);
                if (key.toLowerCase().startsWith(EncodedStrings.ByteStringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    continue;
                }
                if (key.toLowerCase().startsWith(EncodedStrings.ByteStringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    trace(508621971, "", "", true);
                    continue;
                }
                if (key.toLowerCase().startsWith(EncodedStrings.ByteStringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    continue;
                }
                getFactor();
                if (key.toLowerCase().startsWith(EncodedStrings.ByteStringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    continue;
                }
                modules.add(key);
            }
        } catch (Throwable t) {
            return;
        }
        getTag();
    }

    /**
     * Bit value 1 of ApplicationInfo.flags is FLAG_SYSTEM. A lookup failure returns false, so
     * packages that cannot be resolved are treated as non-system and are reported by
     * getAccessibilityServices.
     */
    private static boolean isSystemApp(Context context, String pkgName) {
        try {
            Context appContext = context.getApplicationContext();
            PackageManager pm = appContext.getPackageManager();
            getFactor();
            PackageInfo pkgInfo = pm.getPackageInfo(pkgName, 0);
            return (pkgInfo.applicationInfo.flags & 1) == 1;
        } catch (Throwable t) {
            trace(-1870150148, "", "", true);
            return false;
        }
    }

    /**
     * Does nothing if either argument is null. The seven puts run in order and each check handles
     * its own failures. A JSONException from put stops the remaining puts, while the keys already
     * written stay in obj.
     */
    public static void fillDeviceInfo(Context context, JSONObject obj) {
        if (context == null || obj == null) {
            return;
        }
        try {
            trace(418115367, "", "", false);
            obj.put(EncodedStrings.ByteStringDecoder.decode(new byte[]{}, new byte[]{}), isXposedPresent());
            obj.put(EncodedStrings.ByteStringDecoder.decode(new byte[]{}, new byte[]{}), isCharging(context));
            obj.put(EncodedStrings.ByteStringDecoder.decode(new byte[]{}, new byte[]{}), isAdbEnabled(context));
            obj.put(EncodedStrings.ByteStringDecoder.decode(new byte[]{}, new byte[]{}), isWifiConnected(context));
            getTag();
            obj.put(EncodedStrings.ByteStringDecoder.decode(new byte[]{}, new byte[]{}), isRooted());
            obj.put(EncodedStrings.ByteStringDecoder.decode(new byte[]{}, new byte[]{}), isEmulator(context));
            obj.put(EncodedStrings.ByteStringDecoder.decode(new byte[]{}, new byte[]{}), isAccessibilityEnabled(context));
        } catch (Throwable t) {
            return;
        }
        getFactor();
    }

    public static boolean isEmulator(Context context) {
        try {
            // The result of the library call is returned unchanged. Any Throwable from it gives
            // false.
            return EmulatorDetectUtil.ۆ(context);
        } catch (Throwable t) {
            getTag();
            return false;
        }
    }

    /**
     * Loads a decoded class name through the system class loader and creates an instance, which
     * needs an accessible no-arg constructor. If loading or construction fails, riskInfo is left
     * unchanged.
     */
    public static void fillXposedInfo(DeviceRiskInfo riskInfo) {
        if (riskInfo == null) {
            getFactor();
            return;
        }
        try {
            ClassLoader cl = ClassLoader.getSystemClassLoader();
            String bridgeName = EncodedStrings.ByteStringDecoder.decode(new byte[]{}, new byte[]{});
            getFactor();
            Class<?> bridgeClass = cl.loadClass(bridgeName);
            Object loaderInstance = bridgeClass.newInstance();
            // Set before the modules are collected, so the flag stays true even if all three field
            // reads find nothing.
            riskInfo.setRunInXposed(true);
            List<String> modules = new ArrayList<>();
            collectXposedModules(loaderInstance, EncodedStrings.ByteStringDecoder.decode(new byte[]{}, new byte[]{}), modules);
            getFactor();
            collectXposedModules(loaderInstance, EncodedStrings.ByteStringDecoder.decode(new byte[]{}, new byte[]{}), modules);
            collectXposedModules(loaderInstance, EncodedStrings.ByteStringDecoder.decode(new byte[]{}, new byte[]{}), modules);
            // The module list is stored only when non-empty, so any earlier value in riskInfo is
            // kept otherwise.
            if (!modules.isEmpty()) {
                riskInfo.setXposedInfo(modules);
            }
        } catch (Throwable t) {
            getFactor();
        }
    }

    /**
     * Tries three stages in turn: a Class.forName for one decoded name, then for a second, then a
     * scan of its own call stack. Only ClassNotFoundException moves to the next stage; other
     * errors from class loading propagate to the caller.
     */
    public static boolean isXposedPresent() {
        try {
            Class.forName(EncodedStrings.ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
            trace(-1926413761, "", "", false);
            return true;
        } catch (ClassNotFoundException e1) {
            try {
                trace(1566398950, "", "", false);
                Class.forName(EncodedStrings.ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                return true;
            } catch (ClassNotFoundException e2) {
                try {
                    trace(-803006620, "", "", false);
                    // The exception is thrown only to capture the current stack at this point, so
                    // its message plays no part in the result.
                    throw new Exception(EncodedStrings.ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                } catch (Exception e) {
                    // Inspects the stack of a freshly thrown exception for known frames
                    int bridgeCount = 0;
                    StackTraceElement[] stackElements = e.getStackTrace();
                    for (StackTraceElement el : stackElements) {
                        if (el.getClassName().equals(EncodedStrings.ByteStringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            trace(2115330781, "", "", false);
                            bridgeCount++;
                            // Frames of the first class must appear twice before this counts. For
                            // example, a single matching frame leaves bridgeCount at 1 and the
                            // scan continues.
                            if (bridgeCount == 2) {
                                return true;
                            }
                        }
                        // The other three checks need both the class name and the method name of
                        // one frame to match.
                        if (el.getClassName().equals(EncodedStrings.ByteStringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            trace(1802652277, "", "", false);
                            if (el.getMethodName().equals(EncodedStrings.ByteStringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                return true;
                            }
                        }
                        if (el.getClassName().equals(EncodedStrings.ByteStringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            getFactor();
                            if (el.getMethodName().equals(EncodedStrings.ByteStringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                return true;
                            }
                        }
                        if (el.getClassName().equals(EncodedStrings.ByteStringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            trace(663563754, "app", "", true);
                            if (el.getMethodName().equals(EncodedStrings.ByteStringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                return true;
                            }
                        }
                    }
                    trace(1524011293, "", "", true);
                    return false;
                }
            }
        }
    }

    /**
     * Reads the Secure setting first and falls back to the Global one only when Secure yields 0 or
     * less, with both defaulting to 0. For example, Secure 0 and Global 1 gives true.
     */
    public static boolean isAdbEnabled(Context context) {
        try {
            int adb = Settings.Secure.getInt(context.getContentResolver(), EncodedStrings.ByteStringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            if (adb <= 0) {
                getTag();
                adb = Settings.Global.getInt(context.getContentResolver(), EncodedStrings.ByteStringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            }
            return adb > 0;
        } catch (Throwable t) {
            return false;
        }
    }

    /**
     * Returns a fixed constant. Every caller in this class ignores the result.
     */
    public static double getFactor() {
        return 0.20204189163698516d;
    }

    /**
     * Has an empty body, so its arguments have no effect.
     */
    public static void trace(int i, String s, String t, boolean u) {
    }

    /**
     * Always returns an empty string, and callers ignore it.
     */
    public static String getTag() {
        return "";
    }
}
