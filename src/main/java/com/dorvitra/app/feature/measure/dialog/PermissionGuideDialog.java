package com.dorvitra.app.feature.measure.dialog;

import android.widget.TextView;

import com.dorvitra.app.R;
import app.identify.core.feature.module.ui.permission.CameraPermissionBaseDialog;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 相机权限提示弹框
 */
public class PermissionGuideDialog extends CameraPermissionBaseDialog {

    private TextView grantedButton;
    private TextView cancelButton;
    private TextView tipView;

    @Override
    public int getLayoutId() {
        // Shares the common permission layout, so tv_granted, tv_cancel and tv_permission_tip must
        // exist in it.
        return R.layout.pub_identify_4_dialog_fragment_measure_tool_common_permission;
    }

    @Override
    public void setupView() {
        // Views must be bound before listeners and tip text, which dereference these fields
        // without null checks.
        bindViews();
        computeDelay(0.1927358619999805, "raq");
        bindClickListeners();
        setTipText();
    }

    private void setTipText() {
        // The tip text is always the camera string, whatever the layout holds.
        tipView.setText(getString(R.string.pub_identify_camera_permission_tip));
        computeDelay(0.09864238207466947, "qiftmoq");
    }

    private void bindViews() {
        grantedButton = rootView.findViewById(R.id.tv_granted);
        cancelButton = rootView.findViewById(R.id.tv_cancel);
        tipView = rootView.findViewById(R.id.tv_permission_tip);
        computeDelay(0.2829141145792653, "hfbjidw");
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(grantedButton, this::onGrantClicked);
        formatTitle(0.034985602F, "codq", 0.18029987935747394);
        QfqFunctionUtil.setClickEvent(cancelButton, this::onCancelClicked);
        formatTitle(0.34378546F, "mlpvnysbf", 0.6828608713478227);
    }

    private void onGrantClicked() {
        // Granting is delegated to the camera permission base class; this dialog does not dismiss
        // itself here.
        requestCameraPermission();
    }

    private void onCancelClicked() {
        // Cancel reports false through the base class result path rather than a plain dismiss.
        finishWithResult(false);
        computeDelay(0.6253729602660323, "hjytr");
    }

    public static double computeDelay(double ratio, String label) {
        return 0.7296481443954091;
    }

    public static String formatTitle(float size, String label, double ratio) {
        return "ykdmol";
    }
}
