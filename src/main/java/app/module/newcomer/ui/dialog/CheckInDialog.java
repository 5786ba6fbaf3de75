/*
 * Drives a seven-day check-in screen built on SignInRewardActivity. onSignInReady binds the two
 * buttons, starts a broadcast line that reschedules itself, and calls refreshViews. refreshViews
 * shows either the red-packet button (double check-in mode) or the normal button. A tap, or a
 * five-second auto countdown, starts a sign-in: the red-packet path runs a throttled reward-video
 * flow, and the normal path calls the inherited refreshSignIn. A sign-in that arrives while paused
 * is flagged in isAdPending and replayed from onResume. Server results come back through
 * onSignInResponse, which opens a RewardResultDialog and may chain another reward video and a
 * submitCheckIn request; the failure branches end in closeActivity.
 */
package app.module.newcomer.ui.dialog;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import java.lang.ref.WeakReference;
import java.util.Locale;
import java.util.Random;

import app.core.newcomer.R;
import app.core.newcomer.ui.VideoRewardActivity;
import com.sdk.checkin.ui.activity.SignInRewardActivity;

import org.json.JSONObject;

import ad.AdManager2;

import adlistener.AdListeners;

import app.ads8.SlotAdListener;
import app.ads8.AdListener;

import ads.core.HttpClient;
import ads.core.ServiceManager;

import app.checkin.CheckinConfig;

import app.dialog3.DialogBuilder;

import app.dimens.NetRequest;
import app.dimens.ScreenMetrics;
import app.dimens.Toaster;

