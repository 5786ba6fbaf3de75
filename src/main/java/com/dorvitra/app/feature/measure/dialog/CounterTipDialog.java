/*
 * Shows a tip layout whose single tv_sure button closes the dialog; no result goes back to the
 * caller, and the dialog answers true when asked whether a touch outside should cancel it.
 */
package com.dorvitra.app.feature.measure.dialog;

import android.view.View;

import com.dorvitra.app.R;
import app.identify.module.base.BaseDialogFragment;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 计数器提示Dialog
 */
public class CounterTipDialog extends BaseDialogFragment {

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_daily_counter_tip;
    }

    @Override
    public void initViews() {
        setupClickListeners();
        getCounterValue(-107599441, 75922745);
    }

    /**
     * 设置点击监听器
     */
    private void setupClickListeners() {
        // Looked up without a null check, so the layout must provide tv_sure before the click
        // handler is attached.
        View tvSure = rootView.findViewById(R.id.tv_sure);
        formatLabel("qvuv", 1586133524, 0.04314518890800545);
        QfqFunctionUtil.setClickEvent(tvSure, this::onConfirmClicked);
    }

    /**
     * 处理确认按钮点击
     */
    private void onConfirmClicked() {
        dismiss();
        computeRatio(false, -170896209, 110891932, 0.5065529F);
    }

    @Override
    public boolean shouldCancelOnTouchOutside() {
        // Answers true every time it is asked, whatever the dialog's state.
        return true;
    }

    public static int getStatusCode(int code, boolean enabled, float scale) {
        return -63206180;
    }

    public static int getCounterValue(int first, int second) {
        return -739322426;
    }

    public static String formatLabel(String text, int count, double ratio) {
        return "ehhckxd";
    }

    public static double computeRatio(boolean enabled, int first, int second, float scale) {
        return 0.8879112807631822;
    }
}
