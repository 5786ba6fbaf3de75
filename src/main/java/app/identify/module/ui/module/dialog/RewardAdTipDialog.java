/*
 * Countdown prompt that, for a given feature scene, shows a tip and after a short wait loads an ad
 * and reports a reward. show records the scene; initViews maps it to the feature's keys and title,
 * builds the bolded tip text and sets a two-second budget in tempMillis. The countdown runs only
 * while the fragment is resumed: onPause cancels it but keeps the remaining time, and onResume
 * restarts from that time. At zero, a loading child dialog covers the ad request; on its response
 * the listener's onReward fires and the dialog closes. The think-again button calls onClose
 * instead.
 */
package app.identify.module.ui.module.dialog;

import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.StringUtils;

import app.identify.module.R;
import app.identify.module.base.BaseDialogFragment;

import ads.core.ServiceManager;

import adlistener.AdListeners;

import annotation.NonNull2;

import app.dialog3.AlertBuilder;

import vch.qqf.common.utils.QfqFunctionUtil;

public class RewardAdTipDialog extends BaseDialogFragment {
    private static final String TAG = RewardAdTipDialog.class.getSimpleName();
    private TextView tipContentView;
    private TextView thinkAgainView;
    private TextView tipView;
    private ImageView closeView;
    private int waitSeconds = 2;//等待的秒数，用于展示倒计时弹窗
    /**
     * Milliseconds left on the countdown. Zero means either the scene was not recognized or the
     * countdown already finished, and in both cases onResume starts nothing.
     */
    private long tempMillis;
    private CountDownTimer countDownTimer;
    /**
     * Stays -1 until show sets it; a scene with no case below makes the dialog dismiss itself.
     */
    private int scene = -1;
    private RewardAdListener listener;
    private String numberOfUseKey = null;
    private String firstUnlockKey = null;
    private String titleText = null;
    private String rewardKey = null;
    private String fullscreenKey = null;

    public void setListener(RewardAdListener listener) {
        this.listener = listener;
    }

    public void show(FragmentManager manager, int scene) {
        this.scene = scene;
        super.showDialog(manager);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_ad_common_tip;
    }

    @Override
    public void initViews() {
        findViews();
        setupListeners();
        setupScene();
    }

    private void findViews() {
        closeView = (ImageView) rootView.findViewById(R.id.iv_close);
        tipContentView = (TextView) rootView.findViewById(R.id.tv_tip_content);
        tipView = (TextView) rootView.findViewById(R.id.tv_tip);
        thinkAgainView = (TextView) rootView.findViewById(R.id.tv_think_again);
    }

    private void setupListeners() {
        QfqFunctionUtil.setClickEvent(closeView, this::dismissDialog);
        QfqFunctionUtil.setClickEvent(thinkAgainView, this::onThinkAgainClick);
    }

    private void dismissDialog() {
        this.dismiss();
    }

