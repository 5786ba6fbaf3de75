// Stand-in for the GroMore (Pangle mediation) class MediationAdEcpmInfo (not served): which network
// filled a request and at what price. The stand-in fills every request itself at price 0.
package com.bytedance.sdk.openadsdk.mediation.manager;

public class MediationAdEcpmInfo {
    /** Network name the stand-in reports for the ads it serves. */
    public static final String SDK_NAME = "stub";

    private final String slotId;
    private final String requestId;

    MediationAdEcpmInfo(String slotId, String requestId) {
        this.slotId = slotId;
        this.requestId = requestId;
    }

    public String getSdkName() {
        return SDK_NAME;
    }

    public String getCustomSdkName() {
        return "";
    }

    public String getSlotId() {
        return slotId;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getEcpm() {
        return "0";
    }

    public int getReqBiddingType() {
        return 0;
    }
}
