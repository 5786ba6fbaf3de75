// Stand-in for the Noah ad SDK entry point com.elravo.api.NoahSdk (not served). init() keeps the
// config; nothing is sent anywhere.
package com.elravo.api;

import android.app.Application;

public final class NoahSdk {
    private static NoahSdkConfig config;

    private NoahSdk() {
    }

    public static String getSdkVersionName() {
        return "0.0.0-stub";
    }

    public static void init(Application application, NoahSdkConfig sdkConfig, GlobalConfig globalConfig) {
        config = sdkConfig;
    }

}
