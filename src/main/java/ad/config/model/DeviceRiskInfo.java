/*
 * Mutable holder for device environment signals such as network type, emulator, root, hook, proxy,
 * accessibility, charging and USB debugging, plus the OS version, Xposed details, an md5 string
 * and an opt string. Each field has one getter and one setter, and nothing is derived from the
 * flags, so readers check them one by one. Accessibility services are described by the nested
 * AccessibilityInfo bean and kept in a list. The list setters store the caller's list reference
 * without copying, so later changes to that list show through the getters. The static helpers
 * return fixed values and leave every field as the setters left it.
 */
package ad.config.model;

import java.util.List;

/**
 * 设备风险信息
 * 存放设备风险信息的属性，如：是否连接 wifi ,是否是 模拟器
 */
public class DeviceRiskInfo {

    /**
     * 是否连接wifi
     */
    private boolean isWifi;
    /**
     * 是否模拟器环境
     */
    private boolean isSimulator;
    /**
     * 是否 root 环境
     */
    private boolean isRoot;
    /**
     * 是否处于 Hook 环境
     */
    private boolean isHook;
    /**
     * 是否开启代理服务
     */
    private boolean isVpn;
    /**
     * 是否是辅助功能
     */
    private boolean isAccessibility;
    /**
     * 是否处于充电状态
     */
    private boolean isCharging;
    /**
     * 辅助功能信息
     */
    private List<AccessibilityInfo> accessibilityServices;
    /**
     * Android 系统版本
     */
    private int osVersion;
    /**
     * xposed 信息
     */
    private List<String> xposedInfo;
    /**
     * MD5
     */
    private String md5;
    /**
     * 是否处于 Xposed 环境中
     */
    private boolean runInXposed;
    /**
     * 是否开启 USB调试
     */
    private boolean isUsbDebug;
    /**
     * Null until setOpt is called; no other member of this class reads it.
     */
    private String opt;

    public boolean isWifi() {
        return isWifi;
    }

    public boolean isSimulator() {
        return isSimulator;
    }

    public boolean isRoot() {
        return isRoot;
    }

    public boolean isHook() {
        return isHook;
    }

    public boolean isVpn() {
        return isVpn;
    }

    public boolean isAccessibility() {
        return isAccessibility;
    }


    /**
     * Null until setAccessibilityServices is called, so check before iterating.
     */
    public List<AccessibilityInfo> getAccessibilityServices() {
        return accessibilityServices;
    }

    public boolean isCharging() {
        return isCharging;
    }

    /**
     * 0 until setOsVersion is called.
     */
    public int getOsVersion() {
        return osVersion;
    }

    /**
     * Returns the stored list itself, or null if it was never set.
     */
    public List<String> getXposedInfo() {
        return xposedInfo;
    }

    public String getMd5() {
        return md5;
    }

    /**
     * Independent of isHook; setting one flag does not change the other.
     */
    public boolean isRunInXposed() {
        return runInXposed;
    }

    public boolean isUsbDebug() {
        return isUsbDebug;
    }

    public String getOpt() {
        return opt;
    }

    public void setWifi(boolean wifi) {
        isWifi = wifi;
        DeviceRiskInfo.scaleSignal(0.39629883f);
    }

    public void setSimulator(boolean simulator) {
        isSimulator = simulator;
        // computeRiskScore returns a fixed double that is discarded, so no score is kept on the
        // object and only isSimulator changes.
        DeviceRiskInfo.computeRiskScore();
    }

    public void setRoot(boolean root) {
        isRoot = root;
        DeviceRiskInfo.computeRiskScore();
    }

    public void setHook(boolean hook) {
        isHook = hook;
        DeviceRiskInfo.encodeFlag(-924302291, "jsnootlo", -819810638);
    }

    public void setVpn(boolean vpn) {
        isVpn = vpn;

        DeviceRiskInfo.encodeFlag(-1704243832,"mei",1812715972);
    }

