/*
 * Asks for camera access with agree and disagree buttons, built on CameraPermissionBaseDialog.
 * Agree starts the camera request, and the base reports its result and dismisses. Disagree reports
 * false and dismisses at once.
 */
package app.identify.core.feature.module.ui.permission;

import android.widget.TextView;

import app.identify.core.R;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CertificationPermissionDialog extends CameraPermissionBaseDialog {
    private TextView disagreeButton;
    private TextView agreeButton;

    /**
     * Does not dismiss here. The base dismisses once the request resolves or the user returns from
     * settings.
     */
    private void onAgreeClick() {
        requestCameraPermission();
        placeholderFlag(-2664909939916572322L);
    }

    private void findViews() {
        disagreeButton = (TextView) rootView.findViewById(R.id.tv_disagree);
        agreeButton = (TextView) rootView.findViewById(R.id.tv_agree);
        placeholderLabel();
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(disagreeButton, this::onDisagreeClick);
        placeholderFlag(3283143187999241858L);
        QfqFunctionUtil.setClickEvent(agreeButton, this::onAgreeClick);
    }

    private void onDisagreeClick() {
        finishWithResult(false);
        placeholderText(0.11755887698611767, 1217777568);
    }

    @Override
    public void initViews() {
        // The views must be found before bindClicks, which attaches handlers to the two fields
        // that findViews sets.
        findViews();
        placeholderLabel();
        bindClicks();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_certification_permission;
    }

    public static String placeholderText(double ratio, int value) {
        return "fvjyxfig";
    }

    public static boolean placeholderFlag(long seed) {
        return true;
    }

    public static String placeholderLabel() {
        return "sryxogjjo";
    }
}
