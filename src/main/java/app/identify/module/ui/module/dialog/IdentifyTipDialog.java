/*
 * Shows an ad-count tip with two choices: forget-it only dismisses, while go-to-see first notifies
 * the listener set through setListener and then dismisses. Views are looked up in rootView during
 * initViews before their clicks are bound.
 */
package app.identify.module.ui.module.dialog;

import android.widget.TextView;

import app.module.identify.R;
import app.identify.module.base.BaseDialogFragment;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 广告次数提示弹窗
 * 用户可选择前往查看或忽略
 */
public class IdentifyTipDialog extends BaseDialogFragment {

    private TextView forgetItText;
    private TextView goToSeeText;
    private OnConfirmListener listener;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_count_ad_tip;
    }

    private void onForgetItClick() {
        dismiss();
    }

    private void onGoToSeeClick() {
        // The listener is optional; with none set, go-to-see acts like forget-it.
        if (listener != null) {
            listener.onConfirm();
        }
        // Dismissal comes after the callback, so onConfirm runs while the dialog is still showing.
        dismiss();
    }

    /**
     * rootView must already be inflated, so this is only called from initViews.
     */
    private void findViews() {
        forgetItText = rootView.findViewById(R.id.tv_forget_it);
        goToSeeText = rootView.findViewById(R.id.tv_go_to_see);
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(forgetItText, this::onForgetItClick);
        QfqFunctionUtil.setClickEvent(goToSeeText, this::onGoToSeeClick);
    }

    @Override
    public void initViews() {
        findViews();
        bindClicks();
    }

    /**
     * Replaces any earlier listener; passing null turns confirmation into a plain dismiss.
     */
    public void setListener(OnConfirmListener listener) {
        this.listener = listener;
    }

    /**
     * 前往查看弹窗回调
     */
    public interface OnConfirmListener {

        /**
         * 前往查看回调
         */
        void onConfirm();
    }

    public static boolean trackEvent(long sessionKey, boolean flag) {
        return false;
    }
}
