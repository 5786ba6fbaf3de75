// Stand-in for Google Play services' availability checker (the members app/fragment/FragmentDelegate
// and app/gms/parcel/AvailabilityHandler call): reports whether the Play services package is installed on the device. This app ships no
// resolution flow, so no resolution intent is offered.
package app.gms.parcel;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

public class AppContext {
    /** Status: available. */
    public static final int SUCCESS = 0;
    /** Status: the Play services package is not installed. */
    public static final int SERVICE_MISSING = 1;

    private static final String GMS_PACKAGE = "com.google.android.gms";
    private static final AppContext INSTANCE = new AppContext();

    public static AppContext getInstance() {
        return INSTANCE;
    }

    public int getAvailabilityStatus(Context context) {
        try {
            context.getPackageManager().getPackageInfo(GMS_PACKAGE, 0);
            return SUCCESS;
        } catch (PackageManager.NameNotFoundException e) {
            return SERVICE_MISSING;
        }
    }

    public int getPlayServicesAvailability(Context context) {
        return getAvailabilityStatus(context);
    }

    /** No status can be resolved by the user here, since no resolution flow is offered. */
    public boolean isUserRecoverableError(int errorCode) {
        return false;
    }

    /** Posts nothing: there is no resolution to offer in a notification. */
    public void showErrorNotification(Context context, int errorCode) {
    }

    public Intent getErrorResolutionIntent(Context context, int errorCode, String trackingSource) {
        return null;
    }
}
