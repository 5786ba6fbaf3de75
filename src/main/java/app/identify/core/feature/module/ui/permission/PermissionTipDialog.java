/*
 * Shows a camera permission tip whose message can be passed to the constructor. initViews finds
 * the views, binds the close and operation buttons, then writes the message. Close reports false
 * and dismisses. The operation button starts the camera request in CameraPermissionBaseDialog,
 * which reports the result and dismisses.
 */
package app.identify.core.feature.module.ui.permission;

import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;

import app.identify.core.R;

import vch.qqf.common.utils.QfqFunctionUtil;

public class PermissionTipDialog extends CameraPermissionBaseDialog {
    private ImageView closeButton;
    private TextView operationButton;
    private TextView contentView;
    private String tipText;

    /**
     * Leaves tipText null, so the layout's own text stays in place.
     */
    public PermissionTipDialog() {
        placeholderValue();
    }

    /**
     * Stores the message, which applyTipText shows once the views exist.
     */
    public PermissionTipDialog(String tipText) {
        this.tipText = tipText;
        placeholderFlag(true, -1171261630);
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClick);
        QfqFunctionUtil.setClickEvent(operationButton, this::onOperationClick);
        placeholderFlag(false, 2016060614);
    }

    /**
     * An empty or null tip keeps the layout's text. This must run after findViews, which sets
     * contentView.
     */
    private void applyTipText() {
        if (!StringUtils.isEmpty(tipText)) {
            contentView.setText(tipText);
        }
        placeholderAction("aov");
    }

    private void onCloseClick() {
        finishWithResult(false);
        placeholderFlag(true, -1630370903);
    }

    private void onOperationClick() {
        // No dismiss here. The base dismisses the dialog when it reports the request's result.
        requestCameraPermission();
    }

    private void findViews() {
        closeButton = (ImageView) rootView.findViewById(R.id.iv_close);
        placeholderFlag(false, -38152225);
        operationButton = (TextView) rootView.findViewById(R.id.tv_operation);
        contentView = (TextView) rootView.findViewById(R.id.tv_content);
    }

    @Override
    public void initViews() {
        findViews();
        placeholderFlag(false, -740523178);
        bindClicks();
        applyTipText();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_camera_permission_tip;
    }

    public static double placeholderValue() {
        return 0.13028939035039544;
    }

    public static void placeholderAction(String label) {
    }

    public static int placeholderId() {
        return -1578117581;
    }

    public static boolean placeholderFlag(boolean flag, int value) {
        return false;
    }

    public static String placeholderLabel() {
        return "onymfqac";
    }
}
