// Stand-in for Google Play services' GooglePlayServicesUtilLight (play-services-basement), the base of
// app/gms/parcel/GooglePlayServicesUtil: availability from whether the Play services package is on the
// device; no resolution is offered.
package app.gms.parcel;

import android.app.PendingIntent;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;

public class ViewInfoSource {
    public static final int VERSION_CODE = 12451000;

    private static final String GMS_PACKAGE = "com.google.android.gms";
    private static final String[] STATUS_NAMES = {"SUCCESS", "SERVICE_MISSING", "SERVICE_VERSION_UPDATE_REQUIRED",
            "SERVICE_DISABLED", "SIGN_IN_REQUIRED", "INVALID_ACCOUNT", "RESOLUTION_REQUIRED", "NETWORK_ERROR",
            "INTERNAL_ERROR", "SERVICE_INVALID", "DEVELOPER_ERROR", "LICENSE_CHECK_FAILED", null, "CANCELED",
            "TIMEOUT", "INTERRUPTED", "API_UNAVAILABLE", "SIGN_IN_FAILED", "SERVICE_UPDATING",
            "SERVICE_MISSING_PERMISSION", "RESTRICTED_PROFILE"};

    protected ViewInfoSource() {
    }

    public static PendingIntent getErrorPendingIntent(int errorCode, Context context, int requestCode) {
        return null;
    }

    public static Resources getGooglePlayResources(Context context) {
        try {
            return context.getPackageManager().getResourcesForApplication(GMS_PACKAGE);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static Context getRemoteContext(Context context) {
        try {
            return context.createPackageContext(GMS_PACKAGE, Context.CONTEXT_INCLUDE_CODE | Context.CONTEXT_IGNORE_SECURITY);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static boolean isUserRecoverableError(int errorCode) {
        return AppContext.getInstance().isUserRecoverableError(errorCode);
    }

    public static int isGooglePlayServicesAvailable(Context context) {
        return AppContext.getInstance().getAvailabilityStatus(context);
    }

    /** Availability against a minimum version: the version is not checked, only presence. */
    public static int getErrorCode(Context context, int minApkVersion) {
        return isGooglePlayServicesAvailable(context);
    }

    /** Status 18 (SERVICE_UPDATING) means Play services is being updated. */
    public static boolean isPlayServicesDisabled(Context context, int errorCode) {
        return errorCode == 18;
    }

    /** No store update is ever seen in progress here. */
    public static boolean isPlayServicesUpdating(Context context, int errorCode) {
        return false;
    }

    public static String getErrorMessage(int errorCode) {
        if (errorCode >= 0 && errorCode < STATUS_NAMES.length && STATUS_NAMES[errorCode] != null) {
            return STATUS_NAMES[errorCode];
        }
        return "UNKNOWN_ERROR_CODE(" + errorCode + ")";
    }
}
