// Stand-in for the vivo ad SDK's internal banner ad listener (not served): the error callback.
package banner;

import adrequest.AdError2;

public interface BannerListener {
    void onError(AdError2 error);
}
