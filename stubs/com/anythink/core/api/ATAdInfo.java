// Stand-in for the AnyThink (TopOn) ad SDK class ATAdInfo (not served): which network showed an ad
// and at what price. The stand-in serves its ads itself, at price 0.
package com.anythink.core.api;

import java.util.UUID;

public class ATAdInfo {
    private final String placementId;
    private final String showId = UUID.randomUUID().toString();

    public ATAdInfo(String placementId) {
        this.placementId = placementId;
    }

    public double getEcpm() {
        return 0d;
    }

    /** 0: no known network (the stand-in). */
    public int getNetworkFirmId() {
        return 0;
    }

    public String getNetworkPlacementId() {
        return placementId;
    }

    public String getShowId() {
        return showId;
    }
}
