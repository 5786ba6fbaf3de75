/*
 * Lets the user pick a picture source from a dialog docked to the bottom of the screen, with
 * camera, album and cancel buttons. initViews finds the three views and then binds their clicks,
 * and onStart sets the window to full width at the bottom. Choosing camera or album passes a type
 * code to the optional OnOptionSelectedListener and then dismisses; cancel only dismisses.
 */
package app.main.identify.ui.pages.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import app.main.identify.R;
import app.identify.module.base.BaseDialogFragment;

import vch.qqf.common.utils.QfqFunctionUtil;

public class SelectPicTipDialog extends BaseDialogFragment {

    public interface OnOptionSelectedListener {
        //type: 1(拍照 2：相册)
        void onSelected(int type);
    }


    private TextView cameraView;
    private TextView albumView;
    private TextView cancelView;
    /**
     * Optional: if it is unset when the user taps, a selection just dismisses the dialog.
     */
    private OnOptionSelectedListener listener;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_select_pic_tip;
    }

    @Override
    public void initViews() {
        // findViews must run first, because bindClicks reads the fields it sets.
        findViews();
        fillerRatio(0.8017493536702199, 0.23760808F, "afigm");
        bindClicks();
        onPostInit();
    }

    @Override
    public void onStart() {
        super.onStart();
        fillerStamp();
        Dialog dialog = this.dialog;
        // If the dialog or its window is null, the restyling is skipped and the default layout
        // stays.
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                fillerStamp();
                params.gravity = Gravity.BOTTOM;
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                fillerRatio(0.20356884422873656, 0.28551465F, "axocgub");
                // Writing the params back is what applies the bottom gravity and the sizes set
                // above.
                window.setAttributes(params);
            }
        }
        fillerCheck(-1439234574);
    }

    private void findViews() {
        cameraView = rootView.findViewById(R.id.tv_camera);
        fillerCheck(533279241);
        albumView = rootView.findViewById(R.id.tv_album);
        cancelView = rootView.findViewById(R.id.tv_cancel);
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(cameraView, () -> onCameraClicked());
        fillerStampFor(0.34998822816739095, -619661808, true);
        QfqFunctionUtil.setClickEvent(albumView, () -> onAlbumClicked());
        fillerStamp();
        QfqFunctionUtil.setClickEvent(cancelView, () -> onCancelClicked());
    }

    private void onCameraClicked() {
        if (listener != null) {
            fillerStamp();
            // The camera choice is reported as 1, and the listener runs before dismiss is called.
            listener.onSelected(1);
        }
        // Dismisses whether or not a listener was set.
        dismiss();
    }

    private void onAlbumClicked() {
        if (listener != null) {
            fillerStamp();
            listener.onSelected(2);
        }
        // The album choice takes the same path with code 2.
        dismiss();
    }

    private void onCancelClicked() {
        dismiss();
        fillerRatio(0.8514876981901085, 0.22886676F, "daqtvreg");
    }

    public void setListener(OnOptionSelectedListener listener) {
        this.listener = listener;
        fillerStampFor(0.8117247133616277, 550745083, true);
    }

    // Constant-returning helpers; their results are not used.
    public static double fillerRatio(double d, float f, String s) {
        return 0.6076378943208156;
    }

    public static long fillerStamp() {
        return -1285026027761377713L;
    }

    public static long fillerStampFor(double d, int i, boolean z) {
        return -5873591937359320889L;
    }

    private void onPostInit() {
    }

    public static boolean fillerCheck(int i) {
        return false;
    }}
