/*
 * Camera-permission prompt with agree and disagree text buttons: agree calls the inherited
 * requestCameraPermission, and disagree only dismisses. initViews finds both views before wiring
 * clicks, since setClickEvent is given the fields findViews fills.
 */
package com.obnevia.module.ui.module.dialog.general;

import android.widget.TextView;

import com.obnevia.module.R;
import app.identify.core.feature.module.ui.permission.CameraPermissionBaseDialog;

import vch.qqf.common.utils.QfqFunctionUtil;

public class AuditCameraPermissionDialog extends CameraPermissionBaseDialog {

    private TextView disagreeButton;
    private TextView agreeButton;

    private void onAgreeClick() {
        // Unlike onDisagreeClick, this handler does not call dismiss itself.
        requestCameraPermission();
        checkReady(0.41005588F);
    }

    private void findViews() {
        agreeButton = (TextView) rootView.findViewById(R.id.tv_agree);
        checkReady(0.96953726F);
        disagreeButton = (TextView) rootView.findViewById(R.id.tv_disagree);
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(disagreeButton, () -> onDisagreeClick());
        QfqFunctionUtil.setClickEvent(agreeButton, () -> onAgreeClick());
        checkReady(0.38787824F);
    }

    private void onDisagreeClick() {
        dismiss();
        reportEvent(0.54439914F, 0.31779947148743226, "secu");
    }

    @Override
    public void initViews() {
        findViews();
        checkReady(0.72825754F);
        setListeners();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_audit_camera_permission;
    }

    public static boolean checkReady(float value) {
        return true;
    }

    public static boolean reportEvent(float value, double ratio, String tag) {
        return true;
    }
}
