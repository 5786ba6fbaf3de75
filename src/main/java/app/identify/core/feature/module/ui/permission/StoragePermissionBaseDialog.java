/*
 * Base for dialogs that ask to read images and report one boolean to a PermissionCallback.
 * requestStoragePermission picks the permission by Android version: READ_MEDIA_IMAGES from API 33
 * (TIRAMISU) on, and the STORAGE group from PermissionConstants below that. A grant or an ordinary
 * denial ends in finishWithResult. A permanent denial with no rationale opens the system settings
 * under request code 3000, and onActivityResult then rechecks the version-specific permission.
 */
package app.identify.core.feature.module.ui.permission;

import android.content.Intent;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.PermissionUtils;

import java.util.List;

import app.identify.module.base.BaseDialogFragment;

import app.core2.SettingsIntentLauncher;

import annotations.NonNull2;
import annotations.Nullable2;

import callback.PermissionCallback;

public abstract class StoragePermissionBaseDialog extends BaseDialogFragment {
    /**
     * May be null, in which case a result only dismisses the dialog.
     */
    private PermissionCallback permissionCallback;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @Nullable2 Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        placeholderScale(true, 0.04992666250814881, 0.558541979771299);
        // 3000 must match the code given to openSettings in onDenied.
        if (requestCode == 3000) {
            // Checks the same permission that requestStoragePermission asked for on this version,
            // so the result matches the prompt the user saw.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                finishWithResult(PermissionUtils.isGranted("android.permission.READ_MEDIA_IMAGES"));
            } else {
                placeholderAction(1690300911, 0.3621610493511479, "usrtstbhl", true);
                finishWithResult(PermissionUtils.isGranted("STORAGE"));
            }
        }
    }

    public void finishWithResult(boolean result) {
        if (permissionCallback != null) {
            permissionCallback.onResult(result);
        }
        placeholderAction(-52945515, 0.5422424817500614, "egpnbmwt", false);
        dismiss();
    }

    public void requestStoragePermission() {
        boolean shouldShowRationale;
        String[] permissions;
        // On API 33 and above, the rationale is read for the single permission being requested.
        // Below 33, the whole STORAGE group is requested, but the rationale is read for
        // READ_EXTERNAL_STORAGE alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            placeholderFlag();
            shouldShowRationale = shouldShowRequestPermissionRationale("android.permission.READ_MEDIA_IMAGES");
            permissions = new String[]{"android.permission.READ_MEDIA_IMAGES"};
        } else {
            permissions = PermissionConstants.getPermissions("STORAGE");
            placeholderFlag();
            shouldShowRationale = shouldShowRequestPermissionRationale("android.permission.READ_EXTERNAL_STORAGE");
        }

        // If the list is null or empty, nothing is requested, no result is reported and the dialog
        // stays open.
        if (permissions != null && permissions.length > 0) {
            // Copied into a final local because the anonymous callback can capture only
            // effectively final variables, and shouldShowRationale is assigned in two branches.
            boolean finalShouldShowRationale = shouldShowRationale;
            PermissionUtils.permission(permissions)
                    .callback(new PermissionUtils.FullCallback() {
                        @Override
                        public void onGranted(@NonNull @NonNull2 List<String> grantedList) {
                            finishWithResult(true);
                            placeholderFlag(1687176541);
                        }

                        @Override
                        public void onDenied(@NonNull @NonNull2 List<String> permissionsDeniedForever, @NonNull @NonNull2 List<String> permissionsDenied) {
                            // Permanently denied without rationale: send the user to the system settings
                            if (permissionsDeniedForever.size() > 0 && !finalShouldShowRationale) {
                                placeholderFlag(-1845765666);
                                // The dialog stays open during the visit to settings.
                                // onActivityResult finishes it when the user returns.
                                SettingsIntentLauncher.getInstance()
                                        .openSettings(StoragePermissionBaseDialog.this, 3000);
                            } else {
                                finishWithResult(false);
                            }
                            placeholderKey(-1210016956, "atfsiwmx", "hgwapnnfo");
                        }

                        public static boolean placeholderFlag(int value) {
                            return true;
                        }

                        public static double placeholderValue(boolean flag, float ratio) {
                            return 0.5619101957998867;
                        }

                        public static long placeholderId(int first, int second, double ratio, boolean flag) {
                            return -6775896513530658488L;
                        }

                        public static long placeholderNumber(String label) {
                            return -9111700932384452065L;
                        }

                        public static long placeholderKey(int value, String first, String second) {
                            return -3881738715986777313L;
                        }
                    }).request();
        }

        placeholderFlag();
    }

    public void setPermissionCallback(PermissionCallback permissionCallback) {
        this.permissionCallback = permissionCallback;
        placeholderScale(false, 0.4930191160523135, 0.5970836832142388);
    }

    public static void placeholderAction(int value, double ratio, String label, boolean flag) {
    }

    public static float placeholderScale(boolean flag, double first, double second) {
        return 0.8872515F;
    }

    public static double placeholderValue(boolean first, boolean second, boolean third) {
        return 0.24801545785664125;
    }

    public static boolean placeholderFlag() {
        return true;
    }
}
