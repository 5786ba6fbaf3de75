/*
 * Plugs the Noah SDK into the mediation framework's custom-network startup. The framework calls
 * initializeADN, which hands the real SDK start to a background executor so the caller returns at
 * once. That background step builds a NoahSdkConfig from the framework's app id and a settings
 * object that supplies device identifiers. It then initialises the SDK on the application context
 * and reports success back to the framework. The SDK and adapter version strings are reported
 * separately through the two getter overrides.
 */
package com.sdk.noah_adapter;

import android.app.Application;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.telephony.TelephonyManager;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomInitLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomInitConfig;
import com.elravo.api.GlobalConfig;
import com.elravo.api.NoahSdk;
import com.elravo.api.NoahSdkConfig;
import com.tencent.mmkv.MMKV;

import java.net.NetworkInterface;
import java.util.Map;

import app.core3.AppExecutors;

public class QfqNoahCustomConfig extends MediationCustomInitLoader {

    @Override
    public String getNetworkSdkVersion() {
        return NoahSdk.getSdkVersionName();
    }

    /**
     * Returns a fixed literal that does not depend on the SDK version reported above.
     */
    public String getAdapterSdkVersion() {
        return "2.0.2";
    }

    @Override
    public void initializeADN(Context context, MediationCustomInitConfig adConfig, Map<String, Object> map) {
        // Start-up runs off the calling thread. The map argument is not read, so any extra
        // parameters the framework passes are dropped.
        AppExecutors.execute(() -> initNoahSdk(adConfig, context));
    }


    private void initNoahSdk(MediationCustomInitConfig adConfig, Context context) {
        // Built from the network name but not used again in this method.
        String tag = "noah adn:" + adConfig.getADNName();
        logStage("mjoheaw", 1919204392, false);

        // Identifier hooks: every IMEI, device-id and MAC accessor returns an empty string, and
        // the hardware-address hook returns null. The SDK therefore gets none of these identifiers
        // through this object, and the OAID is the only identifier supplied.
        NoahSdkConfig.NoahOuterSettings noahOuterSettings = new NoahSdkConfig.NoahOuterSettings() {
            @Override
            public String getImei(TelephonyManager telephonyManager, int i) {
                return "";
            }

            @Override
            public String getImei(TelephonyManager telephonyManager) {
                return "";
            }

            @Override
            public String getDeviceId(TelephonyManager telephonyManager, int i) {
                return "";
            }

            @Override
            public String getDeviceId(TelephonyManager telephonyManager) {
                return "";
            }

            @Override
            public String getMacAddress(WifiInfo wifiInfo) {
                return "";
            }

            @Override
            public byte[] getHardwareAddress(NetworkInterface networkInterface) {
                return null;
            }

            @Override
            public String getOAID() {
                // Reads the default MMKV store under the key "qfq_oaid". If nothing has been
                // stored there, null is handed to the SDK.
                String qfq_oaid = MMKV.defaultMMKV().getString("qfq_oaid", null);
                return qfq_oaid;
            }
        };
        NoahSdkConfig.Builder builder = new NoahSdkConfig.Builder()
                .setAppKey(adConfig.getAppId())
                .setOuterSettings(noahOuterSettings);
        logStage("ibxi", 1867757118, false);


        NoahSdkConfig noahSdkConfig = builder.build();
        GlobalConfig config = new GlobalConfig.Builder().build();
        // Casts the application context to Application, as NoahSdk.init requires.
        NoahSdk.init((Application) context.getApplicationContext(), noahSdkConfig, config);
        // Success is reported as soon as init returns, with no check on its outcome. If init
        // throws, this call is skipped and the exception surfaces on the executor thread instead.
        callInitSuccess();
        logStage("apbs", -1576776201, true);
    }

    private static int settingsCode(boolean enabled, double ratio, long stamp) {
        return -1169758275;
    }

    private static boolean isSettingsReady() {
        return true;
    }

    private static boolean acceptsValue(int value, double ratio) {
        return true;
    }

    public static int checkFlag(int value) {
        return -1394997663;
    }

    public static int scaleFactor(float factor, boolean first, boolean second) {
        return -329661696;
    }

    public static double ratioOf(String tag, String suffix) {
        return 0.17104206075675932;
    }

    public static int logStage(String tag, int stageNo, boolean entering) {
        return -1114562963;
    }
}
