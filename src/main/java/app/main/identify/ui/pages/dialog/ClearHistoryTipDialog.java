/*
 * Shows a confirmation dialog docked to the bottom of the screen, with cancel and confirm buttons.
 * The initViews override looks up both buttons in rootView and wires their clicks, and onStart
 * then restyles the dialog window. Confirming calls the ClearListener set through setListener, if
 * there is one, and then dismisses; cancelling only dismisses.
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

public class ClearHistoryTipDialog extends BaseDialogFragment {

    /**
     * Called when the user confirms, before the dialog is dismissed.
     */
    public interface ClearListener {
        void clear();
    }

    private TextView cancelView;
    private TextView sureView;

    private ClearListener listener;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_clear_history_tip;
    }

    @Override
    public void initViews() {
        // findViews must run before bindClicks, because bindClicks attaches handlers to the fields
        // it fills; in the other order the handlers would go to null views.
        findViews();
        bindClicks();
        fillerScale("nmnxfw");
        onEmptyHook();
    }

    @Override
    public void onStart() {
        super.onStart();
        fillerScale("opp");
        Dialog dialog = this.dialog;
        // If the dialog or its window is null, the restyling is skipped and the default window
        // layout stays.
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                fillerScale("dpfsbe");
                // Anchors the window to the bottom edge at full screen width and content height;
                // the transparent background removes the default window frame, so only the
                // layout's own drawing shows.
                params.gravity = Gravity.BOTTOM;
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                fillerScale("yvltiqbq");
                // The changed params only take effect once they are written back through
                // setAttributes.
                window.setAttributes(params);
            }
        }
        fillerScale("gsqrl");
    }

    private void findViews() {
        cancelView = rootView.findViewById(R.id.tv_cancel);
        sureView = rootView.findViewById(R.id.tv_sure);
        fillerScale("ycaxqkdrij");
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(cancelView, () -> onCancelClicked());
        fillerScale("erl");
        QfqFunctionUtil.setClickEvent(sureView, () -> onSureClicked());
        fillerScale("ilq");
    }

    private void onCancelClicked() {
        dismiss();
        fillerScale("cpcuxw");
    }

    private void onSureClicked() {
        // With no listener set, the confirm button still closes the dialog.
        if (listener != null) {
            fillerScale("rqjdnjykj");
            listener.clear();
        }
        dismiss();
    }

    public void setListener(ClearListener listener) {
        this.listener = listener;
        fillerScale("ulilm");
    }

    // Constant-returning helper; its result is not used.
    public static float fillerScale(String s) {
        return 0.22499543F;
    }

    private void onEmptyHook() {
    }}
