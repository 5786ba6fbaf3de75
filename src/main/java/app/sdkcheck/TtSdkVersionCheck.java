package app.sdkcheck;

import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * Reports whether the loaded Pangle SDK matches the expected version string.
 */
public class TtSdkVersionCheck {

    public static boolean isSdkVersionMatched() {
        final String sdkVersion = "4.2.5.2";

        // This assumes the ad manager is available; a null result here would throw a
        // NullPointerException at the next line.
        TTAdManager adManager = TTAdSdk.getAdManager();
        return sdkVersion.equals(adManager.getSDKVersion());
    }
}
