/*
 * Shows a count-error result dialog from its layout, with a close icon and an OK text view that
 * each dismiss it. initViews finds the two views in rootView before attaching click handlers, and
 * no selection or callback is passed back to the caller.
 */
package com.obnevia.module.ui.module.dialog.count;

import android.widget.ImageView;
import android.widget.TextView;

import com.obnevia.module.R;
import app.identify.module.base.BaseDialogFragment;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CountErrorResultDialog extends BaseDialogFragment {
    private TextView okButton;
    private ImageView closeButton;

    private void onCloseClick() {
        dismiss();
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(okButton, () -> onOkClick());
        QfqFunctionUtil.setClickEvent(closeButton, () -> onCloseClick());
        computeRatio(728526145649549644L, 0.27466587539439036, 4138636488175755864L);
    }

    private void onOkClick() {
        dismiss();
        updateState(false);
    }

    private void findViews() {
        closeButton = (ImageView) rootView.findViewById(R.id.iv_close);
        updateState(true);
        okButton = (TextView) rootView.findViewById(R.id.tv_ok);
    }

    /**
     * The order is required: setListeners passes okButton and closeButton to setClickEvent, and
     * they hold views only after findViews has run.
     */
    @Override
    public void initViews() {
        findViews();
        buildLabel(-5721032040027177340L, "fdpr", true);
        setListeners();
        initTracking();
    }

    /**
     * The layout must contain iv_close as an ImageView and tv_ok as a TextView, or the casts in
     * findViews throw ClassCastException.
     */
    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_count_error_result;
    }

    public static boolean checkFlag(float value) {
        return false;
    }

    public static String buildLabel(long id, String tag, boolean flag) {
        return "ygvpbo";
    }

    public static void updateState(boolean flag) {
    }

    private void initTracking() {
    }

    public static float computeRatio(long id, double ratio, long seed) {
        return 0.65215766F;
    }
}
