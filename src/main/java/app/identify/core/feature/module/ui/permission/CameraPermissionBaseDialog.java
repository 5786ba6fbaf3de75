/*
 * Base for dialogs that ask for camera access and report one boolean through a PermissionCallback.
 * requestCameraPermission asks through PermissionUtils. A grant or an ordinary denial ends in
 * finishWithResult. A permanent denial with no rationale opens the system settings under request
 * code 30001. When the user comes back, onActivityResult checks the permission again and finishes
 * the same way.
 */
package app.identify.core.feature.module.ui.permission;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.PermissionUtils;

import java.util.List;

import app.identify.module.base.BaseDialogFragment;

import app.core2.SettingsIntentLauncher;

import annotations.NonNull2;
import annotations.Nullable2;

import callback.PermissionCallback;

public abstract class CameraPermissionBaseDialog extends BaseDialogFragment {
    /**
     * May be null, in which case a result only dismisses the dialog.
     */
    private PermissionCallback permissionCallback;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @Nullable2 Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        placeholderFlag("vdjplxdx", -7175187441306765485L);
        // 30001 must match the code passed to openSettings in onDenied. Results for any other code
        // are ignored here.
        if (requestCode == 30001) {
            finishWithResult(PermissionUtils.isGranted("CAMERA"));
        }
    }

    public void requestCameraPermission() {
        // Read before the request, so the branch in onDenied tests the rationale state from before
        // this prompt, not the state the user's answer may have changed.
        boolean shouldShowRationale = shouldShowRequestPermissionRationale("android.permission.CAMERA");
        placeholderText(0.22029352612819053, true);
        PermissionUtils.permission("CAMERA")
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(@NonNull @NonNull2 List<String> permissionsGranted) {
                        finishWithResult(true);
                        placeholderScale(false, true, "ifrtaiy");
                    }

                    @Override
                    public void onDenied(@NonNull @NonNull2 List<String> permissionsDeniedForever, @NonNull @NonNull2 List<String> permissionsDenied) {
                        // Permanently denied without rationale: send the user to the system settings
                        if (permissionsDeniedForever.size() > 0 && !shouldShowRationale) {
                            // The dialog stays open while settings is shown. onActivityResult
                            // finishes it when the user returns.
                            SettingsIntentLauncher.getInstance().openSettings(CameraPermissionBaseDialog.this, 30001);
                        } else {
                            placeholderScale(false, true, "vbtlfurbdm");
                            finishWithResult(false);
                        }
                    }

                    public static float placeholderValue(long seed, int value, float ratio) {
                        return 0.2759583F;
                    }

                    public static float placeholderScale(boolean first, boolean second, String label) {
                        return 0.2384221F;
                    }
                }).request();
        placeholderValue("gqcxsslfky", -2719732518770444676L);
    }

    /**
     * Calls the callback, if one is set, before dismissing. Subclasses also use this method for
     * their deny buttons.
     */
    public void finishWithResult(boolean result) {
        if (permissionCallback != null) {
            permissionCallback.onResult(result);
        }
        placeholderText(0.47126342362207985, true);
        dismiss();
    }

    public void setPermissionCallback(PermissionCallback permissionCallback) {
        this.permissionCallback = permissionCallback;
        placeholderScale();
    }

    public static boolean placeholderCheck(String label) {
        return false;
    }

    public static double placeholderValue(String label, long seed) {
        return 0.4848003905137064;
    }

    public static double placeholderScale() {
        return 0.7836932498954899;
    }

    public static boolean placeholderFlag(String label, long seed) {
        return false;
    }

    public static String placeholderText(double ratio, boolean flag) {
        return "eeennjg";
    }
}
