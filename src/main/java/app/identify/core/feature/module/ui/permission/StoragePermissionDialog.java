/*
 * Storage permission prompt with a close icon and an operation button, built on
 * StoragePermissionBaseDialog. Close reports false and dismisses. The operation button starts the
 * version-specific storage request. The base then reports the result and dismisses, sometimes
 * after a trip to the system settings.
 */
package app.identify.core.feature.module.ui.permission;

import android.widget.ImageView;
import android.widget.TextView;

import app.identify.core.R;

import vch.qqf.common.utils.QfqFunctionUtil;

public class StoragePermissionDialog extends StoragePermissionBaseDialog {
    private ImageView closeButton;
    private TextView operationButton;

    private void onCloseClick() {
        finishWithResult(false);
    }

    private void findViews() {
        closeButton = (ImageView) rootView.findViewById(R.id.iv_close);
        placeholderFlag(417453675, -3755835319383076708L);
        operationButton = (TextView) rootView.findViewById(R.id.tv_operation);
    }

    /**
     * Leaves the dialog open. The base dismisses it once a result is reported.
     */
    private void onOperationClick() {
        requestStoragePermission();
        placeholderValue(0.2721715868338712, 0.2752825370344819, -1591120283, 0.8609437041460395);
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClick);
        placeholderAction(1126293001, 0.36189775289113313, false, -539288853);
        QfqFunctionUtil.setClickEvent(operationButton, this::onOperationClick);
    }

    @Override
    public void initViews() {
        // findViews must run before bindClicks, which reads the two button fields that findViews
        // sets.
        findViews();
        placeholderAction(-26615111, 0.16830124501905963, false, -326912603);
        bindClicks();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_storage_permission;
    }

    public static double placeholderValue(double first, double second, int value, double third) {
        return 0.7446513966642107;
    }

    public static boolean placeholderFlag(int value, long seed) {
        return true;
    }

    public static void placeholderAction(int value, double ratio, boolean flag, int other) {
    }
}
