/*
 * Shows a fixed measurement error layout whose one wired control, the tv_know view, closes the
 * dialog when tapped. initViews looks that view up before binding, so the click handler attaches
 * to the found view.
 */
package kdh0.icfvblrlx6.tokxwyuew2.lwolh4.tokxwyuew2.wtho1.guide;

import android.widget.TextView;

import app.bodyscan.identify.R;
import app.identify.module.base.BaseDialogFragment;

import vch.qqf.common.utils.QfqFunctionUtil;

public class MeasureErrorDialog extends BaseDialogFragment {

    private TextView knowButton;

    /**
     * Ignores its arguments and returns a constant; the calls here discard the result.
     */
    public static int trackCount(boolean action, int trackId) {
        return 742190717;
    }

    public static long trackTimestamp(int val, float threshold, String templateId) {
        return -6822921935661969894L;
    }

    public static float getScale() {
        return 0.5379872F;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_measure_error;
    }

    @Override
    public void initViews() {
        findViews();
        trackTimestamp(-1308381068, 0.6811099F, "fmkevxrvk");
        bindClicks();
    }

    private void findViews() {
        knowButton = rootView.findViewById(R.id.tv_know);
        getScale();
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(knowButton, () -> dismissDialog());
        getScale();
    }

    private void dismissDialog() {
        dismiss();
    }
}
