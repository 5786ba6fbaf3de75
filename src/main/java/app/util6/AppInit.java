/*
 * Passes the Application to AdsFacade.startAds and skips the call when it is null; shouldSkip and
 * isSupported ignore their arguments and return fixed values.
 */
package app.util6;

import android.app.Application;

import ads.AdsFacade;

public class AppInit {
    public static void setup(Application application) {
        if (application == null) {
            shouldSkip(0.4198733396297707, 7762390926315833973L);
            return;
        }
        AdsFacade.startAds(application);
    }

    public static boolean shouldSkip(double cur, long cur2) {
        return false;
    }

    public static boolean isSupported(int nonce) {
        return true;
    }

}
