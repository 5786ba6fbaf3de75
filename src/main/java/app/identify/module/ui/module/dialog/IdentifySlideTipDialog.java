/*
 * Shows a slide tip as a full-screen dialog fragment that closes only through its know button.
 * initViews looks up that button in rootView and then binds its click to dismiss, so findViews
 * must run before bindClicks or a null view would be bound. onStart resizes the window each time
 * the fragment starts.
 */
package app.identify.module.ui.module.dialog;

import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import app.module.identify.R;
import app.identify.module.base.BaseDialogFragment;

import vch.qqf.common.utils.QfqFunctionUtil;

public class IdentifySlideTipDialog extends BaseDialogFragment {

    private TextView knowText;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_result_slide_tip;
    }

    private void findViews() {
        knowText = rootView.findViewById(R.id.tv_know);
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(knowText, this::onKnowClick);
    }

    private void onKnowClick() {
        dismiss();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog or its window can be absent, in which case the layout keeps its default size
        // and background.
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams attributes = window.getAttributes();
                attributes.gravity = Gravity.CENTER;
                attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
                attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
                // A colour of 0 is fully transparent, so only the layout's own drawing shows
                // across the full screen.
                window.setBackgroundDrawable(new ColorDrawable(0));
                window.setAttributes(attributes);
            }
        }
    }

    @Override
    public void initViews() {
        findViews();
        bindClicks();
    }

    public static double getDefaultScale() {
        return 0.34309376130608404;
    }

    public static double getScale(float value) {
        return 0.7628284203831082;
    }

    @Override
    public boolean shouldCancelOnTouchOutside() {
        return false;
    }
}
