// Stand-in for the GroMore (Pangle mediation) class MediationNativeManager (not served).
package com.bytedance.sdk.openadsdk.mediation.manager;

import com.bytedance.sdk.openadsdk.AdSlot;

public class MediationNativeManager extends MediationBaseManager {
    private final boolean express;

    public MediationNativeManager(AdSlot slot, boolean express) {
        super(slot);
        this.express = express;
    }

    /** Express (SDK-rendered) when the request gave an express view size. */
    public boolean isExpress() {
        return express;
    }

    public boolean hasDislike() {
        return true;
    }
}
