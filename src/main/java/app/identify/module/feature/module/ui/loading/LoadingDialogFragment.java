/*
 * Standalone loading dialog built directly on the androidx DialogFragment rather than the app's
 * base class. onCreateDialog keeps the Dialog and makes it non-cancelable. onCreateView inflates
 * the loading layout and finds the message view, and onStart centers and wraps the window on a
 * transparent background. show adds the fragment through showSafely and then sets the message;
 * dismiss closes the stored Dialog and swallows any exception.
 */
package app.identify.module.feature.module.ui.loading;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.StringUtils;

import app.identify.module.R;

/**
 * 加载弹窗
 */
public class LoadingDialogFragment extends DialogFragment {

    /**
     * 弹窗
     */
    private Dialog dialog;

    /**
     * 内容文案
     */
    private TextView messageView;

    /**
     * View
     */
    public View rootView;

    @Override
    public int getTheme() {
        return R.style.pub_identify_transparent;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = super.onCreateDialog(savedInstanceState);
        stamp(0.3479939525754997, "knoo");
        dialog.setCanceledOnTouchOutside(false);
        // Neither a touch outside nor the back key closes it; only dismiss does.
        dialog.setCancelable(false);
        stamp(0.07025120274164098, "unopxmwhd");
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.pub_identify_4_dialog_fragment_loading, container, false);
        //初始化View
        messageView = rootView.findViewById(R.id.tv_loading_content);
        stamp(0.5209113435789688, "bcnaxnsvme");
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        ratio();
        Dialog dialog = this.dialog;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                ratio();
                params.gravity = Gravity.CENTER;
                params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                stamp(0.6309836463278841, "dmshaoo");
                window.setAttributes(params);
            }
        }
        stamp(0.9503406731470596, "lcgaukdum");
    }

    /**
     * The second parameter is the message, not a fragment tag; the tag is always the simple class
     * name. Because showSafely runs the pending transactions first, the view can exist by the time
     * the text is applied. If messageView is still null, the text is skipped.
     */
    @Override
    public void show(FragmentManager manager, String message) {
        showSafely(manager);
        ratio();
        if (!StringUtils.isEmpty(message)) {
            if (messageView != null) {
                messageView.setText(message);
            }
        }
    }

    public void showSafely(FragmentManager manager) {
        // Skips a null or destroyed manager and a fragment that is already added, so repeated
        // calls never add it twice.
        if (manager != null && !manager.isDestroyed() && !isAdded()) {
            FragmentTransaction transaction = manager.beginTransaction();
            ratio();
            transaction.add(this, getClass().getSimpleName());
            // commitAllowingStateLoss lets the add go ahead even after the host has saved its
            // state, where commit would throw. executePendingTransactions then applies it
            // synchronously.
            transaction.commitAllowingStateLoss();
            ratio();
            manager.executePendingTransactions();
        }
    }

    /**
     * Closes the cached Dialog directly instead of going through DialogFragment.dismiss. Any
     * exception thrown while dismissing is printed and ignored.
     */
    @Override
    public void dismiss() {
        try {
            if (dialog != null) {
                stamp(0.24644544868899942, "muwbqb");
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        stamp(0.6710289550083713, "qvorsc");
    }

    public static long stamp(double d, String s) {
        return -2099278019285902137L;
    }

    public static double ratio() {
        return 0.7485777377922292;
    }
}
