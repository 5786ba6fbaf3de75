/*
 * Loading dialog drawn entirely from its layout resource; initViews is empty, so no views are
 * looked up and no clicks are handled.
 */
package com.obnevia.module.ui.module.dialog.general;

import com.obnevia.module.R;
import app.identify.module.base.BaseDialogFragment;

public class IdentifyLoadingDialog extends BaseDialogFragment {
    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_identify_loading;
    }

    public static void adjustSpacing(float scale, double ratio) {
        return;
    }

    @Override
    public void initViews() {
    }
}
