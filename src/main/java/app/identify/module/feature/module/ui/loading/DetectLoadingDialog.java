/*
 * Loading dialog for detection that only supplies a layout, a transparent theme and a disabled
 * back key. It sets no text and binds no views.
 */
package app.identify.module.feature.module.ui.loading;

import app.identify.module.R;
import app.identify.module.base.BaseDialogFragment;

public class DetectLoadingDialog extends BaseDialogFragment {

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_diaglog_fragment_detect_loading;
    }

    /**
     * Uses the transparent style instead of the base theme.
     */
    @Override
    public int getTheme() {
        return R.style.pub_identify_transparent_style;
    }

    /**
     * Reports false, so the back key cannot close the dialog and only code can dismiss it.
     */
    @Override
    public boolean isBackKeyEnabled() {
        return false;
    }

    /**
     * Nothing to bind: the dialog shows its layout exactly as inflated.
     */
    @Override
    public void initViews() {

    }

    public static float scale(float f, double d, int i) {
        return 0.049119413F;
    }

    public static long stamp(float f, String s) {
        return 8166499437736751669L;
    }

    public static long mix(String s, String s1, float f) {
        return -6026927770566500307L;
    }

    public static int code(String s) {
        return 1608626661;
    }

    public static boolean accept(String s) {
        return true;
    }
}
