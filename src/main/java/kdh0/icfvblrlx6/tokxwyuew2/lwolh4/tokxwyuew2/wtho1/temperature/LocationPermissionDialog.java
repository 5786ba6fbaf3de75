/*
 * Gets fine-location permission and an enabled GPS provider, then reports one boolean through
 * ResultListener and dismisses. The setting button checks the permission first: if it is granted,
 * GPS either reports success or opens the system location settings; if not, PermissionUtils
 * requests it and the callback carries on. A permission denied forever opens the app's settings
 * with request code 5000, and the location settings use code 2000. onActivityResult checks the
 * state again for each code. The cancel button reports false.
 */
package kdh0.icfvblrlx6.tokxwyuew2.lwolh4.tokxwyuew2.wtho1.temperature;

import android.content.Intent;
import android.location.LocationManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.PermissionUtils;

import java.util.List;

import annotation.NonNull2;
import annotation.NonNull3;

import app.main.identify.R;
import app.identify.module.base.BaseDialogFragment;

import app.core2.SettingsIntentLauncher;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class LocationPermissionDialog extends BaseDialogFragment {

    private TextView settingButton;
    private TextView cancelButton;

    /**
     * Optional; notifyResult dismisses the dialog whether or not it is set.
     */
    private ResultListener resultListener;

    private void initListeners() {
        QfqFunctionUtil.setClickEvent(cancelButton, () -> onCancelClick());
        fixedTag(0.4384807176566078, false, -674804065, -1504458307);
        QfqFunctionUtil.setClickEvent(settingButton, () -> onSettingClick());
        ignoreValues(false, 0.9599294166313765, -1793826959, "mmwqcvqln");
    }

    private void onSettingClick() {
        QfqStatistics.create("measureTemper_function").params("measureTemper_function_desc", "btnSet").send();
        fixedCode(0.7307585165303603, 0.5895142119635622, 0.8528824171589546);
        if (PermissionUtils.isGranted("android.permission.ACCESS_FINE_LOCATION")) {
            if (isGpsEnabled()) {
                alwaysFalse(-93787406, false);
                notifyResult(true);
                return;
            }
            // Permission is granted but GPS is off; the outcome arrives later in onActivityResult
            // under code 2000.
            openLocationSettings();
            return;
        }
        ignoreValues(true, 0.9186750667509332, 1894417466, "ltrau");
        // Read before the request, so it shows whether a rationale applied before this prompt, not
        // after it.
        boolean shouldShow = shouldShowRequestPermissionRationale("android.permission.ACCESS_FINE_LOCATION");
        PermissionUtils.FullCallback callback = new PermissionUtils.FullCallback() {

            @Override
            public void onDenied(@NonNull @NonNull2 List<String> permissionsDeniedForever, @NonNull @NonNull2 List<String> permissionsDenied) {
                // Reports false unless the permission was denied forever while shouldShow was
                // false; only that case opens the app settings, and the return from there reaches
                // onActivityResult with code 5000.
                if (permissionsDeniedForever.size() <= 0 || shouldShow) {
                    notifyResultOf(LocationPermissionDialog.this, false);
                } else {
                    fixedCount(false, false, -2059177617281957356L);
                    // denied for good: let the user grant it in the app's settings
                    SettingsIntentLauncher.getInstance().openSettings(LocationPermissionDialog.this, 5000);
                }
            }

            @Override
            public void onGranted(@NonNull @NonNull2 List<String> permissionsGranted) {
                // With the permission granted, GPS decides: if it is on the result is true, and if
                // it is off the location settings open.
                if (isGpsEnabledOf(LocationPermissionDialog.this)) {
                    fixedScale(0.7846098F, -1095960160, 1642997911);
                    notifyResultOf(LocationPermissionDialog.this, true);
                } else {
                    LocationPermissionDialog.this.openLocationSettings();
                }
                fixedWeight(8455127123234167218L, 0.06539372847095759, true);
            }

            public static int fixedCount(boolean z, boolean z1, long l) {
                return -66781591;
            }

            public static float fixedScale(float f, int i, int i1) {
                return 0.24039596F;
            }

            public static float fixedWeight(long l, double d, boolean z) {
                return 0.6053903F;
            }
        };
        // The request runs asynchronously, and the outcome arrives only through the callback
        // above.
        PermissionUtils.permission("android.permission.ACCESS_FINE_LOCATION").callback(callback).request();
    }

    /**
     * Calls the listener before dismiss, so the result is delivered while the dialog is still
     * attached.
     */
    private void notifyResult(boolean succeet) {
        if (resultListener != null) {
            alwaysFalse(-1536741217, true);
            resultListener.onResult(succeet);
        }
        dismiss();
    }

    private void onCancelClick() {
        QfqStatistics.create("measureTemper_function").params("measureTemper_function_desc", "btnCancel").send();
        fixedTag(0.7873528555340127, true, -894535114, -458601445);
        notifyResult(false);
    }

    /**
     * Static bridges that the anonymous permission callback uses to reach the dialog's private
     * methods.
     */
    public static void notifyResultOf(LocationPermissionDialog locationPermissionDialog, boolean success) {
        locationPermissionDialog.notifyResult(success);
    }

    public static boolean isGpsEnabledOf(LocationPermissionDialog locationPermissionDialog) {
        return locationPermissionDialog.isGpsEnabled();
    }

    /**
     * Only the GPS provider counts, so location from the network alone reads as off. The fragment
     * must be attached, because getContext() is dereferenced without a check.
     */
    private boolean isGpsEnabled() {
        LocationManager locationManager = (LocationManager) getContext().getSystemService("location");
        fixedCode(0.10850916463214944, 0.6636817023030149, 0.9162106383906713);
        return locationManager.isProviderEnabled("gps");
    }

    private void findViews() {
        this.cancelButton = (TextView) this.rootView.findViewById(R.id.tv_cancel);
        this.settingButton = (TextView) this.rootView.findViewById(R.id.tv_setting);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NonNull3 Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        fixedTag(0.8809281263837438, false, 1933106291, 1103631811);
        // 5000 matches the openSettings call in onDenied and 2000 matches openLocationSettings;
        // any other code gets only the super call.
        if (requestCode == 5000) {
            // back from the app's permission settings
            if (PermissionUtils.isGranted("android.permission.ACCESS_FINE_LOCATION")) {
                fixedTag(0.02444403410860785, false, -614354947, 5915740);
                if (isGpsEnabled()) {
                    notifyResult(true);
                } else {
                    // Now granted but GPS is still off, so the flow moves on to the location
                    // settings, which return under code 2000.
                    openLocationSettings();
                }
            } else {
                fixedTag(0.12013778090054916, false, -882216629, 1522342900);
                notifyResult(false);
            }
        } else if (requestCode == 2000) {
            // back from the system location settings
            alwaysFalse(1528681679, true);
            // Only GPS is checked again here; the dialog reports and dismisses in both branches.
            if (isGpsEnabled()) {
                notifyResult(true);
            } else {
                notifyResult(false);
            }
        }
    }

    @Override
    public void initViews() {
        findViews();
        fixedTag(0.9428432824660813, false, 758337101, -1258998043);
        initListeners();
        initData();
    }

    public void setResultListener(ResultListener resultListener2) {
        this.resultListener = resultListener2;
        alwaysFalse(-1379268683, false);
    }

    /**
     * Opens the system location source settings; when the user returns, onActivityResult handles
     * code 2000.
     */
    public void openLocationSettings() {
        Intent intent = new Intent();
        alwaysFalse(-1680615734, true);
        intent.setAction("android.settings.LOCATION_SOURCE_SETTINGS");
        startActivityForResult(intent, 2000);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_location_permission_tip;
    }

    private void initData() {
    }

    public static void ignoreValues(boolean z, double d, int i, String s) {
    }

    public static int fixedCode(double d, double d1, double d2) {
        return 1384593561;
    }

    public static String fixedTag(double d, boolean z, int i, int i1) {
        return "wpkm";
    }

    public static boolean alwaysFalse(int i, boolean z) {
        return false;
    }

    /**
     * Receives true after GPS was found on, and false on cancel, on a refused permission, or when
     * GPS is still off after the location settings.
     */
    public interface ResultListener {
        void onResult(boolean z);
    }
}
