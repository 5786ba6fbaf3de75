package adview;

import android.app.Activity;

import app.ads.captcha.CaptchaActivity;

/**
 * Opens the verification view that a dialog ad (VerificationHelper) asks for: the human check,
 * whose result is stored under the token's digest.
 */
public final class AdViewLauncher {

    private AdViewLauncher() {
    }

    public static void showAdView(int type, String token, Activity activity, String param) {
        CaptchaActivity.startForToken(activity, token);
    }
}
