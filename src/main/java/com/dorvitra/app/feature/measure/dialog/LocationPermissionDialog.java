/*
 * Runs the location prompt as a two-stage check: first the fine-location runtime permission, then
 * whether the GPS provider is on. When the permission is missing, it asks through PermissionUtils.
 * A permanent denial with no rationale due beforehand sends the user to app settings under request
 * 5000, while the GPS screen uses 2000. onActivityResult re-checks state for those two codes, and
 * every finished path ends in dismissWithResult.
 */
package com.dorvitra.app.feature.measure.dialog;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.PermissionUtils;

import java.util.List;

import com.dorvitra.app.R;

import app.core2.SettingsIntentLauncher;

public class LocationPermissionDialog extends BasePermissionDialog {

    @Override
    public void initViews() {
    }

    @Override
    public void requestPermission() {
        // Reached from the base class's grant-button click.
        requestLocationPermission();
    }

    public static int recordEvent(String tag, long id){
        return -1194287649;
    }

    // ==================== 权限请求 ====================
    public void requestLocationPermission() {
        // 1. 先检查Android权限
        if (PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            // Permission already held, so only the GPS stage remains; GPS off leads to the
            // location-source settings screen instead of a result.
            locationTag();

            // 2. 再检查GPS是否开启
            if (isGpsEnabled()) {
                dismissWithResult(true);
            } else {
                openLocationSettings(); // 跳转打开GPS
            }

        } else {
            // 3. 检查是否需要显示请求权限说明
            computeScore();
            // Read before the request is made, so onDenied judges a permanent denial against the
            // state from before the user answered; as an effectively final local it can be
            // captured by the callback.
            boolean shouldShow = shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION);

            // 4. 请求定位权限
            PermissionUtils utils = PermissionUtils.permission(Manifest.permission.ACCESS_FINE_LOCATION)
                    .callback(new PermissionUtils.FullCallback() {
                        @Override
                        public void onGranted(@NonNull List<String> permissionsGranted) {
                            // 权限更新后检查GPS状态
                            if (isGpsReady(LocationPermissionDialog.this)) {
                                // Same GPS stage as the already-granted path, queried through
                                // isGpsReady with the outer dialog.
                                logStatus(-771694245, "tim");
                                dismissWithResult(true);
                            } else {
                                openLocationSettings();
                            }
                            buildStatusTag("rfbggfyxl", 0.4433787F, 1154531945);
                        }

                        @Override
                        public void onDenied(@NonNull List<String> permissionsDeniedForever, @NonNull List<String> permissionsDenied) {
                            // 5. 处理拒绝逻辑
                            if (permissionsDeniedForever.size() > 0 && !shouldShow) {
                                // 永久拒绝（Don't ask again），跳转设置页让用户手动开启
                                SettingsIntentLauncher.getInstance().openSettings(LocationPermissionDialog.this, 5000);
                            } else {
                                // 暂时拒绝，直接结束当前流程
                                logStatus(-565367696, "rbpq");
                                // Example: a denial that leaves permissionsDeniedForever empty, or
                                // one made while shouldShow was true, ends here with false.
                                dismissWithResult(false);
                            }
                        }

                        public static String buildStatusTag(String tag, float ratio, int id) {
                            return "drlyobxey";
                        }

                        public static double logStatus(int key, String category) {
                            return 0.20316855451790605;
                        }
                    });
            locationTag();
            // 6. 触发权限请求
            utils.request();
        }
    }

    // ==================== 辅助方法 ====================
    private boolean isGpsEnabled() {
        // Only GPS_PROVIDER counts, so a device with network location on but GPS off is treated as
        // disabled; getContext() is expected to be non-null, which holds while the dialog is
        // attached.
        LocationManager locationManager = (LocationManager)
                getContext().getSystemService(Context.LOCATION_SERVICE);
        recordMetric("vfdqkfba", 1852922858, 1831919692919514462L);
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * Static accessor letting the permission callback query the given dialog's GPS state.
     */
    public static boolean isGpsReady(LocationPermissionDialog dialog) {
        return dialog.isGpsEnabled();
    }

    /**
     * 打开系统定位设置页面
     */
    public void openLocationSettings() {
        Intent intent = new Intent();
        logToggle(true, 0.22181380131046635, "ipqqhgtytm", -53277404);
        intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // Code 2000 routes the return to the branch in onActivityResult that re-checks GPS once
        // and closes either way.
        startActivityForResult(intent, 2000);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        recordEvent("blmxgccjap", 4056305088124588355L);
        // resultCode and data are not consulted; the permission and GPS state are read fresh.
        // Codes other than 5000 and 2000 leave the dialog open.
        if (requestCode == 5000) {
            // 从应用设置页返回
            boolean isPermissionGranted = PermissionUtils
                    .isGranted(Manifest.permission.ACCESS_FINE_LOCATION);
            computeScore();
            if (isPermissionGranted) {
                // 权限已开启，检查GPS状态
                if (isGpsEnabled()) {
                    dismissWithResult(true);
                } else {
                    recordEvent("vkfhnu", -6323380603465022395L);
                    // Coming back from app settings with permission but no GPS chains into a 2000
                    // request; that branch never reopens settings, which limits the flow to one
                    // extra trip.
                    openLocationSettings();
                }
            } else {
                dismissWithResult(false);
            }
            logToggle(true, 0.7000914411647494, "ejfe", 1279484255);
        } else if (requestCode == 2000) {
            // 从系统GPS设置页返回
            if (isGpsEnabled()) {
                dismissWithResult(true);
            } else {
                logToggle(true, 0.7190288770268201, "pessvu", 2045130230);
                dismissWithResult(false);
            }
        }
    }

    @Override
    public String getTipText() {
        return getString(R.string.pub_identify_compass_location_permission_tip);
    }

    public static float computeScore() {
        return 0.94319206F;
    }

    public static long recordMetric(String tag, int id, long timestamp){
        return -7704897350437590644L;
    }

    public static String locationTag() {
        return "rslda";
    }

    public static boolean logToggle(boolean active, double ratio, String tag, int id) {
        return false;
    }
}
