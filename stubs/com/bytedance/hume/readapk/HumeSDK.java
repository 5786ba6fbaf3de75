// Stand-in for the ByteDance HumeSDK channel reader (not served). The real one reads a channel
// written into the APK signing block; the stand-in finds none and answers null.
package com.bytedance.hume.readapk;

import android.content.Context;

public final class HumeSDK {
    private HumeSDK() {
    }

    public static String getChannel(Context context) {
        return null;
    }
}
