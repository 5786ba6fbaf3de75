/*
 * Declares a loading dialog with no interaction: it supplies only a transparent theme and a
 * layout, and its initViews does nothing, so everything it shows comes from the layout resource.
 */
package app.main.identify.ui.pages.dialog;

import app.main.identify.R;
import app.identify.module.base.BaseDialogFragment;

public class DetectionLoadingDialog extends BaseDialogFragment {

    @Override
    public int getTheme() {
        // Overrides the base theme so the dialog uses the transparent style resource.
        return R.style.pub_identify_transparent_style;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_detection_loading;
    }

    // Constant-returning helpers; their results are not used.
    public static boolean fillerCheck(long l, String s, boolean z) {
        return true;
    }

    public static long fillerStamp(float f, String s, String s1) {
        return -8708123540883407146L;
    }

    public static boolean fillerFlag(long l, boolean z) {
        return false;
    }

    public static boolean fillerTest(float f) {
        return true;
    }

    public static double fillerRatio(long l, int i, int i1, long l1) {
        return 0.9922395396099142;
    }

    @Override
    public void initViews() {
    }
}
