// Stand-in for the vivo ad SDK's internal native ad listener (not served): the error callback.
package nativead;

import adrequest.AdError2;

public interface NativeListener {
    void onError(AdError2 error);
}
