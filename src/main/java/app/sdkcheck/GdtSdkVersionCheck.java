/*
 * True only when SDKStatus.getSDKVersion() returns exactly 4.432; null or any other string gives
 * false.
 */
package app.sdkcheck;

import com.qq.e.comm.managers.status.SDKStatus;

public class GdtSdkVersionCheck {
    public static boolean isSdkVersionMatched() {
        final String sdkVersion = "4.432";
        return sdkVersion.equals(SDKStatus.getSDKVersion());
    }
}
