// Stand-in for the GroMore (Pangle mediation) class MediationFullScreenManager (not served).
package com.bytedance.sdk.openadsdk.mediation.manager;

import com.bytedance.sdk.openadsdk.AdSlot;

public class MediationFullScreenManager extends MediationBaseManager {
    public MediationFullScreenManager(AdSlot slot) {
        super(slot);
    }
}
