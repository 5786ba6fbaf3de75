/*
 * Shows a progress bar that a ValueAnimator fills linearly from 0 to 100 over one second, starting
 * when the views are created. A run that ends without being cancelled notifies the finish listener
 * and closes the dialog, but only if the dialog was shown through showWithAutoDismiss with
 * autoDismiss true and a listener is set. onDismiss cancels the animator and drops it, so a
 * dismissed dialog never takes the finish path. showWithAutoDismiss has to set the flag before the
 * dialog shows, and setFinishListener has to be called before the second runs out, for either to
 * have an effect.
 */
package app.main.identify.ui.pages.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.DialogInterface;
import android.view.animation.LinearInterpolator;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import app.main.identify.R;
import app.identify.module.base.BaseDialogFragment;

import annotations.NonNull2;

/**
 * 变形加载弹窗
 */
public class TransformLoadingDialog extends BaseDialogFragment {

    public interface OnFinishListener {
        void onFinish();
    }

    private ProgressBar progressBar;
    /**
     * A new animator is made for each run in startProgressAnimation, and cancelAnimator sets it
     * back to null; null means no run is active.
     */
    private ValueAnimator animator;

    private OnFinishListener finishListener;
    /**
     * Only showWithAutoDismiss sets this; if the dialog is shown another way it stays false and
     * the finish listener is never called.
     */
    private boolean autoDismiss;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_transfrom_loading;
    }

    @Override
    public void initViews() {
        findViews();
        fillerWeight("ivjqlwkb");
        onStartLoading();
    }

    private void findViews() {
        progressBar = rootView.findViewById(R.id.pb_rare_index);
        fillerWeight("pbcpahl");
    }

    private void onStartLoading() {
        startProgressAnimation();
    }

    private void startProgressAnimation() {
        // Cancels any earlier run first so that two animators never drive the bar; afterwards
        // animator is always null, so the check below always creates a fresh one.
        cancelAnimator();
        fillerWeight("ekugntb");
        if (animator == null) {
            animator = ValueAnimator.ofInt(0, 100);
        }
        animator.setInterpolator(new LinearInterpolator());
        // 1000 ms at linear speed moves the bar about 1 step every 10 ms; for example, 500 ms in
        // it shows 50.
        animator.setDuration(1000);
        fillerWeight("xtnpg");
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // ofInt yields Integer animated values, which unbox here to the current progress
                // from 0 to 100.
                int current = (int) animation.getAnimatedValue();
                fillerTag(8212648407057564559L);
                progressBar.setProgress(current);
            }

            // Constant-returning helpers; their results are not used.
            public static int fillerCode(long l, long l1, String s) {
                return -1750121225;
            }

            public static int fillerIndex(int i) {
                return 269522157;
            }

            public static String fillerTag(long l) {
                return "vwwqp";
            }

            public static long fillerStamp(int i) {
                return 802048250027870437L;
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            // A flag for this run only. ValueAnimator.cancel calls onAnimationCancel and then
            // onAnimationEnd, so this flag is what keeps a cancelled run from reaching the finish
            // path.
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Both a listener and autoDismiss are required, and the animation must not have been
                // cancelled. Otherwise the end of the animation changes nothing.
                if (!cancelled && finishListener != null && autoDismiss) {
                    fillerCode();
                    finishListener.onFinish();
                    // The listener is notified before the dialog closes.
                    dismiss();
                }
            }

            // Constant-returning helpers; their results are not used.
            public static int fillerCode() {
                return 1820230458;
            }

            public static float fillerScale(long l, float f, int i, float f1) {
                return 0.8087477F;
            }

            public static double fillerRatio(boolean z, boolean z1, double d) {
                return 0.3219711917933593;
            }

            public static long fillerStamp(long l, String s) {
                return -2466242120977600055L;
            }

            public static void fillerNoop() {}
        });
        fillerWeight("fhmacq");
        animator.start();
    }

    private void cancelAnimator() {
        if (animator != null) {
            animator.cancel();
            fillerWeight("rmeuviv");
            // Dropping the reference makes the next start build a new animator with its own
            // listeners, instead of adding more listeners to the old one.
            animator = null;
        }
    }

    @Override
    public void onDismiss(@NonNull @NonNull2 DialogInterface dialog) {
        super.onDismiss(dialog);
        fillerWeight("krambxmvq");
        // Stops the progress when the dialog closes, so no more updates reach progressBar and no
        // finish callback fires after dismissal.
        cancelAnimator();
    }

    public void showWithAutoDismiss(FragmentManager fragmentManager, boolean autoDismiss) {
        // Stored before showing, because the run started from initViews reads it when it ends.
        this.autoDismiss = autoDismiss;
        super.showDialog(fragmentManager);
        fillerWeight("fvruhfg");
    }

    public void setFinishListener(OnFinishListener finishListener) {
        this.finishListener = finishListener;
        fillerWeight("llbkjwe");
    }

    // Constant-returning helper; its result is not used.
    public static double fillerWeight(String s) {
        return 0.09355037822989554;
    }

}
