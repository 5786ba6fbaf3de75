/*
 * Asks the user for camera access in a dialog pinned to the top of the screen. Allow starts the
 * shared camera request in CameraPermissionBaseDialog, whose outcome reaches the callback and
 * dismisses the dialog. Not Allow reports false and dismisses at once. onStart resizes the window
 * each time the dialog starts.
 */
package app.identify.core.feature.module.ui.permission;

import android.app.Dialog;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import app.identify.core.R;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CameraPermissionAskDialog extends CameraPermissionBaseDialog {
    private TextView notAllowButton;
    private TextView allowButton;

    private void findViews() {
        notAllowButton = (TextView) rootView.findViewById(R.id.tv_not_allow);
        placeholderLong(1398917746, 0.10508868901685331);
        allowButton = (TextView) rootView.findViewById(R.id.tv_allow);
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(notAllowButton, this::onDenyClick);
        QfqFunctionUtil.setClickEvent(allowButton, this::onAllowClick);
        placeholderFlag();
    }

    private void onDenyClick() {
        finishWithResult(false);
        placeholderFloat();
    }

    /**
     * Does not dismiss here. The base class dismisses once the request reports a result.
     */
    private void onAllowClick() {
        requestCameraPermission();
        placeholderFlag();
    }

    @Override
    public void onStart() {
        // The window attributes are written after super.onStart, so they are the last ones applied
        // to the window.
        super.onStart();
        placeholderFloat();
        Dialog dialog = this.dialog;
        // If the dialog or its window is null, the layout is left unchanged.
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Show at the top, full width minus 16dp margins on each side
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                placeholderFloat();
                layoutParams.gravity = Gravity.TOP;
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                // For example, on a 1080 px wide screen at density 3, 32 dp is 96 px, which gives
                // a window 984 px wide.
                layoutParams.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(32.0f);
                window.setAttributes(layoutParams);
            }
        }
        placeholderFlag();
    }

    @Override
    public void initViews() {
        findViews();
        bindClicks();
        placeholderLong(-1458722202, 0.09933368580739033);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_camera_permission;
    }

    public static void placeholderAction(double first, double second) {
    }

    public static boolean placeholderFlag() {
        return true;
    }

    public static float placeholderFloat() {
        return 0.057424843F;
    }

    public static long placeholderLong(int value, double ratio) {
        return -6578569272268020953L;
    }
}
