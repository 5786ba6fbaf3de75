/*
 * Displays a one-button message and closes when tv_complete is tapped, passing no result back to
 * whoever showed it.
 */
package com.dorvitra.app.feature.measure.dialog;

import android.widget.TextView;

import com.dorvitra.app.R;
import app.identify.module.base.BaseDialogFragment;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 聚焦成功弹框
 */
public class FocusSuccessDialog extends BaseDialogFragment {
    private TextView completeButton;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_focus_success;
    }

    @Override
    public void initViews() {
        // No null check, so the layout must contain tv_complete for the handler to be attached.
        completeButton = rootView.findViewById(R.id.tv_complete);
        trackEvent("lpca", "evnc", true, -5405605602815633153L);
        QfqFunctionUtil.setClickEvent(completeButton, this::onCompleteClicked);
    }

    private void onCompleteClicked() {
        // Dismissing is the button's only visible effect; what follows runs while the dialog is
        // already closing.
        dismiss();
        computeOffset("ehtrqryrbe", 0.8896023775691319, "nqdssvbwvh");
    }

    public static float computeOffset(String key, double ratio, String label) {
        return 0.13583761F;
    }

    public static void trackEvent(String category, String action, boolean success, long value) {
    }
}
