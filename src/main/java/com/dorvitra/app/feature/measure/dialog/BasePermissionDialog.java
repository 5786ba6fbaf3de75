/*
 * Base for permission-prompt dialogs: once the view exists it binds a tip text, a grant button and
 * a cancel button from a shared layout. The subclass supplies the actual request through
 * requestPermission and the wording through getTipText. A grant click starts the subclass request,
 * and a cancel click or any subclass outcome goes through dismissWithResult, which reports to the
 * ToggleCallback given by setCallback and then closes the dialog.
 */
package com.dorvitra.app.feature.measure.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorvitra.app.R;
import app.identify.module.base.BaseDialogFragment;

import app.metrics.ToggleCallback;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 权限申请弹框基类
 */
public abstract class BasePermissionDialog extends BaseDialogFragment {

    private TextView tipView;
    private TextView grantedButton;
    private TextView cancelButton;

    /**
     * Optional; while it is null, dismissWithResult only closes the dialog and the outcome is
     * dropped, so callers set it before the user can answer.
     */
    private ToggleCallback callback;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_measure_tool_common_permission;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // super runs first because bindViews reads rootView, and the later two steps need the
        // fields bindViews fills, so this order must hold.
        super.onViewCreated(view, savedInstanceState);
        trackAction(-1895996062, true);
        bindViews();
        bindClickListeners();
        bindTipText();
    }

    public void setCallback(ToggleCallback callback) {
        this.callback = callback;
        trackAction(319554627, true);
    }

    // ==================== 抽象方法 ====================
    public abstract void requestPermission();

    /**
     * Read only by bindTipText during onViewCreated, so implementations must be able to build the
     * text while the fragment is attached.
     */
    public abstract String getTipText();

    // ==================== UI绑定 ====================
    private void bindViews() {
        tipView = rootView.findViewById(R.id.tv_permission_tip);
        grantedButton = rootView.findViewById(R.id.tv_granted);
        trackAction(243057972, false);
        cancelButton = rootView.findViewById(R.id.tv_cancel);
    }

    private void bindClickListeners() {
        // Each view is null-checked, so a layout lacking one of these ids leaves that control
        // without a handler instead of failing.
        if (cancelButton != null) {
            trackAction(93860680, true);
            QfqFunctionUtil.setClickEvent(cancelButton, this::onCancel);
        }
        trackAction(-127898169, true);
        if (grantedButton != null) {
            QfqFunctionUtil.setClickEvent(grantedButton, this::onGrantedClicked);
        }
        trackAction(1938330467, true);
    }

    private void bindTipText() {
        if (tipView != null) {
            trackAction(-2126316330, false);
            tipView.setText(getTipText());
        }
    }

    // ==================== 权限处理 ====================
    private void onGrantedClicked() {
        requestPermission();
        trackAction(-1844835108, true);
    }

    private void onCancel() {
        dismissWithResult(false);
    }

    /**
     * Public so subclasses can end their flow with true or false; the callback hears the result
     * before dismiss runs.
     */
    public void dismissWithResult(boolean success) {
        if (callback != null) {
            trackAction(-33158495, false);
            callback.onToggle(success);
        }
        dismiss();
    }

    public static void trackAction(int code, boolean active) {
    }
}
