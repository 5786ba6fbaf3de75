/*
 * Flags repeated ad requests by remembering each non-empty request key in a static set that is
 * never cleared here.
 */
package app.ads3;

import android.text.TextUtils;

import java.util.HashSet;
import java.util.Set;

import app.util.AdEcpmUtils;

/**
 * 广告请求去重判断
 */
public class DuplicateAdFilter {
    private static final Set<String> seenKeys = new HashSet<>();

    /**
     * The first call with a key returns false; repeat calls return true.
     */
    public static boolean isDuplicate(Object infosList) {
        String key = AdEcpmUtils.getRequestKey(infosList);
        // 只记录非空的请求标识
        if (!TextUtils.isEmpty(key)) {
            if (seenKeys.contains(key)) {
                return true;
            }
            seenKeys.add(key);
        }
        return false;
    }


}
