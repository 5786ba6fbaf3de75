package callback;

import android.app.Activity;

import adlistener.AdListeners;

/**
 * Hands the end of a video ad (onResponse) to the page that asked for it: a {@link Host} is told
 * through onAdDismissed, any other activity is closed.
 */
public class AdApi implements AdListeners.AdListener2 {

    public interface Host {
        void onAdDismissed(boolean canceled, String msg);
    }

    private final Object host;

    public AdApi(Object host) {
        this.host = host;
    }

    @Override
    public void onResponse(boolean success, String message) {
        if (host instanceof Host) {
            ((Host) host).onAdDismissed(!success, message);
        } else if (host instanceof Activity) {
            ((Activity) host).finish();
        }
    }
}
