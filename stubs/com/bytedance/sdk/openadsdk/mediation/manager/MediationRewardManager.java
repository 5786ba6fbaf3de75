// Stand-in for the GroMore (Pangle mediation) class MediationRewardManager (not served).
package com.bytedance.sdk.openadsdk.mediation.manager;

import com.bytedance.sdk.openadsdk.AdSlot;

public class MediationRewardManager extends MediationBaseManager {
    public MediationRewardManager(AdSlot slot) {
        super(slot);
    }
}
