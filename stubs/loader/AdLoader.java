// Stand-in for the vivo ad SDK's internal ad loader (not served): the error callback.
package loader;

import adrequest.AdError2;

public interface AdLoader {
    void onError(AdError2 error);
}
