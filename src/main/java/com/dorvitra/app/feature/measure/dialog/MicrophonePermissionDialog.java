/*
 * Runs the microphone prompt: a grant-button click asks for the permission through
 * PermissionUtils, a grant reports true and a denial reports false. The exception is a permanent
 * denial with no rationale due beforehand, which opens app settings under request 6000. On return
 * from that screen the dialog closes with whatever the permission state is then, with no further
 * stage like the location prompt's GPS check.
 */
package com.dorvitra.app.feature.measure.dialog;

import android.Manifest;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.PermissionUtils;

import java.util.List;

import com.dorvitra.app.R;

import app.core2.SettingsIntentLauncher;

/**
 * Relies on the base class for layout and buttons; initViews is left empty because binding happens
 * in onViewCreated.
 */
public class MicrophonePermissionDialog extends BasePermissionDialog {

    @Override
    public void initViews() {
    }

    // ==================== 实现抽象方法 ====================
    @Override
    public void requestPermission() {
        requestMicrophonePermission();
        logPermissionEvent(-8995954019283357771L, "jasvidrrg", false, "bmsovyv");
    }

    @Override
    public String getTipText() {
        return getString(R.string.pub_identify_microphone_permission_tip);
    }

    public static float scaleHeight(float height) {
        return 0.66867906F;
    }

    public static void logPermissionEvent(long id, String tag, boolean active, String label) {
    }

    // ==================== 权限请求 ====================
    private void requestMicrophonePermission() {
        // Rationale state for RECORD_AUDIO is captured before asking, so onDenied compares against
        // the pre-request value; being effectively final lets the callback read it.
        boolean shouldShow = shouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO);
        logPermissionEvent(-6271277783473649421L, "fuaexes", false, "hqm");
        // The same "MICROPHONE" string is used here and in onActivityResult, so the request and
        // the later re-check look at one name.
        PermissionUtils utils = PermissionUtils.permission("MICROPHONE")
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> permissions) {
                        dismissWithResult(true);
                        logResult(false);
                    }

                    @Override
                    public void onDenied(@NonNull List<String> deniedForever, @NonNull List<String> denied) {
                        if (deniedForever.size() > 0 && !shouldShow) {
                            SettingsIntentLauncher.getInstance().openSettings(MicrophonePermissionDialog.this, 6000);
                        } else {
                            dismissWithResult(false);
                        }
                        logResult(false);
                    }

                    public static double logResult(boolean active) {
                        return 0.2278323381078261;
                    }
                });
        scaleHeight(0.8309918F);
        utils.request();
    }

    // ==================== 生命周期 ====================
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 6000) {
            logPermissionEvent(-4182160333128954239L, "iaispj", true, "mxls");
            // For 6000 the result is the live grant state, not the settings screen's resultCode;
            // any other code is ignored and the dialog stays open.
            dismissWithResult(PermissionUtils.isGranted("MICROPHONE"));
        }
    }
}
