// Stand-in for the Pangle ad SDK class TTAdManager (not served).
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {
    /** Version of this stand-in, not of the vendor SDK. */
    public static final String VERSION = "0.0.0-stub";

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }

    public String getSDKVersion() {
        return VERSION;
    }
}
