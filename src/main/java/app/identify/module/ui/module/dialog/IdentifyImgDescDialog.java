/*
 * Bottom sheet that shows a name and its description, with a control to close it. The caller
 * passes both strings to show, and initViews copies them into the two text views. The pack-up icon
 * or a touch outside the sheet dismisses it. onStart sizes the window to full width at the bottom
 * of the screen with a transparent background.
 */
package app.identify.module.ui.module.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import app.identify.module.R;
import app.identify.module.base.BaseDialogFragment;

import vch.qqf.common.utils.QfqFunctionUtil;

public class IdentifyImgDescDialog extends BaseDialogFragment {
    private TextView tvName;
    private TextView tvDesc;
    private ImageView ivPackUp;
    /**
     * These are read only in updateViews during view creation, so changing them after the dialog
     * is open does not refresh the text views.
     */
    private String name;
    private String desc;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_identify_img_desc;
    }

    @Override
    public void initViews() {
        bindViews();
        bindListeners();
        updateViews();
    }

    private void bindViews() {
        tvName = (TextView) rootView.findViewById(R.id.tv_name);
        ivPackUp = (ImageView) rootView.findViewById(R.id.iv_pack_up);
        tvDesc = (TextView) rootView.findViewById(R.id.tv_desc);
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(ivPackUp, this::onPackUpClick);
    }

    private void updateViews() {
        tvName.setText(name);
        tvDesc.setText(desc);
    }

    private void onPackUpClick() {
        dismiss();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog window exists only after the dialog is created, which is why this setup sits
        // in onStart behind the null checks.
        Dialog dialog = this.dialog;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                params.gravity = Gravity.BOTTOM;
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setAttributes(params);
            }
        }
    }

    /**
     * Name and description must be set here before showing; initViews copies them into the views.
     */
    public void show(FragmentManager manager, String tag, String name, String desc) {
        this.name = name;
        this.desc = desc;
        super.show(manager, tag);
    }

    @Override
    public boolean shouldCancelOnTouchOutside() {
        return true;
    }
}