    public void setAccessibility(boolean accessibility) {
        isAccessibility = accessibility;
    }

    public void setAccessibilityServices(List<AccessibilityInfo> accessibilityServices) {
        // Keeps the caller's list, not a copy.
        this.accessibilityServices = accessibilityServices;

        DeviceRiskInfo.encodeFlag(1622104218,"qnuwhhoa",-287775495);
    }

    public void setCharging(boolean charging) {
        isCharging = charging;
        // recordRiskState has an empty body, so only isCharging changes.
        DeviceRiskInfo.recordRiskState(0.8495419f, 814432429885387370L, 0.44188802729413545, true);
    }

    public void setOsVersion(int osVersion) {
        this.osVersion = osVersion;
        DeviceRiskInfo.computeRiskScore();
    }

    public void setXposedInfo(List<String> xposedInfo) {
        this.xposedInfo = xposedInfo;
        DeviceRiskInfo.scaleSignal(0.8439529f);
    }

    public void setMd5(String md5) {
        this.md5 = md5;
        DeviceRiskInfo.recordRiskState(0.6971778f, 6562154941196458420L, 0.8593166926305464, true);
    }

    public void setOpt(String opt) {
        this.opt = opt;
    }

    public void setRunInXposed(boolean runInXposed) {
        this.runInXposed = runInXposed;
        DeviceRiskInfo.recordRiskState(0.44723088f, -1571837635778029907L, 0.3493966519942887, true);
    }

    public void setUsbDebug(boolean usbDebug) {
        isUsbDebug = usbDebug;
    }

    /**
     * Returns a fixed double whatever the factor.
     */
    public static double scaleSignal(float factor) {
        return 0.08164584410723197;
    }

    public static double computeRiskScore() {
        return 0.8743236410801154;
    }

    /**
     * Empty body; no state is recorded.
     */
    public static void recordRiskState(float threshold, long id, double value, boolean isTrue) {
    }

    /**
     * Describes one accessibility service: package, service and app names, a description, and
     * whether it is switched on. It has only the implicit no-argument constructor, so its strings
     * start null and isEnabled starts false.
     */
    public static class AccessibilityInfo{

        /**
         * 应用包名
         */
        private String packageName;
        /**
         * 服务名称
         */
        private String serviceName;
        /**
         * 应用名称
         */
        private String appName;
        /**
         * 应用描述
         */
        private String desc;
        /**
         * 是否已经开启服务
         */
        private boolean isEnabled;

        public String getPackageName() {
            return packageName;
        }

        public String getServiceName() {
            return serviceName;
        }

        public boolean isEnabled() {
            return isEnabled;
        }

        public String getAppName() {
            return appName;
        }

        public String getDesc() {
            return desc;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
            // buildKey returns a fixed string and the result is discarded.
            DeviceRiskInfo.AccessibilityInfo.buildKey();
        }

        public void setServiceName(String serviceName) {
            this.serviceName = serviceName;
        }

        public void setEnabled(boolean enabled) {
            isEnabled = enabled;
        }

        public void setAppName(String appName) {
            this.appName = appName;
        }

        public void setDesc(String desc) {
            this.desc = desc;
            // scoreDescription returns a fixed double and leaves desc as given.
            DeviceRiskInfo.AccessibilityInfo.scoreDescription(false,-1253528898,0.6596611946514088);
        }

        public static String buildKey() {
            return "laqprlsirm";
        }

        public static double scoreDescription(boolean isTrue, int id, double threshold) {
            return 0.20192915330208205;
        }
    }

    /**
     * Returns the same float for any id, tag or salt.
     */
    public static float encodeFlag(int id, String tag, int salt) {
        return 0.90533847f;
    }

    /**
     * Returns a fixed float whatever the arguments.
     */
    public static float computeRatio(double threshold, long id) {
        return 0.12623465f;
    }

}
