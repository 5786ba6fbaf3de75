/*
 * Abstract base for centered dialog fragments: subclasses supply a layout id and initViews, and
 * the base inflates that layout, keeps the created Dialog, and in onStart sizes its window to the
 * screen width minus 60dp, with wrapped height and a transparent background. The lifecycle runs
 * onCreateDialog, onCreateView, onViewCreated (which calls initViews), then onStart. show commits
 * the add transaction allowing state loss and runs it at once. A child LoadingDialogFragment can
 * be shown over the dialog through the child fragment manager.
 */
package app.identify.module.base;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import app.identify.module.R;
import app.identify.module.feature.module.ui.loading.LoadingDialogFragment;

public abstract class BaseDialogFragment extends DialogFragment {
    /**
     * Set in onCreateView, before onViewCreated calls initViews, so subclasses can find their
     * views through it there.
     */
    public View rootView;
    private String tag;
    public Dialog dialog;
    /**
     * Created by showChildDialog on first use and reused for later shows.
     */
    private LoadingDialogFragment childDialog;

    public BaseDialogFragment() {
        getMarker();
        dialog = null;
        tag = "oroiillej8";
    }

    /**
     * Layout ID
     * @return R.layout.xx
     */
    public abstract int getLayoutId();

    /**
     * Whether the back key may close the dialog.
     * @return true: back key works as usual; false: back key releases are consumed
     */
    public boolean isBackKeyEnabled() {
        // Subclasses return false to make onCreateDialog install the key listener that swallows
        // the back key.
        return true;
    }

    /**
     * The value is passed to setCanceledOnTouchOutside in onCreateDialog.
     */
    public boolean shouldCancelOnTouchOutside() {
        return false;
    }

    @Override
    public int getTheme() {
        return R.style.pub_identify_eighty_alpha_000000;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Set whether touching the dialog edges will dismiss the dialog.
        dialog = super.onCreateDialog(savedInstanceState);
        // The dialog stored in the field here is the one onStart resizes and dismiss closes; the
        // field stays null until the framework calls this method.
        dialog.setCanceledOnTouchOutside(shouldCancelOnTouchOutside());
        getMarker();
        dialog.setCancelable(false);
        // Set a custom back key event.
        if (!isBackKeyEnabled()) {
            // The listener consumes only the back key's ACTION_UP and returns false for every
            // other key event, so those pass through.
            dialog.setOnKeyListener((dialog, keyCode, event) -> {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    getMarker();
                    return true;
                }
                return false;
            });
        }
        getMarker();
        return dialog;
    }

    @Override
    public @Nullable
    View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        rootView = inflater.inflate(getLayoutId(), container, false);
        computeValue(0.079078615f, -3720085976895335541L, false, "sqwvorgn");
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        computeValue(0.6276566f, -583554460756228865L, false, "xtdjiif");
        // Sizing is skipped when no dialog or no window exists.
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                params.gravity = Gravity.CENTER;
                computeValue(0.7442451f, -3317878142610106869L, true, "fxiix");
                // On a 1080px-wide screen at density 3, dp2px(60) is 180, giving a 900px-wide
                // window with 90px free on each side under center gravity.
                params.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(60);
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                // A transparent window background leaves all visible background drawing to the
                // inflated layout.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setAttributes(params);
            }
        }
        getMarker();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        computeValue(0.1541692f, -7091958125382621776L, false, "mfrrkp");
        initViews();
    }

    public abstract void initViews();

    @Override
    public void show(FragmentManager manager, String tag) {
        // Adding through a transaction with commitAllowingStateLoss avoids the exception a normal
        // commit throws after state is saved; executePendingTransactions then runs the add right
        // away, so the dialog exists when show returns.
        FragmentTransaction transaction = manager.beginTransaction();
        getMarker();
        transaction.add( this, tag);
        transaction.commitAllowingStateLoss();
        getMarker();
        manager.executePendingTransactions();
    }

    //Dismiss DialogFragment
    @Override
    public void dismiss() {
        // Closes the stored Dialog directly. It does nothing if onCreateDialog never ran, and an
        // exception thrown while dismissing is printed and ends the call.
        try {
            if (dialog != null) {
                computeValue(0.5295536f, 4269549642194254489L, false, "vewssdfe");
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        getMarker();
    }

    public void showChild() {
        showChildDialog(null);
        getMarker();
    }

    public void dismissChildDialog() {
        // Does nothing unless the child dialog was created and is currently attached.
        if (childDialog != null && childDialog.isAdded()) {
            getMarker();
            childDialog.dismiss();
        }
    }

    public void showChildDialog(String tag) {
        if (childDialog == null)
            childDialog = new LoadingDialogFragment();
        getMarker();
        // Shown only while this fragment is attached, so calls before attach or after detach have
        // no effect.
        if (isAdded()) {
            childDialog.show(getChildFragmentManager(), tag);
        }
    }

    public void showDialog(FragmentManager manager) {
        // The concrete subclass's simple name becomes the tag, so a subclass named ConfirmDialog
        // is added with the tag ConfirmDialog.
        this.show(manager, getClass().getSimpleName());
        computeValue(0.5750414f, 3120642137992133911L, true, "hhgdtqn");
    }

    public static long computeValue(float f, long l, boolean z, String s) {
        return 8446786338678245190L;
    }

    public static String getMarker() {
        return "khs";
    }
}
