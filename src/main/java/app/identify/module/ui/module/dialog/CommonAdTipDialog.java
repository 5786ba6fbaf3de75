/*
 * Generic two-button prompt whose tip, confirm and cancel texts are passed to show and applied
 * once the views exist. show stores the texts and then shows the fragment. initViews then binds
 * the views, wires the buttons and copies the texts in. Confirm and cancel notify the optional
 * ConfirmListener through confirm and close respectively, then dismiss. An empty cancel text hides
 * the cancel button through a ConstraintSet, so the layout reflows around it.
 */
package app.identify.module.ui.module.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.StringUtils;

import app.identify.module.R;
import app.identify.module.base.BaseDialogFragment;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CommonAdTipDialog extends BaseDialogFragment {
    private static final String TAG = CommonAdTipDialog.class.getSimpleName();
    private ConstraintLayout clParent;
    private TextView tvTip;
    private TextView tvOperation;
    private TextView tvCancel;
    private CharSequence tipText;
    private CharSequence operationText;
    private CharSequence cancelText;
    private ConstraintSet constraintSet;
    private ConfirmListener confirmListener;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_common_ad_tip;
    }

    @Override
    public void initViews() {
        bindViews();
        bindListeners();
        updateViews();
    }

    private void bindViews() {
        clParent = (ConstraintLayout) rootView.findViewById(R.id.cl_parent);
        tvTip = (TextView) rootView.findViewById(R.id.tv_tip);
        tvOperation = (TextView) rootView.findViewById(R.id.tv_operation);
        tvCancel = (TextView) rootView.findViewById(R.id.tv_cancel);
        // Cloning the parent's current constraints means applyTo later changes only the cancel
        // button's visibility and leaves every other constraint as the layout defined it.
        constraintSet = new ConstraintSet();
        constraintSet.clone(clParent);
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(tvOperation, this::onConfirmClick);
        QfqFunctionUtil.setClickEvent(tvCancel, this::onCancelClick);
    }

    private void updateViews() {
        tvTip.setText(tipText);
        tvOperation.setText(operationText);
        // StringUtils.isEmpty treats both null and zero-length text as empty. Either one hides the
        // cancel button with GONE, which removes it from the layout instead of leaving a blank
        // gap.
        if (StringUtils.isEmpty(cancelText)) {
            constraintSet.setVisibility(tvCancel.getId(), View.GONE);
        } else {
            constraintSet.setVisibility(tvCancel.getId(), View.VISIBLE);
            tvCancel.setText(cancelText);
        }
        constraintSet.applyTo(clParent);
    }

    /**
     * Confirm and cancel differ only in which listener method they call; both close the dialog
     * afterwards, even when no listener is set.
     */
    private void onConfirmClick() {
        if (confirmListener != null) {
            confirmListener.confirm();
        }
        dismiss();
    }

    private void onCancelClick() {
        if (confirmListener != null) {
            confirmListener.close();
        }
        dismiss();
    }

    public void setConfirmListener(ConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    /**
     * The texts must be stored before super.show, because updateViews reads them only once, when
     * the view is built.
     */
    public void show(FragmentManager manager, String tag, CharSequence tipText, CharSequence operationText, CharSequence cancelText) {
        this.tipText = tipText;
        this.operationText = operationText;
        this.cancelText = cancelText;
        super.show(manager, tag);
    }

    public interface ConfirmListener {
        void confirm();

        void close();
    }
}
