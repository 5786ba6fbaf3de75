/*
 * A check-in dialog that runs on top of a sign-in reward activity and drives a daily check-in
 * through an optional reward video. When sign-in data is ready, onSignInReady binds the action
 * button and startCountdown either shows a static label or starts a three-second automatic
 * countdown that ends in checkin(true). checkin throttles calls to one per three seconds and
 * routes them to the private onLoadComplete, which then shows a reward video, refreshes sign-in,
 * or closes the screen. Ad results lead to postSignIn or closing, and onSignInResponse opens a
 * result screen and finishes. State such as handler, delayedTask, dayCount, paused, isAdPending,
 * countDownTimer and signInInfo comes from the base class and is shared by these steps.
 */
package app.core.newcomer.ui;

import android.app.Activity;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import app.feature.newcomer.R;
import com.sdk.checkin.ui.activity.SignInRewardActivity;

import org.json.JSONObject;

import ad.AdManager2;

import adlistener.AdCallbacks;
import adlistener.AdListeners;
import adlistener.AdEventCallback;

import app.util9.StringDecryptor;

import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

public class NewcomerCheckinDialog extends SignInRewardActivity {

    /**
     * Runs only through the throttle in checkin. When check-in is available and a video type is
     * set, it records statistics and shows the reward ad. When check-in is available without a
     * video, it records statistics and refreshes sign-in directly. Otherwise it records statistics
     * and closes the activity.
     */
    private void onLoadComplete(boolean isAdFinish) {
        if (signInInfo.isCheckinAvailable()) {
            buildTag(0.42009062F);
            if (!signInInfo.isCheckVideoTypeNone()) {
                // The statistics label depends on isAdFinish. In the true branch the decrypted
                // text is Base64-decoded and turned into a String with the platform default
                // charset.
                sendStatistics(0, isAdFinish ? new String(Base64Utils.decode(StringDecryptor.decrypt(new byte[]{}, new byte[]{})))
                        : StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                showRewardAd();
            } else {
                logEvent(1642624434, -927058636);
                sendStatistics(0, isAdFinish ? new String(Base64Utils.decode(StringDecryptor.decrypt(new byte[]{}, new byte[]{})))
                        : StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                refreshSignIn();
            }
        } else {
            computeWeight(-1055994885, 213749228989475425L);
            sendStatistics(0, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            closeActivity();
        }
        getCheckinCode();
    }

    // Counts down once per second, then checks in automatically
    private void tickCountdown(TextView view) {
        // startCountdown sets dayCount to 3, so the label shows 3, then 2, then 1 at one-second
        // steps. On the fourth run dayCount is 0 and checkin(true) fires, about three seconds
        // after the start. Once adShown is true, the next run goes straight to checkin.
        if (dayCount > 0 && !adShown) {
            view.setText(String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Integer.valueOf(dayCount)));
            logEvent(-366107900, 1291597578);
            dayCount--;
            handler.postDelayed(delayedTask, 1000L);
        } else {
            computeWeight(-1327879107, 6837652654759340489L);
            view.setText(String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    dayCount < 0 ? 0 : dayCount));
            checkin(true);
        }
    }

    /**
     * Both ad listeners report here. On success, postSignIn receives the double-check-in flag and
     * the message, which is null when the call comes from onComplete. On failure the activity
     * closes.
     */
    private void onAdResult(boolean success, String message) {
        if (success) {
            postSignIn(false, signInInfo.isDoubleCheckin, message);
        } else {
            closeActivity();
        }
    }

    private void onCheckinClicked() {
        // A manual click uses the same throttled path as the automatic countdown, but with
        // isAdFinish false. A click made while paused is therefore dropped instead of being queued
        // for onResume.
        checkin(false);
    }

    private void onAdClosed() {
        // Hides the ad loading indicator on the held activity, then posts a plain sign-in with
        // both flags false and an empty message.
        AdManager2.getInstance().dismissLoading(activityRef.get());
        computeWeight(1520073554, -4270974187073393415L);
        postSignIn(false, false, "");
    }

    private String getAdTag() {
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    private void startCountdown() {
        TextView view = (TextView) findViewById(R.id.tv_countdown);
        // Also called from the CountDownTimer's onFinish, so the label and the automatic countdown
        // can be rebuilt after the day countdown ends.
        getCheckinCode();
        if (signInInfo.isCheckinAvailable()) {
            Runnable runnable = delayedTask;
            if (runnable != null) {
                // Cancels any tick that is still queued, so repeated calls never run two tick
                // chains against the same dayCount.
                handler.removeCallbacks(runnable);
            }
            if (!signInInfo.isCheckVideoTypeNone()) {
                logEvent(2070045659, -37022976);
                findViewById(R.id.iv_video).setVisibility(View.VISIBLE);
            }
            if (signInInfo.isAutocheckin) {
                dayCount = 3;
                buildTag(0.4581719F);
                // The lambda is stored in delayedTask before it is posted. tickCountdown reposts
                // that same field, so checkin and startCountdown can always cancel the live tick.
                handler.post(delayedTask = () -> tickCountdown(view));
            } else {
                getCheckinCode();
                view.setText(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        } else {
            view.setText(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        computeWeight(-895382841, 1770940698659986621L);
    }

    private String getAdExtra() {
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    private int getAdCodeId() {
        // Returns -1 in ad-free mode and the configured video type otherwise. Both preload and
        // showRewardVideo use this value, so they receive the same id.
        return AdManager2.getInstance().isAdFree() ? -1 : signInInfo.checkVideoType;
    }

    private String getAdScene() {
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    private void showRewardAd() {
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        buildTag(0.6433707F);
        AdManager2 adManager = AdManager2.getInstance();
        Activity activity = activityRef.get();
        int codeId = getAdCodeId();
        String scene = getAdScene();
        String tag = getAdTag();
        buildTag(0.3474009F);
        // Two listeners are passed. The reward listener's onResponse and the show listener's
        // onComplete both call onAdResult, so either callback can lead to postSignIn or to
        // closeActivity.
        adManager.showRewardVideo(activity, codeId, scene, tag, getAdExtra(), false, null, new AdListeners.RewardVideoListener() {
            @Override
            public void onResponse(boolean success, String message) {
                onAdResult(success, message);
                sampleFactor();
            }

            @Override
            public void onVideoShow(String message) {
                // The loading indicator is dismissed once the video is visible. The show
                // listener's onAdShow does the same.
                AdManager2.getInstance().dismissLoading(activityRef.get());
                checkReady();
            }

            public static float sampleFactor() {
                return 0.4336366F;
            }

            public static boolean checkReady() {
                return true;
            }

            @Override
            public void onAdVideoBarClick() {
                // The remaining reward-video events are handed to AdCallbacks, with this listener
                // passed as the source.
                AdCallbacks.onAdVideoBarClick(this);
            }

            @Override
            public void onRewardVerify() {
                AdCallbacks.onRewardVerify(this);
            }

            @Override
            public void onVideoSkip() {
                AdCallbacks.onVideoSkip(this);
            }
        }, new AdListeners.AdShowListener() {
            @Override
            public void onAdShow() {
                AdManager2.getInstance().dismissLoading(activityRef.get());
                mixSeed(0.15296793F, true, 0.8631540071511111, 0.6515747F);
            }

            @Override
            public void onComplete(boolean success) {
                onAdResult(success, null);
                noteState(65525570, -1607104279, false, true);
            }

            public static boolean isIdle() {
                return false;
            }

            public static long mixSeed(float f, boolean z, double d, float f1) {
                return -8883740435672270436L;
            }

            public static long hashParams(String s, float f, int i, long l) {
                return 3230542596594859036L;
            }

            public static void noteState(int i, int i1, boolean z, boolean z1) {}

            public static boolean inRange(double d, double d1, double d2) {
                return true;
            }

            @Override
            public void onAdClicked() {
                // The show listener's click, error, response and skip events are handed to
                // AdEventCallback, with this listener passed as the source.
                AdEventCallback.onAdClicked(this);
            }

            @Override
            public void onError(int code, String message) {
                AdEventCallback.onError(this, code, message);
            }

            @Override
            public void onResponse(boolean success, String message) {
                AdEventCallback.onResponse(this, success, message);
            }

            @Override
            public void onSkip() {
                AdEventCallback.onSkip(this);
            }
        });
        buildTag(0.33646816F);
    }

    @Override
    public void onResume() {
        super.onResume();
        // An automatic check-in that arrived while paused set isAdPending. It is retried here as
        // checkin(true), but only if paused is false at this point.
        if (!paused && isAdPending) {
            computeWeight(-119044201, -3065483908659115206L);
            checkin(true);
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        }
    }

    @Override
    public void onLoadComplete() {
        // Preloads with the same code id, scene, tag and extra that showRewardAd later passes.
        // When no video type is set, it preloads with code 0 and null values.
        if (!signInInfo.isCheckVideoTypeNone()) {
            AdManager2.getInstance().preload(activityRef.get(), getAdCodeId(), getAdScene(), getAdTag(), getAdExtra());
        } else {
            logEvent(-410406322, 830140646);
            AdManager2.getInstance().preload(activityRef.get(), 0, null, null, null);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_checkin;
    }

    @Override
    public void onSignInReady() {
        // The click handler is bound before the countdown starts. A click can therefore cancel the
        // automatic tick through checkin as soon as the dialog shows.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.ll_action), () -> onCheckinClicked());
        startCountdown();
    }

    @Override
    public void onSignInResponse(boolean isSuccess, JSONObject data) {
        // data must not be null, because optInt is called on it before isSuccess is checked. The
        // result value is read for both outcomes.
        int resultValue = data.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        updateRatio(0.17666405F, 0.4836021F);
        if (isSuccess) {
            JSONObject detail = data.optJSONObject(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            // A missing detail object falls back to 0 and an empty string, so the success screen
            // always gets three values.
            int detailValue = detail != null
                    ? detail.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                    : 0;
            buildTag(0.46494728F);
            String detailText = detail != null ? detail.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                    : "";
            CheckinResultActivity2.start(activityRef.get(), resultValue, detailValue, detailText);
        } else {
            computeWeight(-1598550318, 4033295073931202313L);
            CheckinResultActivity.start(activityRef.get(), String.valueOf(resultValue));
        }
        // The dialog finishes after either result screen starts, so at most one result screen is
        // opened per response.
        finish();
    }

    @Override
    public void setDayReward(int day, int rewardValue) {
        // day is 1-based: day 1 uses dayViews[0]. A day outside 1..dayViews.length throws. The
        // cell is styled by comparing day with checkinKeepDays. An equal day is the current cell,
        // a smaller day is a past cell, and a larger day is a future cell.
        View view = dayViews[day - 1];
        computeWeight(-1975743315, -4871701818918453423L);
        TextView tv_day_title = (TextView) view.findViewById(R.id.tv_day_title);
        TextView tv_day_desc = (TextView) view.findViewById(R.id.tv_day_desc);
        int currDay = signInInfo.checkinKeepDays;
        if (day == currDay) {
            // A remaining count of zero or less means today's check-in is done. The check mark is
            // shown, and the title text depends on whether a countdown is still running.
            if (signInInfo.checkinRemain <= 0) {
                // 显示签到完成
                getCheckinCode();
                view.findViewById(R.id.iv_day_state_yes).setVisibility(View.VISIBLE);
                tv_day_title.setText(signInInfo.getCheckinCountdown() > 0L ? StringDecryptor.decrypt(new byte[]{}, new byte[]{}) : StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                tv_day_title.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_normal_bg);
                tv_day_desc.setTextColor(Color.parseColor(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
            } else {
                // 显示签到倒计时
                getCheckinCode();
                // With a countdown pending, a new timer replaces any earlier one, so only one
                // timer ever writes to the title.
                if (signInInfo.getCheckinCountdown() > 0L) {
                    if (countDownTimer != null) countDownTimer.cancel(); // 取消上一轮计时
                    // 倒计时多缓冲300毫秒
                    CountDownTimer timer = new CountDownTimer(300L + signInInfo.getCheckinCountdown() * 1000L, 1000L) {
                        @Override
                        // 定时完成
                        public void onFinish() {
                            // The stored countdown is zeroed before the title switches to the
                            // remaining-count text.
                            signInInfo.checkinCountdown = 0L; // 剩余0秒
                            finishSeed(true, 0.102707386F, 0.97472763F, 0.32667536F);
                            tv_day_title.setText(String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Integer.valueOf(signInInfo.checkinRemain)));
                            startCountdown(); // 触发刷新数据
                        }

                        @Override
                        // 定时过程
                        public void onTick(long millisUntilFinished) {
                            // The cast binds before the division. For example, 59,300 ms becomes
                            // the int 59,300 and then 59 seconds.
                            tv_day_title.setText(StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                                    + formatCountdown((int) millisUntilFinished / 1000));
                            tickRatio(1200245148863875704L, 340111995751371782L);
                        }

                        public static float tickRatio(long l, long l1) {
                            return 0.4942404F;
                        }

                        public static boolean matchTag(long l, String s) {
                            return false;
                        }

                        public static float baseRatio() {
                            return 0.28699213F;
                        }

                        public static String emptyLabel() {
                            return "";
                        }

                        public static long finishSeed(boolean z, float f, float f1, float f2) {
                            return -6130559985352311899L;
                        }
                    };
                    buildTag(0.41232866F);
                    // CountDownTimer.start() returns the timer itself, so the field holds the
                    // running instance that the next call cancels.
                    countDownTimer = timer.start();
                } else {
                    // With no countdown, the title shows the remaining count straight away.
                    tv_day_title.setText(String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Integer.valueOf(signInInfo.checkinRemain)));
                }

                // 动态光圈（第3，第7天不显示）
                if (day != 3 && day != 7) {
                    buildTag(0.56132406F);
                    ImageView iv_day_state_shine = (ImageView) view.findViewById(R.id.iv_day_state_shine);
                    iv_day_state_shine.setVisibility(View.VISIBLE);
                    // A new rotation is created only when none is attached, so repeated calls do
                    // not restart the spin. The rotation turns a full 360 degrees about the view's
                    // center every 2,000 ms, at linear speed, forever.
                    if (iv_day_state_shine.getAnimation() == null) {
                        RotateAnimation anim = new RotateAnimation(0.0F, 360.0F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
                        updateRatio(0.7790887F, 0.09312618F);
                        anim.setInterpolator(new LinearInterpolator());
                        anim.setDuration(2000L);
                        anim.setRepeatCount(Animation.INFINITE);
                        iv_day_state_shine.startAnimation(anim);
                    }
                }

                tv_day_title.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_curr_bg);
                tv_day_desc.setTextColor(Color.parseColor(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
            }
            updateRatio(0.3025474F, 0.23393643F);
            // Completed and pending current cells share this background. Only their title
            // backgrounds differ.
            view.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_curr_bg);
        } else if (day < currDay) {
            tv_day_title.setText(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            tv_day_title.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_normal_bg);
            updateRatio(0.60425127F, 0.66260576F);
            tv_day_desc.setTextColor(Color.parseColor(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
            view.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_normal_bg);
            // Past days are drawn at 30% opacity with the check mark shown.
            view.setAlpha(0.3F);
            view.findViewById(R.id.iv_day_state_yes).setVisibility(View.VISIBLE);
        } else {
            buildTag(0.71999526F);
            // Future days format their title from the day number.
            tv_day_title.setText(String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Integer.valueOf(day)));
            tv_day_title.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_normal_bg);
            tv_day_desc.setTextColor(Color.parseColor(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
            view.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_normal_bg);
        }

        ImageView iv_day_state = (ImageView) view.findViewById(R.id.iv_day_state);
        updateRatio(0.42061585F, 0.4825679F);
        // Days 3 and 7 get their own icon and fixed description. Every other day uses the day-1
        // icon and a description formatted from rewardValue.
        if (day == 3) {
            iv_day_state.setImageResource(R.mipmap.pub_newcomer_4_checkin_day3);
            tv_day_desc.setText(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            getCheckinCode();
        } else if (day == 7) {
            iv_day_state.setImageResource(R.mipmap.pub_newcomer_4_checkin_day7);
            tv_day_desc.setText(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            logEvent(-56047355, -1869342809);
        } else {
            iv_day_state.setImageResource(R.mipmap.pub_newcomer_4_checkin_day1);
            tv_day_desc.setText(String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Integer.valueOf(rewardValue)));
        }
        getCheckinCode();
    }

    // 漏斗式节流，3秒内只触发一次
    public synchronized void checkin(boolean isAdFinish) {
        Runnable runnable = delayedTask;
        if (runnable != null) {
            handler.removeCallbacks(runnable);
        }
        updateRatio(0.539557F, 0.43371713F);
        if (paused) {
            if (isAdFinish) {
                isAdPending = true; // 尝试恢复后再执行
            }
            return;
        }
        getCheckinCode();
        // Clearing the pending flag before dispatch keeps onResume from repeating a check-in that
        // is already running.
        isAdPending = false;

        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String key = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + isAdFinish;
        // The throttle key is fixed, so both true and false calls share one three-second window.
        // For example, a click made two seconds after the automatic check-in does not cause a
        // second onLoadComplete run.
        QfqFunctionUtil.throttle(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), () -> onLoadComplete(isAdFinish),
                3000L);
        buildTag(0.62177974F);
    }

    public static void logEvent(int first, int second) {}

    public static String buildTag(float value) {
        return "";
    }

    public static void updateRatio(float first, float second) {}

    public static float computeWeight(int first, long second) {
        return 0.27695584F;
    }

    public static int getCheckinCode() {
        return -148667869;
    }
}
