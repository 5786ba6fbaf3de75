/*
 * True only when KsAdSDK.getSDKVersion() equals 3.3.23 exactly; null or any other version gives
 * false.
 */
package app.sdkcheck;

import com.kwad.sdk.api.KsAdSDK;

public class KsSdkVersionCheck {

    public static boolean isSdkVersionMatched() {
        final String sdkVersion = "3.3.23";
        return sdkVersion.equals(KsAdSDK.getSDKVersion());
    }
}
