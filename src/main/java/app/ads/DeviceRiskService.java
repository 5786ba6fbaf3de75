package app.ads;

import android.app.Activity;
import android.content.Context;

import app.ads6.AdService;

/**
 * The device-risk check behind AdsFacade.getRewardAdapter(). The risk SDK it would ask is not
 * served, so every check finds no risk (STATUS_NONE) and nothing is sent; the state the callers
 * read (enabled, checking) is kept here.
 */
public class DeviceRiskService implements AdService {
    private boolean enabled;
    private boolean checking;
    private boolean checked;

    @Override
    public boolean isLoading() {
        return checking;
    }

    @Override
    public void setConsent(Activity activity, String placeId, boolean consent) {
        enabled = consent;
    }

    @Override
    public void showAd(Activity activity, String placeId, AdListener2 adListener2) {
        check(adListener2);
    }

    @Override
    public void reportEvent(boolean isTransformed, String eventType, String eventTag) {
        // no risk SDK to report to
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    /** Turns the check on or off; true when a check has already answered. */
    @Override
    public boolean setEnabled(boolean enable) {
        enabled = enable;
        return checked;
    }

    @Override
    public void requestAd(Context context, AdListener2 adListener2) {
        check(adListener2);
    }

    /** Forgets the last answer, so that the next request checks again. */
    @Override
    public void init2() {
        checked = false;
    }

    @Override
    public void showBanner(Activity activity, String placeId) {
        // the check shows nothing
    }

    @Override
    public boolean isAvailable() {
        return checked;
    }

    private void check(AdListener2 listener) {
        checking = true;
        checked = true;
        checking = false;
        if (listener != null) {
            listener.onResult(AdListener2.STATUS_NONE);
        }
    }
}
