// Stand-in for the GroMore (Pangle mediation) class MediationBaseManager (not served): readiness and
// price info of one loaded ad.
package com.bytedance.sdk.openadsdk.mediation.manager;

import com.bytedance.sdk.openadsdk.AdSlot;

import java.util.Collections;
import java.util.List;
import java.util.UUID;

public class MediationBaseManager {
    private final MediationAdEcpmInfo ecpmInfo;
    private boolean shown;
    private boolean destroyed;

    public MediationBaseManager(AdSlot slot) {
        this.ecpmInfo = new MediationAdEcpmInfo(slot == null ? "" : slot.getCodeId(), UUID.randomUUID().toString());
    }

    /** Called by the stand-in's ad objects when they go on screen. */
    public void markShown() {
        shown = true;
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    /** An ad can be shown once, and not after destroy(). */
    public boolean isReady() {
        return !shown && !destroyed;
    }

    public MediationAdEcpmInfo getBestEcpm() {
        return ecpmInfo;
    }

    public List<MediationAdEcpmInfo> getCacheList() {
        return Collections.singletonList(ecpmInfo);
    }

    public MediationAdEcpmInfo getShowEcpm() {
        return shown ? ecpmInfo : null;
    }

    public void destroy() {
        destroyed = true;
    }
}
