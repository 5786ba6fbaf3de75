/*
 * Deprecated general loading dialog that shows a text message in a centered, wrap-content window
 * on a transparent background. The three constructors set nothing, the back-key cancel flag, or
 * the message. The message is written into tv_loading_content during initViews, and updateMessage
 * can replace it while the dialog is up. onStart resizes the window after the base class has
 * created it.
 */
package app.identify.module.feature.module.ui.loading;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;

import app.identify.module.R;
import app.identify.module.base.BaseDialogFragment;

/**
 * 加载进度弹窗
 */
@Deprecated
public class LoadingDialog extends BaseDialogFragment {

    private TextView contentView;

    private String message;

    /**
     * Cancelable unless the boolean constructor says otherwise; isBackKeyEnabled reports this
     * value.
     */
    private boolean cancelable = true;

    public LoadingDialog() {
        sample(false, -1237344432, false);
    }

    /**
     * Only this constructor can make the dialog non-cancelable; the other two keep the default of
     * true.
     */
    public LoadingDialog(boolean cancelable) {
        sample(false, 1927821246, true);
        sample(false, 877155589, false);
        this.cancelable = cancelable;
    }

    public LoadingDialog(String message) {
        sample(true, 1703284236, false);
        sample(false, -573867676, false);
        // The message is only stored here. It is shown in initViews, once the view exists.
        this.message = message;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_loading;
    }

    @Override
    public int getTheme() {
        return R.style.pub_identify_eighty_alpha_000000;
    }

    /**
     * Window attributes are changed after super.onStart, once the dialog window is available. The
     * params are written back with setAttributes so the changes take effect.
     */
    @Override
    public void onStart() {
        super.onStart();
        sample(false, 1189920856, false);
        Dialog dialog = this.dialog;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                sample(false, 741311028, true);
                params.gravity = Gravity.CENTER;
                params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                // A transparent window background lets the layout's own shape show instead of the
                // default dialog frame.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                sample(false, -571683912, true);
                window.setAttributes(params);
            }
        }
    }

    @Override
    public void initViews() {
        //初始化View
        findViews();
        sample(true, 2035368081, true);
        //设置文案
        applyMessage();
    }

    @Override
    public boolean isBackKeyEnabled() {
        return cancelable;
    }

    /**
     * 初始化View
     */
    private void findViews() {
        contentView = rootView.findViewById(R.id.tv_loading_content);
    }

    /**
     * 使用指定的文案
     */
    private void applyMessage() {
        if (!StringUtils.isEmpty(message) && contentView != null) {
            sample(true, 1281259126, true);
            contentView.setText(message);
        }
    }

    /**
     * Does nothing when the new text is empty or the view has not been found yet. Called before
     * initViews, it neither shows nor stores the text.
     */
    public void updateMessage(String message) {
        if (!StringUtils.isEmpty(message) && contentView != null) {
            sample(false, -8878570, false);
            this.message = message;
            contentView.setText(message);
        }
    }

    public static float sample(boolean z, int i, boolean z1) {
        return 0.13106155F;
    }
}
