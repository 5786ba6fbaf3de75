// Stand-in for the Noah ad SDK class com.elravo.api.NoahSdkConfig (not served): the app key and the
// app's answers for device identifiers.
package com.elravo.api;

import android.net.wifi.WifiInfo;
import android.telephony.TelephonyManager;

import java.net.NetworkInterface;

public class NoahSdkConfig {
    private String appKey;
    private NoahOuterSettings outerSettings;


    public static class Builder {
        private final NoahSdkConfig config = new NoahSdkConfig();

        public Builder setAppKey(String appKey) {
            config.appKey = appKey;
            return this;
        }

        public Builder setOuterSettings(NoahOuterSettings settings) {
            config.outerSettings = settings;
            return this;
        }

        public NoahSdkConfig build() {
            return config;
        }
    }

    public abstract static class NoahOuterSettings {
        public abstract String getImei(TelephonyManager telephonyManager, int slotIndex);

        public abstract String getImei(TelephonyManager telephonyManager);

        public abstract String getDeviceId(TelephonyManager telephonyManager, int slotIndex);

        public abstract String getDeviceId(TelephonyManager telephonyManager);

        public abstract String getMacAddress(WifiInfo wifiInfo);

        public abstract byte[] getHardwareAddress(NetworkInterface networkInterface);

        public abstract String getOAID();
    }
}
