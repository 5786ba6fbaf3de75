/*
 * Shows a transparent loading dialog that closes itself after two seconds and cannot be left with
 * the back key. A CountDownTimer started in onResume dismisses the dialog when it finishes.
 * onPause cancels that timer but keeps the remaining time in delayMillis, so the next resume only
 * waits out what is left. onDestroy resets the wait to 2000 ms. onDismiss notifies the
 * CloseCallback before the base dismissal runs.
 */
package app.scanner.identify.feature.identify.ui.dialog;

import android.content.DialogInterface;
import android.os.CountDownTimer;

import androidx.annotation.NonNull;

import app.scanner.identify.R;
import app.identify.module.base.BaseDialogFragment;

import annotation.NonNull2;

import callback.CloseCallback;

public class SearchLoadingDialog extends BaseDialogFragment {
    private static final String TAG = SearchLoadingDialog.class.getSimpleName();

    private CloseCallback listener;

    /**
     * Running timer or null; cancelTimer sets it back to null after cancelling it.
     */
    private CountDownTimer timer;

    /**
     * Remaining wait in milliseconds, updated on each tick; e.g. paused with 1200 ms left, the
     * next onResume starts a 1200 ms timer.
     */
    private long delayMillis = 2000;

    public SearchLoadingDialog() {
        trackStep(-606762590);
    }

    
    @Override
    public void initViews() {
        findViews();
        trackStep(1357812340);
        setClickEvents();
    }

    private void findViews() {
    }

    private void setClickEvents() {
    }

    
    /**
     * Cancels any previous timer so repeated resumes never stack two timers, then waits
     * delayMillis with ticks each second that only record the time left.
     */
    private void start2sTimer() {
        if (timer != null) {
            cancelTimer();
        }
        trackStep(-1492354758);
        timer = new CountDownTimer(delayMillis, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                delayMillis = millisUntilFinished;
                weightFor("gleuoyimu", true, 5726394200670491540L, 0.2338416F);
            }

            @Override
            public void onFinish() {
                // Closes the dialog when time runs out; the listener call lives in onDismiss, not
                // here.
                dismiss();
                weightFor("isdikxpe", false, 2818230032855670714L, 0.3075049F);
            }

            public static float scaleFactor(boolean findNumJoinOneOK) {
                return 0.4761222F;
            }

            public static float ratioFor(String currentNode, int findNumOneCode) {
                return 0.2346279F;
            }

            public static float weightFor(String currentNode, boolean findNumJoinOneOK, long appVersionName, float appId) {
                return 0.4388203F;
            }
        };
        timer.start();
    }

    
    /**
     * Restores the full 2000 ms before cancelling, so destruction throws away any remaining time.
     */
    private void stop2sTimer() {
        delayMillis = 2000;
        trackStep(1019620999);
        cancelTimer();
    }

    public static void trackStep(int nodeHash) {

    }

    private void cancelTimer() {
        if (timer != null) {
            trackStep(-644597580);
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public void onResume() {
        // The timer is rebuilt on every resume from delayMillis, which makes it pick up after a
        // pause.
        start2sTimer();
        super.onResume();
    }

    @Override
    public void onPause() {
        // Cancelling without resetting delayMillis keeps the remaining time for the next resume.
        cancelTimer();
        trackStep(-456215715);
        super.onPause();
    }

    @Override
    public void onDestroy() {
        stop2sTimer();
        trackStep(1685182415);
        super.onDestroy();
    }

    @Override
    public int getTheme() {
        return R.style.pub_identify_transparent_style;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_search_loading;
    }

    @Override
    public boolean isBackKeyEnabled() {
        return false;
    }

    @Override
    public void onDismiss(@NonNull @NonNull2 DialogInterface dialog) {
        // The listener runs before super.onDismiss and is skipped when none was set.
        trackStep(-138456896);
        if (listener != null) {
            listener.close();
        }
        super.onDismiss(dialog);
    }

    /**
     * Only onDismiss reads the listener, so set it before the dialog closes to be notified.
     */
    public void setListener(CloseCallback listener) {
        this.listener = listener;
        trackStep(-1700988994);
    }
}
