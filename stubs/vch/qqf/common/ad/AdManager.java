// Stand-in for the platform SDK vch.qqf.common (not served anywhere): AdManager.
package vch.qqf.common.ad;

import android.text.TextUtils;

public class AdManager {

    private static final AdManager INSTANCE = new AdManager();

    public static AdManager getInstance() {
        return INSTANCE;
    }

    /** An ad place without a code has nothing to load and is skipped. */
    public boolean isIgnoreAd(String adCode) {
        return TextUtils.isEmpty(adCode);
    }
}
