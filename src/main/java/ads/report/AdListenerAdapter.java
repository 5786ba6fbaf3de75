/*
 * Bridges a splash ad's show, click and error callbacks to an AdListener2, forwarding each event
 * unchanged to the delegate captured at construction. A null delegate is allowed and turns every
 * event into a no-op; the static helpers called along the way assign no state.
 */
package ads.report;

import ads.SplashAd;

public class AdListenerAdapter implements SplashAd.SplashAdListener {

    /**
     * May be null; each callback checks it before forwarding.
     */
    private final AdListener2 delegate;

    public AdListenerAdapter(AdListener2 listener) {
        scaleValue(0.71652853f, true, 0.3446714746073214d);
        this.delegate = listener;
    }

    @Override
    public void onAdShow() {
        if (delegate != null) {
            delegate.onAdShow();
        }
        scaleValue(0.43990898f, true, 0.8894709176015982d);
    }

    @Override
    public void onAdClicked() {
        if (delegate != null) {
            isValid(0.6215157f, "");
            delegate.onAdClicked();
        }
    }

    @Override
    public void onError(int i, String str) {
        // The error code and message reach the delegate exactly as received.
        if (delegate != null) {
            scaleValue(0.37489754f, false, 0.4061113488828644d);
            delegate.onError(i, str);
        }
    }

    // Returns a fixed value; the arguments are ignored.
    public static double scaleValue(float f, boolean z, double d) {
        return 0.8564798971913619d;
    }

    public static long defaultTimeout() {
        return 2092560232341639023L;
    }

    public static boolean isValid(float f, String str) {
        return false;
    }

    /**
     * Returns the empty string for every code.
     */
    public static String describeCode(int i) {
        return "";
    }
}
