/*
 * Shows a newcomer gift offer with a 3-second countdown that claims the reward automatically when
 * it runs out, or earlier when the award button is tapped. Claiming loads a full-screen ad. Once
 * the ad reports any response, it closes the child dialog, calls the close callback and dismisses
 * this dialog. The countdown is cancelled in onPause and rebuilt in onResume from remainingMillis,
 * so it resumes rather than restarts. The requesting flag keeps a second claim from loading
 * another ad.
 */
package app.module.identify.ui.identify.dialog.newcomer;

import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import app.module.identify.R;
import app.identify.module.base.BaseDialogFragment;

import app.core2.IdentifyConfig;

import ads.core.ServiceManager;

import app.dimens.Toaster;

import adlistener.AdListeners;

import callback.CloseCallback;

import app.dialog3.AlertBuilder;

import vch.qqf.common.utils.QfqFunctionUtil;

public class NewcomerGiftDialog extends BaseDialogFragment {

    private TextView awardText;
    /**
     * Declared before remainingMillis so that field starts at 3000 ms.
     */
    private long initialMillis = 3000;
    private long remainingMillis = initialMillis;
    /**
     * Set on the first claim and never cleared, so each dialog instance loads at most one ad.
     */
    private boolean requesting = false;
    private TextView contentText;
    private CountDownTimer countDownTimer;
    private CloseCallback callback;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_newcomer;
    }

    @Override
    public boolean shouldCancelOnTouchOutside() {
        return false;
    }

    private void updateContentText() {
        if (getContext() == null) {
            return;
        }
        // A zero amount picks the second text, which takes no formatted amount.
        if (IdentifyConfig.getInstance().getCouponAmount() != 0) {
            String string = getString(R.string.pub_identify_newcomer_welfare_content);
            String moneyString = IdentifyConfig.getInstance().formatCouponAmount();
            String content = String.format(string, moneyString);
            // The span set below runs from index 7 to 7 + length + 1, e.g. an amount text of
            // "12.5" colours indices 7 to 11, covering the amount plus one character after it.
            SpannableString spannableString = new SpannableString(content);
            // 金额部分高亮显示
            spannableString.setSpan(new ForegroundColorSpan(getContext().getColor(R.color.pub_identify_fff94428)), 7, 7 + moneyString.length() + 1, 0);
            contentText.setText(spannableString);
        } else {
            String content = getString(R.string.pub_identify_newcomer_welfare_content_2);
            contentText.setText(content);
        }
    }

    private void requestReward() {
        // Guards against a second claim, e.g. when onResume rebuilds the timer after a claim has
        // started and that timer finishes again.
        if (requesting) {
            return;
        }
        showChild();
        requesting = true;
        AlertBuilder alertBuilder = new AlertBuilder(getActivity(), "newpeoplegift_fullscreen");
        ServiceManager.getAdLoader().loadSplashAd(alertBuilder, new AdListeners.AdListener2() {
            // Both arguments are ignored, so success and failure close everything the same way.
            @Override
            public void onResponse(boolean success, String errorMessage) {
                dismissChildDialog();
                if (callback != null) {
                    callback.close();
                }
                dismiss();
            }
        });
    }

    private void startCountDown() {
        // Keeps a resume without an earlier pause from starting a second timer.
        if (countDownTimer != null) {
            return;
        }
        countDownTimer = new CountDownTimer(remainingMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                remainingMillis = millisUntilFinished;
                // The fragment may be detached by then, and getString needs a context.
                if (awardText == null || getContext() == null) {
                    return;
                }
                // Shows whole seconds by integer division, e.g. 2400 ms left shows 2.
                awardText.setText(String.format(getString(R.string.pub_identify_get_immediately_for_seconds), remainingMillis / 1000));
            }

            // 倒计时结束后自动领取
            @Override
            public void onFinish() {
                requestReward();
            }
        };
        countDownTimer.start();
    }

    private void bindViews() {
        contentText = rootView.findViewById(R.id.tv_content);
        awardText = rootView.findViewById(R.id.tv_get_award);
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(awardText, this::onGetAwardClick);
    }

    private void stopCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            // Clearing the field lets startCountDown build a fresh timer on the next resume.
            countDownTimer = null;
        }
    }

    private void onGetAwardClick() {
        // Stopping first keeps the timer's onFinish from claiming a second time.
        stopCountDown();
        // A failing toast is caught so the claim below still runs.
        try {
            Toaster.showToast(getString(R.string.pub_identify_watch_video_to_get_award));
        } catch (Exception e) {
            e.printStackTrace();
        }
        requestReward();
    }

    @Override
    public void onPause() {
        super.onPause();
        stopCountDown();
    }

    @Override
    public void onResume() {
        super.onResume();
        startCountDown();
    }

    @Override
    public void initViews() {
        bindViews();
        bindClicks();
        updateContentText();
    }

    public void setCallback(CloseCallback callback) {
        this.callback = callback;
    }

    public static void logEvent(String message, long extra) {
    }
}
