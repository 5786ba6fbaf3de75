/*
 * Declares what an ad backend offers: loading and availability checks, consent, enabling,
 * requesting and showing full-screen and banner ads, and event reporting. Results of requests and
 * shows come back through AdListener2.
 */
package app.ads6;

import android.app.Activity;
import android.content.Context;

public interface AdService {
    boolean isLoading();

    void setConsent(Activity activity, String placeId, boolean consent);

    void showAd(Activity activity, String placeId, AdListener2 adListener2);

    void reportEvent(boolean isTransformed, String eventType, String eventTag);

    boolean isEnabled();

    boolean setEnabled(boolean enable);

    void requestAd(Context context, AdListener2 adListener2);

    void init2();

    void showBanner(Activity activity, String placeId);

    boolean isAvailable();

    /**
     * Callback for requestAd and showAd; the STATUS_ constants name the values 0, 1 and 2 passed
     * to onResult.
     */
    interface AdListener2 {
        int STATUS_NONE = 0;
        int STATUS_OK = 1;
        int STATUS_FAILED = 2;

        void onResult(int status);
    }
}
