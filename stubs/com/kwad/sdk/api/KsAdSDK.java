// Stand-in for the Kuaishou ad SDK entry point KsAdSDK (not served). Reports the stand-in's own version.
package com.kwad.sdk.api;

public final class KsAdSDK {
    private KsAdSDK() {
    }

    public static String getSDKVersion() {
        return "0.0.0-stub";
    }
}