    private void setupScene() {
        // numberOfUseKey marks a recognized scene. Any value without a case, such as the default
        // -1, 8 or 11, leaves it null, and the check below dismisses.
        numberOfUseKey = null;
        switch (scene) {
            case 1:
                numberOfUseKey = "qr_code_number_of_use";
                firstUnlockKey = "QR_CODE_IS_FIRST_PERMANENT_UNLOCK";
                titleText = getString(R.string.pub_identify_identify_qr_code);
                rewardKey = "code_function_reward";
                fullscreenKey = "code_function_fullscreen";
                break;
            case 2:
                numberOfUseKey = "ocr_number_of_use";
                firstUnlockKey = "OCR_IS_FIRST_PERMANENT_UNLOCK";
                titleText = getString(R.string.pub_identify_word_identify);
                rewardKey = "word_function_reward";
                fullscreenKey = "word_function_fullscreen";
                break;
            case 3:
            case 4:
            case 5:
            case 6:
                numberOfUseKey = "pic_identify_number_of_use";
                firstUnlockKey = "PIC_IDENTIFY_IS_FIRST_PERMANENT_UNLOCK";
                titleText = getString(R.string.pub_identify_identify_pic);
                rewardKey = "plant_function_reward";
                fullscreenKey = "plant_function_fullscreen";
                break;
            case 7:
                numberOfUseKey = "measure_number_of_use";
                firstUnlockKey = "MEASURE_IS_FIRST_PERMANENT_UNLOCK";
                titleText = getString(R.string.pub_identify_measure);
                rewardKey = "ranging_function_reward";
                fullscreenKey = "ranging_function_fullscreen";
                break;
            case 9:
            case 10:
                numberOfUseKey = "special_effects_number_of_use";
                firstUnlockKey = "SPECIAL_EFFECTS_IS_FIRST_PERMANENT_UNLOCK";
                titleText = getString(R.string.pub_identify_special_effects);
                rewardKey = "changeface_result_reward";
                fullscreenKey = "changeface_result_fullscreen";
                break;
            case 12:
            case 1201:
            case 1202:
            case 1203:
                numberOfUseKey = "count_number_of_use";
                firstUnlockKey = "COUNT_IS_FIRST_PERMANENT_UNLOCK";
                titleText = getString(R.string.pub_identify_scan_count);
                rewardKey = "begincount_reward";
                fullscreenKey = "begincount_fullscreen";
                break;
        }
        if (StringUtils.isEmpty(numberOfUseKey)) {
            dismiss();
            return;
        }
        // When the ad SDK reports itself enabled, the video cache is given the reward and
        // fullscreen key pair ahead of the load that follows the countdown.
        if (ServiceManager.getSdkInfo().isEnabled()) {
            if (!StringUtils.isEmpty(rewardKey) && !StringUtils.isEmpty(fullscreenKey))
                ServiceManager.getVideoCache().cacheMixVideo(getActivity(), rewardKey, fullscreenKey);
        }
        // The feature title is inserted into the shared tip string. lastIndexOf finds the last
        // occurrence of the six-character phrase, and index + 6 ends the bold span right after it.
        // A string without the phrase gets no bold at all.
        String tipText = getString(R.string.pub_identify_common_ad_tip_2, titleText);
        SpannableString spannable = new SpannableString(tipText);
        int index = tipText.lastIndexOf("免费体验3次");
        if (index != -1) {
            spannable.setSpan(new StyleSpan(Typeface.BOLD), index, index + 6, 0);
        }
        tipContentView.setText(spannable);
        // Two seconds gives 2000 ms. This is set only for a recognized scene, so an early
        // dismissal leaves tempMillis at 0 and no countdown ever starts.
        tempMillis = waitSeconds * 1000;
    }

    @Override
    public void onDismiss(@NonNull @NonNull2 DialogInterface dialog) {
        super.onDismiss(dialog);
        // Cancelling on dismiss stops onFinish from loading an ad after the dialog is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The timer is discarded, but tempMillis keeps the last tick's remainder, so returning to
        // the screen resumes the countdown instead of restarting it from two seconds.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (tempMillis > 0) {
            startCountDown();
        }
    }

    private void startCountDown() {
        countDownTimer = new CountDownTimer(tempMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division plus one rounds the remaining time up: 1999 ms left shows 2,
                // 999 ms shows 1, and onFinish shows 0.
                tipView.setText(String.format(getString(R.string.pub_identify_automatic_redirection_in_seconds), (millisUntilFinished / 1000) + 1));
                // onResume restarts from this saved remainder, so time elapsed between the last
                // tick and a pause is not counted.
                tempMillis = millisUntilFinished;
            }

            @Override
            public void onFinish() {
                tipView.setText(String.format(getString(R.string.pub_identify_automatic_redirection_in_seconds), 0));
                // Zeroing tempMillis stops a later onResume from starting the countdown again.
                tempMillis = 0;
                AlertBuilder builder = new AlertBuilder(getActivity());
                builder.setDescriptionAndSubtitle(rewardKey, fullscreenKey);
                showChildDialog("loading");
                ServiceManager.getAdLoader().loadSplashAd(builder, new AdListeners.AdListener2() {
                    @Override
                    public void onResponse(boolean success, String source) {
                        // The loading dialog is removed and onReward is called whatever value
                        // success carries; then this dialog closes.
                        dismissChildDialog();
                        if (listener != null)
                            listener.onReward(scene);
                        dismiss();
                    }
                });
            }
        };
        countDownTimer.start();
    }

    private void onThinkAgainClick() {
        if (listener != null) {
            // Think again reports onClose with the scene, whereas the close icon only dismisses
            // without notifying the listener.
            listener.onClose(scene);
        }
        dismiss();
    }

    public interface RewardAdListener {
        void onReward(int scene);

        /**
         * onClose has an empty default, so a listener needs to implement only onReward.
         */
        default void onClose(int scene) {
        }
    }
}
