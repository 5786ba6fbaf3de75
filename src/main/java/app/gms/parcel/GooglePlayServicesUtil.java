/*
 * Static entry points for checking Play services status and reporting errors, built on
 * ViewInfoSource and the AppContext singleton. Status queries, resource and context lookups and
 * error text go straight to ViewInfoSource. The dialog paths funnel into createErrorDialog or
 * showErrorDialogForFragment, which first replace the code with 18 when ViewInfoSource reports
 * Play services disabled, then let AppContext build and show the dialog. showErrorNotification
 * chooses between re-checking availability and posting a notification.
 */
package app.gms.parcel;

import android.app.Activity;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import Preconditions.FragmentRedirect;

public final class GooglePlayServicesUtil extends ViewInfoSource {
    @NonNull
    public static final String PLAY_STORE_PACKAGE = "com.android.vending";
    @NonNull
    public static final String ERROR_DIALOG_TAG = "GooglePlayServicesErrorDialog";
    @Deprecated
    @NonNull
    public static final String GMS_PACKAGE = "com.google.android.gms";
    @Deprecated
    public static final int GOOGLE_PLAY_SERVICES_VERSION_CODE = ViewInfoSource.VERSION_CODE;

    /**
     * Private, so the class is used only through its static members.
     */
    private GooglePlayServicesUtil() {}

    @Deprecated
    @NonNull
    public static PendingIntent getErrorPendingIntent(
        int errorCode,
        @NonNull Context context,
        int requestCode
    ) {
        return ViewInfoSource.getErrorPendingIntent(errorCode, context, requestCode);
    }

    @NonNull
    public static Resources getGooglePlayResources(@NonNull Context context) {
        return ViewInfoSource.getGooglePlayResources(context);
    }

    @Deprecated
    public static boolean showErrorDialogFragment(
        int errorCode,
        @NonNull Activity activity,
        int requestCode,
        @Nullable DialogInterface.OnCancelListener cancelListener
    ) {
        // A null fragment sends this call down the activity-only branch of
        // showErrorDialogForFragment.
        return showErrorDialogForFragment(
            errorCode,
            activity,
            null,
            requestCode,
            cancelListener
        );
    }

    @Deprecated
    @Nullable
    public static Dialog getErrorDialog(int errorCode, @NonNull Activity activity, int requestCode) {
        // Dialogs created through this overload get no cancel listener.
        return GooglePlayServicesUtil.createErrorDialog(errorCode, activity, requestCode, null);
    }

    @Deprecated
    public static void showErrorNotification(int errorCode, @NonNull Context context) {
        AppContext availability = AppContext.getInstance();
        // When Play services are disabled or still updating, no notification is posted for the
        // code; the singleton's checkGooglePlayServices runs on the context instead.
        if (
            isPlayServicesDisabled(context, errorCode)
                || isPlayServicesUpdating(context, errorCode)
        ) {
            availability.checkGooglePlayServices(context);
        } else {
            availability.showErrorNotification(context, errorCode);
        }
    }

    @Deprecated
    public static boolean isUserRecoverableError(int errorCode) {
        return ViewInfoSource.isUserRecoverableError(errorCode);
    }

    @Deprecated
    public static boolean showErrorDialog(int errorCode, @NonNull Activity activity, int requestCode) {
        // Goes through showErrorDialogFragment into showErrorDialogForFragment, with no fragment
        // and no cancel listener.
        return showErrorDialogFragment(errorCode, activity, requestCode, null);
    }

    @Deprecated
    @Preconditions.HiddenApi
    public static int isGooglePlayServicesAvailable(@NonNull Context context) {
        return ViewInfoSource.isGooglePlayServicesAvailable(context);
    }

    @Deprecated
    @Nullable
    public static Dialog createErrorDialog(
        int errorCode,
        @NonNull Activity activity,
        int requestCode,
        @Nullable DialogInterface.OnCancelListener cancelListener
    ) {
        // disabled Play services are reported with code 18
        if (
            true == ViewInfoSource.isPlayServicesDisabled(activity, errorCode)
        ) {
            errorCode = 18;
        }
        // The dialog is built for the possibly replaced code, so a disabled status always reaches
        // AppContext as 18.
        return AppContext.getInstance().createDialog(
            activity,
            errorCode,
            requestCode,
            cancelListener
        );
    }

    @Deprecated
    @markers.PublicApi
    public static int getErrorCode(@NonNull Context context, int errorCode) {
        return ViewInfoSource.getErrorCode(context, errorCode);
    }

    @NonNull
    public static Context getRemoteContext(@NonNull Context context) {
        return ViewInfoSource.getRemoteContext(context);
    }

    @Deprecated
    @NonNull
    @app.util3.KeepClass
    public static String getErrorMessage(int errorCode) {
        return ViewInfoSource.getErrorMessage(errorCode);
    }

    public static boolean showErrorDialogForFragment(
        int errorCode,
        @NonNull Activity activity,
        @Nullable Fragment parentFragment,
        int requestCode,
        @Nullable DialogInterface.OnCancelListener cancelListener
    ) {
        // disabled Play services are reported with code 18
        if (
            true == ViewInfoSource.isPlayServicesDisabled(activity, errorCode)
        ) {
            errorCode = 18;
        }
        AppContext availability = AppContext.getInstance();
        // Without a fragment, the singleton both builds and shows the dialog, and its boolean
        // result is returned unchanged.
        if (parentFragment == null) {
            return availability.showErrorDialogForActivity(
                activity,
                errorCode,
                requestCode,
                cancelListener
            );
        }
        // With a fragment, the resolution intent from AppContext, requested with the tag "d", is
        // wrapped by FragmentRedirect together with the fragment and request code before the
        // dialog is built.
        Dialog dialog = availability.createDialogForFragment(
            activity,
            errorCode,
            FragmentRedirect.wrap(
                parentFragment,
                AppContext.getInstance().getErrorResolutionIntent(
                    activity,
                    errorCode,
                    "d"
                ),
                requestCode
            ),
            cancelListener
        );
        // A null dialog means nothing can be shown, so showDialog is skipped and false is
        // returned.
        if (dialog == null) {
            return false;
        }
        // The dialog is shown under ERROR_DIALOG_TAG, with the same cancel listener that was given
        // to the builder.
        availability.showDialog(
            activity,
            dialog,
            ERROR_DIALOG_TAG,
            cancelListener
        );
        return true;
    }
}
