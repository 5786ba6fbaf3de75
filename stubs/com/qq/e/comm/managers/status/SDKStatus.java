// Stand-in for the GDT (Tencent ads) class SDKStatus (not served). Reports the stand-in's own version.
package com.qq.e.comm.managers.status;

public final class SDKStatus {
    private SDKStatus() {
    }

    public static String getSDKVersion() {
        return "0.0.0-stub";
    }
}
