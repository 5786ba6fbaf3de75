/*
 * Static helpers that read this app's version code and format a Locale as a hyphen-joined tag.
 */
package common.tasks;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.Locale;

import app.annotation.Keep;
import common.Logger;
import app.util3.AndroidVersions;

@Keep
public class CommonUtils {

    private static final Logger logger = new Logger("CommonUtils", "");

    @NonNull
    @Keep
    public static String getAppVersion(@NonNull Context context) {
        String versionCode = "";

        try {
            // Looks up this app's own package with no extra flags, and the integer versionCode
            // becomes its decimal string.
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionCode = String.valueOf(packageInfo.versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            // Keep the version code empty and continue.
            logger.error("CommonUtils", "Exception thrown when trying to get app version " + e.toString());
        }
        // Returns the empty string when the package lookup fails, never null.
        return versionCode;
    }

    @NonNull
    @Keep
    public static String localeToString(@NonNull Locale locale) {
        // Before Lollipop, Locale.toLanguageTag is not available, so the tag is built by hand from
        // its non-empty parts; for example, language en, country US and an empty variant give
        // en-US.
        if (!AndroidVersions.isAtLeastLollipop()) {
            StringBuilder builder = new StringBuilder(locale.getLanguage());
            if (!TextUtils.isEmpty(locale.getCountry())) {
                builder.append("-").append(locale.getCountry());
            }

            if (!TextUtils.isEmpty(locale.getVariant())) {
                builder.append("-").append(locale.getVariant());
            }

            return builder.toString();
        } else {
            return locale.toLanguageTag();
        }
    }

    private CommonUtils() {
    }
}
