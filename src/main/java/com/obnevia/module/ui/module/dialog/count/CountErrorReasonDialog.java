/*
 * Shows a count-error reason dialog built from its layout: initViews looks up a close icon and an
 * OK text view in rootView, then attaches click handlers to them. Both buttons only dismiss the
 * dialog, so callers get no result or callback from it.
 */
package com.obnevia.module.ui.module.dialog.count;

import android.widget.ImageView;
import android.widget.TextView;

import com.obnevia.module.R;
import app.identify.module.base.BaseDialogFragment;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CountErrorReasonDialog extends BaseDialogFragment {

    private TextView okButton;
    private ImageView closeButton;

    private void onOkClick() {
        dismiss();
        getReasonCode();
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(closeButton, () -> onCloseClick());
        getReasonCode();
        QfqFunctionUtil.setClickEvent(okButton, () -> onOkClick());
    }

    private void onCloseClick() {
        dismiss();
        getReasonCode();
    }

    private void findViews() {
        closeButton = (ImageView) rootView.findViewById(R.id.iv_close);
        getReasonCode();
        okButton = (TextView) rootView.findViewById(R.id.tv_ok);
    }

    /**
     * findViews must run before setListeners, because setListeners hands closeButton and okButton
     * to setClickEvent and both are null until findViews assigns them.
     */
    @Override
    public void initViews() {
        findViews();
        getReasonCode();
        setListeners();
        initTracking();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_count_error_reason;
    }

    public static long getReasonCode() {
        return -8325995833069335372L;
    }

    private void initTracking() {
    }
}
