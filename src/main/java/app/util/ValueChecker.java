package app.util;

import android.text.TextUtils;

/**
 * Checks the values that name a page to open (FeatureNavigator: an unknown feature title is opened
 * as a web page when it is a web address).
 */
public class ValueChecker {

    /** True for an http or https address. */
    public static boolean isValid(String value) {
        if (TextUtils.isEmpty(value)) {
            return false;
        }
        String lower = value.trim().toLowerCase(java.util.Locale.ROOT);
        return lower.startsWith("http://") || lower.startsWith("https://");
    }
}
