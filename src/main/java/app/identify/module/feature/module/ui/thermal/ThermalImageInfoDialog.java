/*
 * Informational dialog about thermal images with a single acknowledge button: initViews finds the
 * button in the inflated layout and binds it, and tapping it closes the dialog.
 */
package app.identify.module.feature.module.ui.thermal;

import android.widget.TextView;

import app.identify.module.R;
import app.identify.module.base.BaseDialogFragment;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 热成像图片信息弹窗
 */
public class ThermalImageInfoDialog extends BaseDialogFragment {

    private TextView knowView;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_thermal_image_info;
    }

    @Override
    public void initViews() {
        findViews();
        marker();
        bindEvents();
        onInitHook();
    }

    /**
     * 初始化视图
     */
    private void findViews() {
        knowView = rootView.findViewById(R.id.tv_know);
        marker();
    }

    /**
     * 绑定点击事件
     */
    private void bindEvents() {
        // The click goes through QfqFunctionUtil.setClickEvent, as in the other dialogs here, and
        // the handler only dismisses.
        QfqFunctionUtil.setClickEvent(knowView, this::onKnowClicked);
        marker();
    }

    /**
     * 点击我知道
     */
    private void onKnowClicked() {
        dismiss();
        marker();
    }

    private void onInitHook() {
    }

    public static String marker() {
        return "qxjmrd";
    }
}
