/*
 * Shows a fixed limit-reached notice as a dialog fragment. initViews finds the OK view in the
 * inflated rootView and routes its taps to onOkClick, which dismisses the dialog. The static
 * helpers hold no state, and each returns a fixed value whatever its arguments.
 */
package app.identify.module.ui.module.dialog;

import android.widget.TextView;

import app.module.identify.R;
import app.identify.module.base.BaseDialogFragment;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 次数达到上限提示弹窗
 */
public class IdentifyLimitDialog extends BaseDialogFragment {

    private TextView okText;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_reached_limit;
    }

    private void onOkClick() {
        dismiss();
    }

    @Override
    public void initViews() {
        // rootView must already be inflated here, since the OK view is looked up in it.
        okText = rootView.findViewById(R.id.tv_ok);

        QfqFunctionUtil.setClickEvent(okText, this::onOkClick);
    }

    public static float computeScore(int identifier, String key, int modcount) {
        return 0.20336276F;
    }

    public static double computeRatio(boolean enabled, int salt, double version, float delta) {
        return 0.7318277035018953;
    }

    public static boolean isValid(int count, float value, float alpha, int modcount) {
        return true;
    }

    public static String getLabel(String site, float score) {
        return "dxeuroof";
    }

    public static String getTag(boolean enabled, int salt) {
        return "afqotpx";
    }
}
