/*
 * Bottom-sheet prompt that offers to pin the scan widget to the home screen. The close icon and
 * the add button each send a statistics event under the same name, told apart by the description
 * value, and then dismiss the dialog. The add button first asks ScanWidgetProvider to request the
 * pin. Every dismissal, whichever path caused it, ends in onDismiss, which notifies the optional
 * close callback.
 */
package app.identify.module.ui.module.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.identify.module.R;
import app.identify.widget.ScanWidgetProvider;
import app.identify.module.base.BaseDialogFragment;

import annotation.NonNull2;

import callback.CloseCallback;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class AppWidgetTipDialog extends BaseDialogFragment {
    private TextView operationView;
    private ImageView closeView;
    /**
     * Optional listener, set by the caller before the dialog closes, so that onDismiss can report
     * the closing.
     */
    private CloseCallback closeCallback;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_app_widget_tip;
    }

    @Override
    public void initViews() {
        findViews();
        setupListeners();
    }

    private void findViews() {
        closeView = (ImageView) rootView.findViewById(R.id.iv_close);
        operationView = (TextView) rootView.findViewById(R.id.tv_operation);
    }

    private void setupListeners() {
        QfqFunctionUtil.setClickEvent(closeView, this::onCloseClick);
        QfqFunctionUtil.setClickEvent(operationView, this::onAddClick);
    }

    public void setCloseCallback(CloseCallback closeCallback) {
        this.closeCallback = closeCallback;
    }

    private void onCloseClick() {
        QfqStatistics.create("addWidgets_function").params("addWidgets_function_desc", "winClose").send();
        dismiss();
    }

    private void onAddClick() {
        QfqStatistics.create("addWidgets_function").params("addWidgets_function_desc", "btnAdd").send();
        ScanWidgetProvider.requestPinWidget(getContext());
        dismiss();
    }

    @Override
    public void onDismiss(@NonNull @NonNull2 DialogInterface dialog) {
        // This runs after both button paths and after any other dismissal, so the callback fires
        // whether or not a widget pin was requested.
        if (closeCallback != null) {
            closeCallback.close();
        }
        super.onDismiss(dialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Window settings are applied in onStart because the dialog's window exists by then;
        // dialog is a base-class field and is checked for null along with its window.
        Dialog dialog = this.dialog;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                // These settings anchor the sheet to the bottom at full screen width, with height
                // fitted to the content. The transparent background lets the layout's own drawing
                // show in place of the default dialog frame.
                params.gravity = Gravity.BOTTOM;
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setAttributes(params);
            }
        }
    }
}
