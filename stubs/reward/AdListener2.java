// Stand-in for the vivo ad SDK's unified reward-video listener (not served).
package reward;

import adrequest.AdError2;

public interface AdListener2 {
    void onError(AdError2 error);

    void onRewardVerify();

    void onAdShow();

    void onAdReady();

    void onAdClose();

    void onAdClick();
}
