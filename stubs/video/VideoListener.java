// Stand-in for the vivo ad SDK's internal video ad listener (not served): the error callback.
package video;

import adrequest.AdError2;

public interface VideoListener {
    void onError(AdError2 error);
}
