// Stand-in for the GroMore (Pangle mediation) type IMediationViewBinder (not served).
package com.bytedance.sdk.openadsdk.mediation.ad;

public interface IMediationViewBinder {
}
