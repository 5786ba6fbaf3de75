// Stand-in for Google Play services' availability checker (the members that app/fragment/FragmentDelegate,
// app/gms/parcel/AvailabilityHandler and GooglePlayServicesUtil call): reports whether the Play services
// package is installed on the device. This app ships no resolution flow, so no resolution intent or
// error dialog is offered.
package app.gms.parcel;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.google.android.gms.common.ConnectionResult;

import Preconditions.FragmentRedirect;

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

    public String getErrorString(int errorCode) {
        return errorCode == SERVICE_MISSING ? "SERVICE_MISSING" : errorCode == SUCCESS ? "SUCCESS" : "UNKNOWN_ERROR_CODE";
    }

    /** No failure can be resolved by the user here, since no resolution flow is offered. */
    public boolean isUserResolvable(Context context, ConnectionResult result, int requestCode) {
        return false;
    }

    /** Posts nothing: there is no resolution to offer in a notification. */
    public void showErrorNotification(Context context, int errorCode) {
    }

    /** Checks again in two minutes (AvailabilityHandler), as Play services does while it updates. */
    public void checkGooglePlayServices(Context context) {
        new AvailabilityHandler(this, context).sendEmptyMessageDelayed(1, 120000);
    }

    /** No error dialog: there is no resolution to offer. */
    public Dialog createDialog(Activity activity, int errorCode, int requestCode, DialogInterface.OnCancelListener cancelListener) {
        return null;
    }

    public Dialog createDialogForFragment(Activity activity, int errorCode, FragmentRedirect redirect,
                                          DialogInterface.OnCancelListener cancelListener) {
        return null;
    }

    /** Shows nothing and says so, since there is no error dialog. */
    public boolean showErrorDialogForActivity(Activity activity, int errorCode, int requestCode,
                                              DialogInterface.OnCancelListener cancelListener) {
        return false;
    }

    public void showDialog(Activity activity, Dialog dialog, String tag, DialogInterface.OnCancelListener cancelListener) {
        dialog.setOnCancelListener(cancelListener);
        dialog.show();
    }

    public Intent getErrorResolutionIntent(Context context, int errorCode, String trackingSource) {
        return null;
    }
}
