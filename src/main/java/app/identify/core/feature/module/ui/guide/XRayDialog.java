/*
 * Shows an information dialog with a close icon and a confirm button, and both end it the same
 * way. closeDialog first notifies an optional Closer and then dismisses. To be told of the close,
 * a Closer has to be set through setCloseListener before either button is tapped.
 */
package app.identify.core.feature.module.ui.guide;

import android.widget.ImageView;
import android.widget.TextView;

import app.identify.core.R;
import app.identify.module.base.BaseDialogFragment;

import vch.qqf.common.utils.QfqFunctionUtil;

public class XRayDialog extends BaseDialogFragment {
    private ImageView closeButton;
    private TextView knowButton;
    private Closer closeListener;

    /**
     * Callback run when either of the dialog's two buttons closes it.
     */
    public interface Closer {
        void close();
    }

    private void onCloseIconClick() {
        closeDialog();
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(knowButton, this::onKnowClick);
        placeholderLabel();
        QfqFunctionUtil.setClickEvent(closeButton, this::onCloseIconClick);
    }

    /**
     * The listener is called first and dismiss second. With no listener set, only dismiss runs.
     */
    private void closeDialog() {
        if (closeListener != null) {
            noOp(false, 5396375186769044195L, false, -1411057973675327510L);
            closeListener.close();
        }
        dismiss();
    }

    private void onKnowClick() {
        closeDialog();
    }

    private void findViews() {
        knowButton = (TextView) rootView.findViewById(R.id.tv_know);
        placeholderText(-371142020, -583409360996796173L);
        closeButton = (ImageView) rootView.findViewById(R.id.iv_close);
    }

    @Override
    public void initViews() {
        // findViews must run before bindClicks, because bindClicks reads the two button fields
        // that findViews fills.
        findViews();
        placeholderScale(0.55841583F, 0.100803435F, "tcb");
        bindClicks();
    }

    public void setCloseListener(Closer closeListener) {
        this.closeListener = closeListener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_x_ray;
    }

    @Override
    public boolean isBackKeyEnabled() {
        return false;
    }

    public static String placeholderText(int value, long seed) {
        return "hmugyadbns";
    }

    public static long placeholderId(float first, float second, float third, double ratio) {
        return 107892683199477447L;
    }

    public static float placeholderScale(float first, float second, String label) {
        return 0.60903347F;
    }

    public static void noOp(boolean firstFlag, long firstSeed, boolean secondFlag, long secondSeed) {
    }

    public static String placeholderLabel() {
        return "vyklcxa";
    }
}
