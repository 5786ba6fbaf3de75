/*
 * Runs a fixed 25-minute focus countdown. Start creates a CountDownTimer that ticks once a second
 * and writes the remaining time to the time text. End cancels it and restores the full duration,
 * and finishing resets the display and shows a success dialog. The single countDownTimer field is
 * cleared whenever the timer stops, which lets only one countdown run at a time.
 */
package app.identify.main.ui.tool.page;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.blankj.utilcode.util.ThreadUtils;

import app.core.ui.base.fragment.BaseFragment;
import app.identify.main.R;
import com.dorvitra.app.feature.measure.dialog.FocusSuccessDialog;

import app.util5.TimeFormatter;

import vch.qqf.common.utils.QfqFunctionUtil;

public class FocusTimerFragment extends BaseFragment {
    private TextView timeText;
    private TextView startText;
    private TextView endText;
    private CountDownTimer countDownTimer;
    /**
     * 25 × 60 × 1000 = 1,500,000 ms; it is never decremented, so every start begins from the full
     * duration.
     */
    private long remainingMillis = 25 * 60 * 1000L;
    private FocusSuccessDialog tipDialog;

    private void bindViews() {
        timeText = (TextView) findViewById(R.id.tv_time);
        startText = (TextView) findViewById(R.id.tv_start);
        endText = (TextView) findViewById(R.id.tv_end);
    }

    public static FocusTimerFragment newInstance() {
        Bundle bundle = new Bundle();
        FocusTimerFragment fragment = new FocusTimerFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        bindViews();
        setClickListeners();
        updateTimeText();
    }

    private void setClickListeners() {
        QfqFunctionUtil.setClickEvent(startText, this::onStartClicked);
        QfqFunctionUtil.setClickEvent(endText, this::onEndClicked);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_focus_moment;
    }

    private void onStartClicked() {
        startTimer();
    }

    private void startTimer() {
        // A second Start tap while a countdown exists is ignored.
        if (countDownTimer != null) {
            return;
        }
        countDownTimer = new CountDownTimer(remainingMillis, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                ThreadUtils.runOnUiThread(() -> {
                    updateDisplay(millisUntilFinished);
                });
            }

            @Override
            public void onFinish() {
                // updateTimeText also calls stopTimer, which nulls the field so Start works again
                // after the countdown ends.
                updateTimeText();
                showTipDialog();
            }
        };
        countDownTimer.start();
    }

    private void updateDisplay(long millisUntilFinished) {
        // Integer division drops the sub-second part: 1,499,400 ms becomes 1499 seconds.
        String formattedTime = TimeFormatter.formatMinutesSeconds(millisUntilFinished / 1000L);
        timeText.setText(formattedTime);
    }

    private void onEndClicked() {
        stopTimer();
        updateTimeText();
    }

    private void stopTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    // Stops any running timer and shows the full duration again
    private void updateTimeText() {
        stopTimer();
        String formattedTime = TimeFormatter.formatMinutesSeconds(remainingMillis / 1000L);
        timeText.setText(formattedTime);
    }

    private void showTipDialog() {
        if (tipDialog == null) {
            tipDialog = new FocusSuccessDialog();
        }
        // The dialog is shown only while this fragment is attached, its child manager is not
        // destroyed and the same dialog instance is not already added.
        if (isAdded() && !getChildFragmentManager().isDestroyed()
                && !tipDialog.isAdded()) {
            tipDialog.showDialog(getChildFragmentManager());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling here stops further ticks and the finish callback from running after the
        // fragment is destroyed.
        stopTimer();
    }
}
