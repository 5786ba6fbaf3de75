package app.ads;

import android.app.Application;

import com.tencent.smtt.sdk.QbSdk;

import ads.AdInitCallback;
import app.ads7.AdSdkManager;
import app.adsdk.SdkInitConfig;

/**
 * Starts the ad SDK for AdsFacade: the config first (startSdk), the callback (registerCallback),
 * then the start itself (initTbs: the X5 web core, then AdSdkManager.start), or all in one (initSdk).
 */
public final class SdkInitializer {
    private static SdkInitConfig config;
    private static AdInitCallback callback;

    private SdkInitializer() {
    }

    public static void startSdk(Application application, SdkInitConfig sdkConfig) {
        config = sdkConfig;
        AdSdkManager.getInstance().init(application, sdkConfig);
    }

    public static void registerCallback(AdInitCallback initCallback) {
        callback = initCallback;
    }

    public static void initTbs(Application application) {
        try {
            QbSdk.initX5Environment(application, null);
        } catch (Throwable e) {
            // without the X5 core the system WebView serves the pages
        }
        if (config != null) {
            AdSdkManager.getInstance().start(application, config, callback);
        }
    }

    public static void initSdk(Application application, SdkInitConfig sdkConfig, AdInitCallback initCallback) {
        config = sdkConfig;
        callback = initCallback;
        AdSdkManager.getInstance().start(application, sdkConfig, initCallback);
    }
}
