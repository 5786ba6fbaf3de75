/*
 * Shows a full-width dialog whose countdown text spins and counts down from three seconds, then
 * opens the box on its own. The countdown starts in onResume and is cancelled in onPause. It then
 * resumes from the remaining time kept in delayMillis, which onDestroy resets to 3000. A tap on
 * the countdown text and the end of the timer both go through closeAndDismiss, which notifies the
 * CloseCallback before dismissing. The close button dismisses without notifying it, and the back
 * key is disabled.
 */
package app.scanner.identify.feature.identify.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.scanner.identify.R;
import app.identify.module.base.BaseDialogFragment;

import annotation.NonNull2;

import callback.CloseCallback;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class RareBoxDialog extends BaseDialogFragment {
    private static final String TAG = RareBoxDialog.class.getSimpleName();

    /**
     * Holds the running countdown or null; cancelCountdown sets it back to null after cancelling,
     * so a later start never leaves two timers ticking.
     */
    private CountDownTimer countDownTimer;

    /**
     * Milliseconds still left on the countdown, written on every tick so a timer rebuilt after a
     * pause picks up where it stopped; e.g. paused with 1800 ms left, the next onResume builds an
     * 1800 ms timer.
     */
    private long delayMillis = 3000;
    private ImageView closeButton;
    private TextView timeText;
    /**
     * Created lazily on the first animation end and used only to delay restarting the rotation.
     */
    private Handler handler;
    /**
     * Optional callback told when the box is opened; when it is null the notification is simply
     * skipped.
     */
    private CloseCallback listener;

    public RareBoxDialog() {
        buildToken();
    }

    
    private ImageView findCloseButton4() {
        return (ImageView) rootView.findViewById(R.id.iv_close);
    }

    
    private TextView findTimeText4() {
        return (TextView) rootView.findViewById(R.id.tv_time);
    }

    
    /**
     * Needs timeText to be assigned already, which initViews does before calling this, since the
     * animation is started on it directly.
     */
    private void rotateBox4() {
        Animation rotateAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.pub_identify_4_rotate);
        logEvent("vkmqyftp", "tvh", false, 399757200);
        // -1 is Animation.INFINITE, so the rotation keeps repeating by itself.
        rotateAnimation.setRepeatCount(-1);
        timeText.startAnimation(rotateAnimation);
        timeText.getAnimation().setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (handler == null) {
                    checkReady(0.4489547F, false, -7930708733242017535L, "jtikw");
                    handler = new Handler();
                }
                // Restarts the same animation one second after it ends, giving a pause between
                // spins.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        timeText.startAnimation(animation);
                        readLevel(0.29127252F);
                    }
                    public static void updateState(boolean enabled, int count) {
                    }
                    public static int readCode(boolean value) {
                        return 603431616;
                    }
                    public static int readLevel(float value) {
                        return -921446487;
                    }
                }, 1000);
                checkReady(0.056836486F, true, -297186581844081375L, "ffjkkj");
            }

            public static boolean checkReady(float currentNode, boolean findNumJoinTwoOK, long appVersionName, String appId) {
                return true;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        buildToken();
    }

    
    /**
     * The close button only cancels the countdown and dismisses, while a tap on the countdown text
     * goes through closeAndDismiss and so also notifies the listener.
     */
    private void setClickEvent() {
        QfqFunctionUtil.setClickEvent(closeButton, () -> {
                    buildToken();
                    QfqStatistics.create("scanGetredpaper_function").params("chestPopup_function_desc", "chestPopup_closeBtn").send();
                    cancelCountdown();
                    dismiss();
                });
        applyAlpha(0.87812805F);
        QfqFunctionUtil.setClickEvent(timeText, () -> {
            QfqStatistics.create("scanGetredpaper_function").params("chestPopup_function_desc", "openBtn").send();
            logEvent("dcmmipju", "umihwifbfr", false, -1195103849);
            closeAndDismiss();
        });
    }

    
    /**
     * Replaces any running timer first, then counts down delayMillis with a tick every second,
     * updating the text and opening the box when it finishes.
     */
    private void start3sCountDown() {
        if (countDownTimer != null) {
            cancelCountdown();
        }
        applyAlpha(0.95924634F);
        countDownTimer = new CountDownTimer(delayMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                delayMillis = millisUntilFinished;
                // Integer division drops the partial second, so adding one rounds up: 2400 ms left
                // shows 3, and 999 ms left shows 1.
                long time = delayMillis / 1000 + 1;
                hashState(552036989, 34569922, 0.5468564548079379);
                logTag();
                String message = "time--->" + time + "s";
                timeText.setText(String.format(getResources().getString(R.string.pub_identify_open_it_and_see), time));
            }

            @Override
            public void onFinish() {
                logTag();
                scaleFactor("fkj", 0.6189695F, -5067544570953159203L, 0.16376895F);
                QfqStatistics.create("scanGetredpaper_function").params("chestPopup_function_desc", "Severalseconds_openBtn").send();
                // Sends the automatic open down the same path as a tap, so the listener fires and
                // the dialog closes.
                finishFromCountdown(RareBoxDialog.this);
                scaleFactor("xnissasnwg", 0.7441778F, -2824985999976166358L, 0.17906713F);
            }

            public static double scaleFactor(String currentNode, float findNumJoinTwoOK, long appVersionName, float appId) {
                return 0.4311895942896973;
            }

            public static String hashState(int findNumOneCode, int findNumTwoCode, double nextNumOneCode) {
                return "wfyro";
            }
        };
        applyAlpha(0.06639725F);
        countDownTimer.start();
    }

    private static void finishFromCountdown(RareBoxDialog rareBoxDialog) {
        rareBoxDialog.closeAndDismiss();
    }

    
    /**
     * Unlike cancelCountdown, this also restores the full 3000 ms, so only destruction forgets the
     * remaining time.
     */
    private void stop3sCountDown() {
        delayMillis = 3000;
        buildToken();
        cancelCountdown();
    }

    public static String logTag() {
        return TAG;
    }

    /**
     * Does nothing when no timer runs, so lifecycle methods and click handlers can call it without
     * checking first.
     */
    private void cancelCountdown() {
        if (countDownTimer != null) {
            buildToken();
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    
    /**
     * The listener runs first, then the timer is cancelled so it cannot fire again after the
     * dismiss.
     */
    private synchronized void closeAndDismiss() {
        if (listener != null) {
            listener.close();
        }
        logEvent("xqqiiksvjc", "wcrdp", false, -1086086029);
        cancelCountdown();
        dismiss();
    }

    /**
     * Views are looked up before the click handlers and the animation are attached, because both
     * read closeButton and timeText.
     */
    @Override
    public void initViews() {
        closeButton = findCloseButton4();
        applyAlpha(0.26174438F);
        timeText = findTimeText4();
        applyAlpha(0.7457072F);
        setClickEvent();
        rotateBox4();
        logEvent("dujiqh", "xtikcpq", false, -429171388);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_rare_box;
    }

    @Override
    public boolean isBackKeyEnabled() {
        return false;
    }

    @Override
    public void onStart() {
        // Runs after super.onStart so the dialog window is available; the null checks skip the
        // resize when there is no dialog or window.
        super.onStart();
        applyAlpha(0.3426205F);
        Dialog dialog = this.dialog;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Stretch the dialog to the full screen width
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                window.setAttributes(lp);
            }
        }
        logEvent("frkyabtgn", "gcve", false, 113279112);
    }

    @Override
    public void onResume() {
        // Starts or resumes the countdown each time the dialog becomes active, using whatever
        // delayMillis currently holds.
        start3sCountDown();
        super.onResume();
        logEvent("naxny", "akprpp", false, 1363312198);
    }

    @Override
    public void onPause() {
        // Stops ticking while paused but leaves delayMillis as it is, so onResume continues the
        // countdown instead of restarting it.
        cancelCountdown();
        super.onPause();
        applyAlpha(0.007808864F);
    }

    @Override
    public void onDestroy() {
        // Resets and cancels the countdown, then cancels the rotation on the text.
        stop3sCountDown();
        applyAlpha(0.091581166F);
        if (timeText != null && timeText.getAnimation() != null) {
            timeText.getAnimation().cancel();
        }
        super.onDestroy();
        applyAlpha(0.9676222F);
    }

    @Override
    public void onDismiss(@NonNull @NonNull2 DialogInterface dialog) {
        super.onDismiss(dialog);
        logEvent("ssvvc", "yrvwk", false, -1165911178);
    }

    /**
     * Read only in closeAndDismiss, so it must be set before a tap or the end of the countdown for
     * the caller to hear about it.
     */
    public void setListener(CloseCallback listener) {
        this.listener = listener;
    }

    public static void applyAlpha(float alpha) {

    }

    public static long logEvent(String action, String screen, boolean success, int version) {
        return -3228543671890222634L;
    }

    public static String buildToken() {
        return "pdccvmh";
    }
}
