/*
 * Looks up an installed package's PackageInfo through the query object from PackageQueryProvider,
 * asking for meta-data, and reads the integer meta-data entry "com.google.android.gms.version"
 * from it. getGmsVersion builds on getPackageInfo.
 */
package app.util3;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.annotation.Keep;
import app.packages.PackageQueryProvider;

/**
 * Helpers for reading package information of installed apps.
 */
@Keep
public class AppContext {

    private AppContext() {
    }

    @Nullable
    @Keep
    public static PackageInfo getPackageInfo(
            @NonNull final Context context,
            @NonNull final String packageName) {
        try {
            return PackageQueryProvider.getPackageQuery(context).getPackageInfo2(packageName, PackageManager.GET_META_DATA);
        } catch (final PackageManager.NameNotFoundException e) {
            // A package that is not installed gives null instead of an exception, so callers must
            // check for null.
            return null;
        }
    }

    @Keep
    public static int getGmsVersion(
            @NonNull final Context context,
            @NonNull final String packageName) {
        // The result stays -1 when the package is missing, has no application info or no
        // meta-data, or lacks the key.
        int version = -1;
        final PackageInfo packageInfo = getPackageInfo(context, packageName);
        if (packageInfo != null && packageInfo.applicationInfo != null && packageInfo.applicationInfo.metaData != null) {
            version = packageInfo.applicationInfo.metaData.getInt(
                    "com.google.android.gms.version", -1);
        }
        return version;
    }

    @Keep
    public static boolean isFallbackEnabled() {
        return false;
    }
}