import app.util9.StringDecryptor;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CheckInDialog extends SignInRewardActivity {

    /**
     * The normal sign-in button. It is bound in onSignInReady and must be set before refreshViews
     * runs, because updateSignButton dereferences it.
     */
    private Button normalButton;
    /**
     * The red-packet button, used only in double check-in mode. It is bound in onSignInReady
     * before refreshViews.
     */
    private ImageButton redPacketButton;
    /**
     * Holds the pending broadcast-ticker callback, so each reschedule can remove the previous one
     * first and only one ticker loop stays queued.
     */
    private Runnable refreshRunnable;
    /**
     * Delay in seconds before the next ticker refresh, drawn as 2 to 5 in scheduleBroadcastTicker.
     */
    private int refreshIntervalSec;

    /**
     * Auto-countdown step for the red-packet path. dayCount starts at 5 and the first call runs at
     * once, so calls at 0 s to 4 s take it 5→0, and the call at 5 s signs in. If adShown is set,
     * it signs in early.
     */
    private void countdownTickRedPacket() {
        if (dayCount <= 0 || adShown) {
            handleSignIn(true);
            return;
        }
        // Reposting delayedTask works because setupRedPacket stored this method in it before the
        // first post.
        seedJunkVars();
        dayCount--;
        handler.postDelayed(delayedTask, 1000);
    }
    /**
     * Red-packet sign-in. viaVideo is true when called from the countdown or onResume, and false
     * from a tap. If the screen is paused, only automatic calls are remembered in isAdPending; a
     * tap made while paused is dropped.
     */
    private void handleSignIn(boolean viaVideo) {
        if (paused) {
            seedJunkValue(0.9235478F);
            if (viaVideo) isAdPending = true;
            return;
        }
        isAdPending = false;
        seedJunkVars();
        // Cancels any running countdown so a tap during the countdown does not sign in a second
        // time when it reaches zero.
        if (delayedTask != null) handler.removeCallbacks(delayedTask);

        // When a check-in is still available, it goes through throttledSign. Otherwise only
        // statistics are sent and the screen closes.
        if (signInInfo.isCheckinAvailable()) {
            sendStatistics(0, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            seedJunkVars();
            throttledSign();
        } else {
            sendStatistics(0, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            closeActivity();
        }
        seedJunkValue(0.23486722F);
    }

    /**
     * Normal-button sign-in. It keeps the same pause and isAdPending rule as handleSignIn, but
     * ends in the inherited refreshSignIn rather than the reward-video flow.
     */
    private void doSignIn(boolean viaVideo) {
        if (paused) {
            if (viaVideo) isAdPending = true;
            return;
        }
        isAdPending = false;
        if (delayedTask != null) handler.removeCallbacks(delayedTask);

        if (!signInInfo.isCheckinAvailable()) {
            seedJunkValue(0.46480322F);
            closeActivity();
            return;
        }

        AdManager2.getInstance().dismissLoading(activityRef.get());
        seedJunkValue(0.38209504F);

        // The statistics label differs between automatic (viaVideo) and tapped sign-ins.
        sendStatistics(0, viaVideo
                ? StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                : StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        refreshSignIn();
    }

    /**
     * Countdown step for the normal button, with the same 5-to-0 timing as countdownTickRedPacket.
     * It is posted only from updateSignButton, so in either mode just one of the two countdowns
     * ever runs.
     */
    private void countdownTick() {
        if (dayCount <= 0 || adShown) {
            doSignIn(true);
            return;
        }
        seedJunkVars();
        dayCount--;
        handler.postDelayed(delayedTask, 1000);
    }

    /**
     * Sets up the normal button from signInInfo. It is hidden when check-in is closed, or in
     * double mode when nothing is available. In double mode it becomes a text-only button showing
     * checkinRemain when that is positive. In single mode it gets an image, and a pulse plus the
     * optional auto countdown when a check-in is available.
     */
    private void updateSignButton() {
        if (!signInInfo.checkinIsOpen || (signInInfo.isDoubleCheckin && !signInInfo.isCheckinAvailable())) {
            normalButton.setVisibility(View.GONE);
            seedJunkDouble();
            return;
        }
        if (signInInfo.isDoubleCheckin) {
            // Clearing the background leaves only text, so in double mode the red-packet button is
            // the visible call to action.
            normalButton.setBackground(null);
            seedJunkValue(0.7568952F);
            if (signInInfo.checkinRemain > 0) {
                normalButton.setText(String.format(
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        signInInfo.checkinRemain));
            } else {
                normalButton.setText(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        } else {
            seedJunkDouble();
            if (!signInInfo.isCheckinAvailable()) {
                normalButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_more_btn);
            } else {
                animScaleIn(normalButton);
                seedJunkVars();

                normalButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_normal_btn);
                // Auto-sign after a five-second countdown
                if (signInInfo.isAutocheckin) {
                    // Five ticks of one second each; see countdownTick.
                    dayCount = 5;
                    // Posting without delay runs the first tick on the next loop pass, and it also
                    // stores the runnable so doSignIn can remove it.
                    handler.post(delayedTask = this::countdownTick);
                }
            }
            // In single mode the label comes from the background image, so the text is cleared.
            normalButton.setText(null);
        }

        seedJunkDouble();
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) normalButton.getLayoutParams();
        // The top margin is 2 dp under the red-packet button in double mode and 18 dp otherwise.
        lp.topMargin = ScreenMetrics.dpToPx(this, signInInfo.isDoubleCheckin ? 2f : 18f);
        normalButton.setLayoutParams(lp);
        normalButton.setVisibility(View.VISIBLE);
        seedJunkVars();

        // Any tap on the normal button goes to doSignIn(false) through onCloseClick.
        QfqFunctionUtil.setClickEvent(normalButton, this::onCloseClick);
    }

    private void onCloseClick() { doSignIn(false); }

    /**
     * Shows the red-packet button only in double check-in mode. It is animated and may auto-sign
     * when available, and it shows the "more" image when not. A tap goes to handleSignIn(false)
     * either way, which closes the screen if nothing is available.
     */
    private void setupRedPacket() {
        if (!signInInfo.isDoubleCheckin) {
            seedJunkValue(0.3065849F);
            redPacketButton.setVisibility(View.GONE);
            return;
        }

        if (signInInfo.isCheckinAvailable()) {
            seedJunkDouble();
            redPacketButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_red_btn);
            animScaleIn(redPacketButton);
            seedJunkVars();

            // Auto-sign after a five-second countdown
            if (signInInfo.isAutocheckin) {
                dayCount = 5;
                handler.post(delayedTask = this::countdownTickRedPacket);
            }
        } else {
            redPacketButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_more_btn);
        }

        QfqFunctionUtil.setClickEvent(redPacketButton, this::onRedPacketClick);
        seedJunkDouble();
        redPacketButton.setVisibility(View.VISIBLE);
    }

    private void onRedPacketClick() { handleSignIn(false); }

    /**
     * Runs setupRedPacket before updateSignButton. It is also called again from the info
     * countdown's onFinish, so both buttons are rebuilt when a waiting period ends.
     */
    private void refreshViews() {
        setupRedPacket();
        updateSignButton();
        seedJunkVars();
    }

    /**
     * Pulses a view forever: it scales 1.0→1.1 around its centre and fades 1.0→0.9 over 500 ms,
     * then reverses. The first alpha repeat count of 1 is overwritten by -1, so both parts repeat
     * without end. clearAnimation drops any earlier pulse, so calling this again on refresh
     * restarts the animation rather than stacking it.
     */
    private void animScaleIn(View v) {
        if (v == null) return;
        seedJunkVars();
        ScaleAnimation scale = new ScaleAnimation(1f, 1.1f, 1f, 1.1f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500L);
        scale.setFillAfter(true);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(-1);
        seedJunkVars();
        AlphaAnimation alpha = new AlphaAnimation(1f, 0.9f);
        alpha.setDuration(500L);
        alpha.setRepeatCount(1);
        alpha.setRepeatMode(Animation.REVERSE);
        alpha.setRepeatCount(-1);
        seedJunkDouble();
        alpha.setFillAfter(true);
        AnimationSet set = new AnimationSet(true);
        set.addAnimation(scale);
        seedJunkValue(0.60422355F);
        set.addAnimation(alpha);
        v.clearAnimation();
        v.startAnimation(set);
    }

    /**
     * Dismisses the ad loading indicator and then submits the check-in with the ad's task id.
     */
    private void onAdComplete(String taskId) {
        AdManager2.getInstance().dismissLoading(activityRef.get());
        seedJunkDouble();
        submitCheckIn(taskId);
    }

    /**
     * Routes startSignAction through QfqFunctionUtil.throttle under a fixed key with a 2000 ms
     * interval, so bursts of taps or replays do not each begin an ad flow.
     */
    private void throttledSign() {
        QfqFunctionUtil.throttle(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                this::startSignAction, 2000L);
        seedJunkVars();
    }

    /**
     * With no video type configured, it posts the sign-in directly. Otherwise it preloads a reward
     * video, calls loadAd 2 s later, and meanwhile opens VideoRewardActivity with a reward
     * caption.
     */
    private void startSignAction() {
        if (signInInfo.isCheckVideoTypeNone()) {
            seedJunkVars();
            AdManager2.getInstance().dismissLoading(activityRef.get());
            postSignIn(false, false, null);
        } else {
            seedJunkValue(0.30587304F);
            AdManager2.getInstance().preload(activityRef.get(), getCoinType(),
                    getUserIdParam(), getChannelParam(), getPlacementId());
            handler.postDelayed(this::loadAd, 2000L);

            seedJunkVars();
            String rewardText;
            // Days 4 and 7 have fixed captions. Other days read checkinCoinList at checkinKeepDays
            // - 1, so the day count is 1-based (day 2 reads index 1). A reward of 0 or less uses
            // the fallback caption.
            switch (signInInfo.checkinKeepDays) {
                case 4:
                    seedJunkValue(0.09573686F);
                    rewardText = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    break;
                case 7:
                    rewardText = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    seedJunkDouble();
                    break;
                default:
                    int reward = signInInfo.checkinCoinList.get(signInInfo.checkinKeepDays - 1);
                    rewardText = reward > 0
                            ? String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), reward)
                            : StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            }
            seedJunkDouble();
            Intent intent = new Intent(activityRef.get(), VideoRewardActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), rewardText);
            // This starts at once, while loadAd is still waiting on the 2 s delay.
            startActivity(intent);
        }
        seedJunkDouble();
    }

    /**
     * Shows the preloaded reward video. The listener's onResponse goes through the static
     * handleAdResponseFrom relay into handleAdResponse, and onVideoShow removes the loading
     * indicator once playback starts.
     */
    private void loadAd() {
        AdManager2 adManager = AdManager2.getInstance();
        Activity activity = activityRef.get();
        seedJunkValue(0.2256608F);
        adManager.showRewardVideo(activity, getCoinType(), getUserIdParam(), getChannelParam(), getPlacementId(), false, null,
            new AdListeners.AdListener2() {
                @Override
                public void onResponse(boolean success, String taskId) {
                    handleAdResponseFrom(CheckInDialog.this, success, taskId);
                }
                @Override
                public void onVideoShow(String videoId) {
                    AdManager2.getInstance().dismissLoading((Activity) getLoadActivityRef(CheckInDialog.this).get());
                }
            },
            new AdListener(this));
    }

    /**
     * A successful ad posts the sign-in with the ad's taskId, and a failed ad closes the screen.
     */
    private void handleAdResponse(boolean success, String taskId) {
        if (success) {
            seedJunkValue(0.9664002F);
            postSignIn(false, false,taskId);
        } else {
            closeActivity();
        }
    }

    /**
     * Same as handleAdResponse but with no task id. It is reached through onVideoResultPublic.
     */
    private void onVideoResult(boolean success) {
        handleAdResponse(success, null);
    }

    /**
     * Ad-flow outcome reached through onAdFlowResultPublic. Success submits the check-in with
     * taskId, and failure shows a toast and closes the screen.
     */
    private void onAdFlowResult(String taskId, boolean success) {
        if (success) {
            seedJunkValue(0.9918919F);
            submitCheckIn(taskId);
        } else {
            Toaster.showToast(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            closeActivity();
        }
        seedJunkDouble();
    }

    /**
     * Returns -1 when AdManager2 reports ad-free, and the configured checkVideoType otherwise. The
     * same value is passed to both preload and showRewardVideo, so the two agree.
     */
    private int getCoinType() {
        return AdManager2.getInstance().isAdFree() ? -1 : signInInfo.checkVideoType;
    }
    private String getPlacementId() {
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }
    private String getUserIdParam() {
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }
    private String getChannelParam() {
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }
    private String getTaskKey() {
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    /**
     * Adds the info line under the day tiles to the inherited setup. It is hidden when no
     * countdown is pending and check-ins remain. When none remain it shows fixed text. Otherwise
     * it runs a per-second countdown that rebuilds the buttons when it finishes.
     */
    @Override
    public void initDayViews() {
        super.initDayViews();
        seedJunkVars();
        TextView tvInfo = findViewById(R.id.tv_check_in_info);
        long countdown = signInInfo.getCheckinCountdown();
        if (countdown <= 0 && signInInfo.checkinRemain > 0) {
            tvInfo.setVisibility(View.GONE);
        } else {
            seedJunkVars();
            tvInfo.setVisibility(View.VISIBLE);
            if (signInInfo.checkinRemain <= 0) {
                tvInfo.setText(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            } else {
                seedJunkValue(0.55969936F);
                // Cancelling the old timer keeps two timers from writing the same TextView when
                // the views are set up again.
                if (countDownTimer != null) countDownTimer.cancel();
                // The extra 300 ms makes the first tick show the full value. For example, a
                // countdown of 60 gives 60300 ms, and the first tick computes 60300 / 1000 = 60.
                countDownTimer = new CountDownTimer(1000L * countdown + 300L, 1000L) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // The cast applies before the division, so this is integer division of the
                        // remaining milliseconds.
                        tvInfo.setText(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + CheckInDialog.this.formatCountdown((int) millisUntilFinished / 1000));
                    }
                    @Override
                    public void onFinish() {
                        // Zeroing the countdown before the refresh lets the rebuilt buttons see
                        // that the wait has ended.
                        getState(CheckInDialog.this).checkinCountdown = 0L;
                        refreshFromOuter(CheckInDialog.this);
                    }
                }.start();
            }
        }
        seedJunkValue(0.8311059F);
    }
    /**
     * Fills broastTv with a line made from a random six-letter lowercase string, a number from 100
     * to 998 (always three digits), and one of eight reward texts. It then reposts itself after 2
     * to 5 s.
     */
    private void scheduleBroadcastTicker() {
        Random rnd = new Random();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 6; i++) sb.append((char) ('a' + Math.random() * 26));
        String userId = String.valueOf(100 + rnd.nextInt(899));

        // roll is 0 to 99, so each fractional bound acts as its floor. The eight bands hold 16, 8,
        // 9, 9, 20, 9, 10 and 19 values, giving those percentage chances.
        int roll = rnd.nextInt(100);
        String reward;
        if (roll <= 15) reward = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        else if (roll <= 23.75) { reward = StringDecryptor.decrypt(new byte[]{}, new byte[]{}); seedJunkValue(0.28054786F); }
        else if (roll <= 32.5) reward = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        else if (roll <= 41.25) { seedJunkValue(0.22531867F); reward = StringDecryptor.decrypt(new byte[]{}, new byte[]{}); }
        else if (roll <= 61.25) reward = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        else if (roll <= 70) { seedJunkVars(); reward = StringDecryptor.decrypt(new byte[]{}, new byte[]{}); }
        else if (roll <= 80) reward = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        else { seedJunkValue(0.8295838F); reward = StringDecryptor.decrypt(new byte[]{}, new byte[]{}); }

        String full = StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                + sb + userId + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + reward + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        SpannableStringBuilder spannable = new SpannableStringBuilder(full);
        // The span starts at fixed offset 14, so it lines up with the reward only while the text
        // before it is exactly 14 characters. The letters and the number make up 9 of them.
        if (reward.length() > 0) // blank hidden texts: no colour to parse, nothing to colour
        spannable.setSpan(new ForegroundColorSpan(Color.parseColor(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))),
                14, 14 + reward.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        seedJunkDouble();
        setTextView(R.id.broastTv, spannable);

        refreshIntervalSec = rnd.nextInt(4) + 2;
        seedJunkValue(0.045998514F);
        // Removing the old callback first means a direct call cannot start a second parallel loop.
        if (refreshRunnable != null) handler.removeCallbacks(refreshRunnable);
        handler.postDelayed(refreshRunnable = this::scheduleBroadcastTicker, refreshIntervalSec * 1000);
    }

    @Override
    public int getLayoutId() { return R.layout.pub_newcomer_4_dialog_checkin_v1; }

    /**
     * Views have to be bound before refreshViews dereferences them. The ticker starts here, once,
     * and keeps itself going afterwards.
     */
    @Override
    public void onSignInReady() {
        redPacketButton = findViewById(R.id.btn_red_packet);
        seedJunkDouble();
        normalButton = findViewById(R.id.btn_normal);
        scheduleBroadcastTicker();
        refreshViews();
        seedJunkDouble();
    }

    @Override
    public void onLoadComplete() {}

    /**
     * Replays a sign-in that was deferred while the screen was paused. It picks handleSignIn or
     * doSignIn by the same double-mode test that chose which countdown ran.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!paused && isAdPending) {
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            String message = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + signInInfo.isDoubleCheckin;
            seedJunkDouble();
            if (signInInfo.isDoubleCheckin) handleSignIn(true);
            else doSignIn(true);
        }
        seedJunkValue(0.13152248F);
    }

    /**
     * Styles one of the seven day tiles; day is 1-based because it indexes dayViews[day - 1]. Days
     * 3 and 7 have special images and no coin number. The current day gets green, future days
     * orange, and past days gray. For example, with checkinKeepDays 3 and checkinRemain 1, day 3
     * is green, days 4 to 7 are orange and days 1 to 2 are gray. If checkinRemain is 0, day 3 also
     * falls to gray.
     */
    @Override
    public void setDayReward(int day, int reward) {
        View dayView = dayViews[day - 1];
        seedJunkValue(0.25097835F);
        TextView tvTitle    = dayView.findViewById(R.id.tv_day_title);
        ImageView ivDayBg   = dayView.findViewById(R.id.iv_day_bg);
        boolean isDay7      = day == 7;
        if (day != 3 && !isDay7) {
            ((TextView) dayView.findViewById(R.id.tv_day_coin)).setText(String.valueOf(reward));
        }
        seedJunkDouble();
        if (day == signInInfo.checkinKeepDays && signInInfo.checkinRemain > 0) {
            tvTitle.setBackgroundResource(isDay7
                    ? R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_green_big
                    : R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_green);
            tvTitle.setText(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + signInInfo.checkinRemain
                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            LottieAnimationView lvDay = dayView.findViewById(R.id.lv_day);
            // The guard stops repeated calls from restarting the looping Lottie animation on the
            // current day.
            if (!lvDay.isAnimating()) {
                seedJunkValue(0.15586513F);
                lvDay.setVisibility(View.VISIBLE);
                lvDay.playAnimation();
                lvDay.setRepeatCount(-1);
            }
            seedJunkDouble();
            ivDayBg.setImageResource(isDay7
                    ? R.mipmap.pub_newcomer_4_checkin_v1_day_ten_red
                    : day == 3
                    ? R.mipmap.pub_newcomer_4_checkin_v1_day_five_red
                    : R.mipmap.pub_newcomer_4_checkin_v1_day_normal_light);

        } else if (day > signInInfo.checkinKeepDays) {
            tvTitle.setText(String.format(
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}), day));
            tvTitle.setBackgroundResource(isDay7
                    ? R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_orange_big
                    : R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_orange);
            seedJunkVars();
            ivDayBg.setImageResource(isDay7
                    ? R.mipmap.pub_newcomer_4_checkin_v1_day_ten_red
                    : day == 3
                    ? R.mipmap.pub_newcomer_4_checkin_v1_day_five_red
                    : R.mipmap.pub_newcomer_4_checkin_v1_day_normal_light);
        } else {
            tvTitle.setText(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            tvTitle.setBackgroundResource(isDay7
                    ? R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_gray_big
                    : R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_gray);
            seedJunkVars();
            ivDayBg.setImageResource(isDay7
                    ? R.mipmap.pub_newcomer_4_checkin_v1_day_ten_gray
                    : day == 3
                    ? R.mipmap.pub_newcomer_4_checkin_v1_day_five_gray
                    : R.mipmap.pub_newcomer_4_checkin_v1_day_normal_dark);
        }
    }

    /**
     * Hides the main layout and shows a RewardResultDialog for the coins in data. With a video, it
     * reads a nested object for a task id (empty if missing) and a multiplier (0 if missing), and
     * the dialog result goes to onShareResult. Without a video, the dialog result closes the
     * screen through onShareFailed.
     */
    @Override
    public void onSignInResponse(boolean hasVideo, JSONObject data) {
        findViewById(R.id.ll_parent).setVisibility(View.INVISIBLE);
        seedJunkVars();
        int reward = data.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

        if (hasVideo) {
            JSONObject shareData = data.optJSONObject(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            String taskId  = shareData != null ? shareData.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{})) : "";
            seedJunkDouble();
            int multiplier = shareData != null ? shareData.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{})) : 0;
            Activity activity = activityRef.get();
            DialogBuilder result = new DialogBuilder()
                    .setTitle(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                    .setCoins(reward)
                    .setPlacement(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                    .setHint(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                    .setSubtitle(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            seedJunkVars();
            DialogBuilder detail = result.setDescription(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                    .setStyle(1)
                    .setCount(multiplier)
                    .setFooter(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            seedJunkVars();
            // Copied into a final local so the lambda can capture it.
            final String finalTaskId = taskId;
            RewardResultDialog.startWithListener(activity, detail.setShowClose(true).setCancelable(true), getClassName2(),
    			code ->
    	    		onShareResult(finalTaskId, reward, code));
            seedJunkVars();
        } else {
            Activity activity = activityRef.get();
            DialogBuilder result = new DialogBuilder()
                    .setTitle(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                    .setCoins(reward);
            seedJunkValue(0.28051442F);
            DialogBuilder detail = result.setPlacement(getTaskKey())
                    .setSubtitle(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                    .setDescription(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                    .setStyle(1);
            seedJunkVars();
            RewardResultDialog.startWithListener(activity, detail.setCancelable(true), getClassName2(),
    		message ->
    	    		onShareFailed(message));
        }
    }

    /**
     * Sends taskId to the web service. On success, a positive coin count opens a result dialog
     * whose callback closes the screen. Zero coins, or a null result (read as 0), shows a toast
     * and closes. An error shows the server's message and closes.
     */
    private void submitCheckIn(String taskId) {
        NetRequest request = NetRequest.getFrom(ServiceManager.getWebService().getBaseUrl(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        String paramName = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        seedJunkValue(0.5471294F);
        request.putParam(paramName, taskId).send(
                new HttpClient.Callback2<JSONObject>() {
                    @Override
                    public Class<JSONObject> getClazz() { return JSONObject.class; }
                    @Override
                    public void onSuccess(JSONObject result) {
                        int coins = result != null ? result.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{})) : 0;
                    	seedJunkVars();
                        if (coins > 0) {
                        	String coinText;
                            String buttonText;
                            // Counts above 10000 are shown scaled by 10000 with a separate button
                            // text. For example, 25000 coins is formatted from 2.5f, while exactly
                            // 10000 stays unscaled.
                            if (coins > 10000) {
                                coinText = String.format(Locale.getDefault(),
                                	    StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                                	    coins / 10000f);
                            	seedJunkVars();
                                buttonText = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                            } else {
                            	coinText = String.format(Locale.getDefault(),
                                	    StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                                	    coins);
                            	seedJunkVars();
                                buttonText = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                            }
                            RewardResultDialog.startWithListener((Activity) getResultActivityRef(CheckInDialog.this).get(),
                            	    new DialogBuilder()
                        			.setTitle(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                        			.setContent(coinText).setButtonText(buttonText)
                            	    .setPlacement(getPlacement(CheckInDialog.this))
                            	    .setSubtitle(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                            	    .setDescription(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                            	    .setStyle(1)
                            	    .setCancelable(true),
		                    		CheckInDialog.this.getClassName2(),
		                    		s6 ->
			                    		onTaskDone(s6)
                            );
                        } else {
                            Toaster.showToast(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                            seedJunkVars();
                            dismissOnNoCoins(CheckInDialog.this);
                        }
                    }
                    @Override
                    public void onErrorWithData(int code, String message, JSONObject data) {
                        Toaster.showToast(message);
                        dismissFromInner(CheckInDialog.this);
                    }
                    private void onTaskDone(String s6) {
						dismissAfterResult(CheckInDialog.this);
                    }
                });
        seedJunkVars();
    }

    /**
     * Only one dialog result code continues to the extra reward video and then records statistics
     * with the original reward. Any other code closes the screen.
     */
    private void onShareResult(String taskId, int reward, String code) {
        if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(code)) {
            showAdRewardFlow(taskId);
            seedJunkDouble();
            sendStatistics(reward, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        } else {
            closeActivity();
        }
    }
    private void onShareFailed(String message) {
        closeActivity();
    }

    /**
     * Shows a further reward video. On success it submits the check-in with the taskId captured
     * from the sign-in response, not the taskIds passed into onResponse. On failure it shows a
     * toast and closes.
     */
    private void showAdRewardFlow(final String taskId) {
        AdManager2 adManager = AdManager2.getInstance();
        Activity activity = activityRef.get();
        seedJunkDouble();
        adManager.showRewardVideo(
            activity,
            getCoinType(),
            StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
            StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
            getPlacementId(),
            false, null,
            new AdListeners.AdListener2() {
                @Override
                public void onResponse(boolean success, String taskIds) {
                    if (success) submitCheckInFrom(CheckInDialog.this, taskId);
                    else {
                        Toaster.showToast(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        dismissHelper(CheckInDialog.this);
                    }
                }
                @Override
                public void onVideoShow(String videoId) {
                    AdManager2.getInstance().dismissLoading((Activity) getActivityRef(CheckInDialog.this).get());
                }
            },
            new SlotAdListener(this, taskId));
        seedJunkValue(0.35429633F);
    }

    /**
     * Static relays such as this give the anonymous listener and timer classes above access to
     * private members and inherited fields. The three activity-reference getters return the same
     * activityRef.
     */
    public static void refreshFromOuter(CheckInDialog dialog) {
        dialog.refreshViews();
    }

    public static CheckinConfig getState(CheckInDialog dialog) {
        return dialog.signInInfo;
    }

    public static WeakReference getActivityRef(CheckInDialog dialog) {
        return dialog.activityRef;
    }

    public static WeakReference getLoadActivityRef(CheckInDialog dialog) {
        return dialog.activityRef;
    }

    public static WeakReference getResultActivityRef(CheckInDialog dialog) {
        return dialog.activityRef;
    }

    public static void dismissFromInner(CheckInDialog dialog) {
        dialog.closeActivity();
    }

    public static void dismissHelper(CheckInDialog dialog) {
        dialog.closeActivity();
    }

    public static void dismissAfterResult(CheckInDialog dialog) {
        dialog.closeActivity();
    }

    public static void dismissOnNoCoins(CheckInDialog dialog) {
        dialog.closeActivity();
    }

    public static void submitCheckInFrom(CheckInDialog dialog, String taskId) {
        dialog.submitCheckIn(taskId);
    }

    public static void handleAdResponseFrom(CheckInDialog dialog, boolean success, String taskId) {
        dialog.handleAdResponse(success, taskId);
    }

    public static String getPlacement(CheckInDialog dialog) {
        return dialog.getTaskKey();
    }

    // Fixed-value helpers; their results are never used.
    public static long seedJunkVars() {
        return -8173781654006026254L;
    }

    public static double seedJunkValue(float value) {
        return 0.8802027037555801;
    }

    public static double seedJunkDouble() {
        return 0.6431395369450932;
    }

    /**
     * Public entry point for the private onAdFlowResult.
     */
    public void onAdFlowResultPublic(String taskId, boolean success) {
        onAdFlowResult(taskId, success);
    }

    /**
     * Public entry point for the private onVideoResult.
     */
    public void onVideoResultPublic(boolean success) {
        onVideoResult(success);
    }

}
