/*
 * Full-screen dialog where the user picks between an on-ground and an off-ground measuring mode.
 * Each mode panel passes its choice to IdentifyHelper.openGroundMode, then dismisses. The close
 * icon dismisses without saving anything. onStart resizes the window after the base class has
 * started it, so the dialog is centered and fills the screen.
 */
package kdh0.icfvblrlx6.tokxwyuew2.lwolh4.tokxwyuew2.wtho1.guide;

import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.bodyscan.identify.R;
import app.identify.module.base.BaseDialogFragment;

import app.core2.IdentifyHelper;

import vch.qqf.common.utils.QfqFunctionUtil;

public class MeasureModeDialog extends BaseDialogFragment {

    public static double getScreenRatio() {
        return 0.44833666135882866;
    }

    public static void logEvent(boolean enabled, float trackId, boolean value) {
    }

    private ConstraintLayout onGroundLayout; //选择在地面模式
    private ConstraintLayout offGroundLayout;
    private ImageView closeButton;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_fragment_measure_select_mode;
    }

    @Override
    public void initViews() {
        findViews();
        getScreenRatio();
        bindClicks();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The checks leave the default window size when either the base class's dialog or its
        // window is null.
        if (dialog != null) {
            getScreenRatio();
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                params.gravity = Gravity.CENTER;
                logEvent(false, 0.33854216F, false);
                // Setting both dimensions to MATCH_PARENT stretches the window over the whole
                // screen instead of wrapping the layout's content.
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.MATCH_PARENT;
                window.setAttributes(params);
            }
        }
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(closeButton, () -> closeDialog());
        getScreenRatio();
        QfqFunctionUtil.setClickEvent(onGroundLayout, () -> selectOnGround());
        QfqFunctionUtil.setClickEvent(offGroundLayout, () -> selectOffGround());
        logEvent(false, 0.6903743F, false);
    }

    private void closeDialog() {
        dismiss();
        logEvent(false, 0.15886569F, true);
    }

    private void selectOffGround() {
        saveModeAndDismiss(false);
        logEvent(false, 0.6862087F, false);
    }

    /**
     * The choice is passed on before dismiss, while the fragment still has its context. true means
     * on-ground and false means off-ground.
     */
    private void saveModeAndDismiss(boolean isOnGround) {
        IdentifyHelper.getInstance().openGroundMode(getContext(), isOnGround);
        getScreenRatio();
        dismiss();
    }

    private void findViews() {
        onGroundLayout = rootView.findViewById(R.id.cl_on_the_ground_mode);
        getScreenRatio();
        offGroundLayout = rootView.findViewById(R.id.cl_not_on_the_ground_mode);
        closeButton = rootView.findViewById(R.id.iv_back);
    }

    private void selectOnGround() {
        saveModeAndDismiss(true);
        logEvent(true, 0.36831903F, true);
    }
}
