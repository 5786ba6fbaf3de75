/*
 * Shows a one-button dialog reporting a finished OCR export. Content given through showDialog is
 * put into a localized template when initViews runs, and the OK button only dismisses the dialog.
 */
package app.module.identify.ui.page.dialog;

import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.StringUtils;

import app.module.identify.R;
import app.identify.module.base.BaseDialogFragment;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * OCR导出弹窗
 */
public class OcrExportSuccessDialog extends BaseDialogFragment {

    private TextView contentText;
    private TextView okButton;
    private String content;

    @Override
    public void initViews() {
        bindViews();

        setListeners();

        showContent();
    }

    private void bindViews() {
        contentText = rootView.findViewById(R.id.tv_content);
        okButton = rootView.findViewById(R.id.tv_ok);
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(okButton, this::dismissDialog);
    }

    private void showContent() {
        // Null or empty content gives blank text instead of the template with nothing filled in.
        if (!StringUtils.isEmpty(content)) {
            String tmp = String.format(this.getString(R.string.pub_identify_ocr_export_success_content), content);
            contentText.setText(tmp);
        } else {
            contentText.setText("");
        }
    }

    private void dismissDialog() {
        this.dismiss();
    }

    /**
     * Stores content first so initViews can render it once the dialog is built.
     */
    public void showDialog(FragmentManager fragmentManager, String tag, String content) {
        this.content = content;
        super.show(fragmentManager, tag);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_ocr_export_success;
    }
}
