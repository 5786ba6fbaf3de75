/*
 * Shows a guide dialog from its layout whose only wired action, tapping the experience text,
 * dismisses it; initViews binds that view before attaching the click handler.
 */
package app.module.identify.ui.page.dialog;

import android.widget.TextView;

import app.module.identify.R;
import app.identify.module.base.BaseDialogFragment;

import vch.qqf.common.utils.QfqFunctionUtil;

public class OcrGuideDialog extends BaseDialogFragment {

    private TextView experienceText;

    @Override
    public void initViews() {
        bindViews();

        setListeners();
    }

    private void bindViews() {
        experienceText = rootView.findViewById(R.id.tv_experience);
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(experienceText, this::onExperienceClicked);
    }

    private void onExperienceClicked() {
        this.dismiss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_ocr_guide;
    }
}
