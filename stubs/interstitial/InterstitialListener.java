// Stand-in for the vivo ad SDK's internal interstitial ad listener (not served): the error callback.
package interstitial;

import adrequest.AdError2;

public interface InterstitialListener {
    void onError(AdError2 error);
}
