/*
 * Shows a check-in result dialog. It reads a reward, a base reward and a code from the launching
 * intent, then shows the amount. When the base reward is positive, it also shows a multiplier and
 * preloads a reward video. Tapping the action button plays that video. A video result or a
 * dismissed splash ad goes to handleRewardResult, which posts the code to the web service and,
 * when the reply holds a positive reward, opens RewardResultActivity. The check-in config is
 * loaded from RewardManager in onActivityReady, and the ad-channel and statistics helpers read it
 * afterwards.
 */
package app.core.newcomer.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.util.Locale;

import kdh0.icfvblrlx6.gjowx6.fragment.BaseActivity;
import app.module.newcomer.R;
import app.reward.module.manager.RewardManager;

import org.json.JSONObject;

import ad.AdManager2;

import adlistener.AdListeners;
import adlistener.RewardListenerDefaults;
import adlistener.SplashListenerDefaults;

import app.checkin.CheckinConfig;

import ads.core.HttpCallbacksKt;
import ads.core.HttpClient;
import ads.core.ServiceManager;

import app.util9.StringDecryptor;

import app.dimens.NetRequest;
import app.dimens.Toaster;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 签到结果弹窗
 */
public class CheckinResultActivity2 extends BaseActivity {

    /**
     * Check-in config taken from RewardManager in onActivityReady. It stays null until then, and
     * getAdChannel and reportStatistics dereference it, so they must only run after a non-null
     * config has been loaded.
     */
    private CheckinConfig checkinInfo;

    private String getAdPlacementId() {
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    public static int getPaddingValue() {
        return -455541924;
    }
    /**
     * Takes the outcome of the ad flow. On success it posts amount through submitReward; that
     * value is the intent's code string, passed on by showRewardAd. On failure it only shows a
     * toast and leaves the dialog open. message is not read.
     */
    private void handleRewardResult(boolean success, String message, String amount) {
        if (success) {
            logEvent(-776762143, -300273339, -1009200158);
            submitReward(amount);
        } else {
            Toaster.showToast(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    public static double getPlaceholderRatio() {
        return 0.4514343874522344;
    }

    public static double logEvent(int sessionId, int parentId, int requestId) {
        return 0.8540586356133415;
    }

    /**
     * Runs when the action button is tapped. onActivityReady passes the base reward as multiple,
     * the intent's code as amount and the displayed reward as baseReward. With a positive multiple
     * a reward video is requested. Otherwise statistics are sent with 0, RewardManager is released
     * and the dialog closes, so multiple 0 means the tap just collects the plain reward.
     */
    private void showRewardAd(int multiple, String amount, int baseReward) {
        if (multiple > 0) {
            getPaddingValue();
            AdManager2 adManager = AdManager2.getInstance();
            Activity activity = activityRef.get();
            int channel = getAdChannel();
            String slotType = getAdSlotType();
            String source = getAdSource();
            getPaddingValue();
            // Uses the same channel, slot type, source and placement id as the preload call in
            // onActivityReady.
            adManager.showRewardVideo(activity, channel, slotType,
                    source, getAdPlacementId(),
                    false, null,
                    new AdListeners.RewardVideoListener() {
                        @Override
                        public void onResponse(boolean success, String message) {
                            // Routes the video result to handleRewardResult with the captured code
                            // string; a false success only produces a toast.
                            CheckinResultActivity2.forwardRewardResult(CheckinResultActivity2.this, success, message, amount);
                            onCallbackHandled();
                        }

                        @Override
                        public void onVideoShow(String message) {
                            // Hides the loading indicator once the video appears. The weak
                            // reference's get can return null if the activity has been collected.
                            AdManager2.getInstance().dismissLoading((Activity) CheckinResultActivity2.getActivityRefForVideo(CheckinResultActivity2.this).get());
                            onCallbackHandled();
                        }

                        public static void onCallbackHandled() {}

                        @Override
                        public void onAdVideoBarClick() {
                            RewardListenerDefaults.onAdVideoBarClick(this);
                        }

                        @Override
                        public void onRewardVerify() {
                            RewardListenerDefaults.onRewardVerify(this);
                        }

                        @Override
                        public void onVideoSkip() {
                            RewardListenerDefaults.onVideoSkip(this);
                        }
                    },
                    new AdListeners.SplashAdListener() {
                        @Override
                        public void onAdShow() {
                            // Same loading dismissal as for the video, taken when the splash ad is
                            // shown.
                            AdManager2.getInstance().dismissLoading((Activity) CheckinResultActivity2.getActivityRefForAd(CheckinResultActivity2.this).get());
                            getToken();
                        }

                        @Override
                        public void onAdDismiss(boolean success) {
                            // A dismissed splash ad ends the ad flow here, so its success flag is
                            // forwarded with no message.
                            CheckinResultActivity2.forwardRewardResult(CheckinResultActivity2.this, success, null, amount);
                            getToken();
                        }

                        public static long getToken() {
                            return -8028679325574899687L;
                        }

                        public static String formatEmpty(long value, float ratio, String text) {
                            return "";
                        }

                        @Override
                        public void onAdClicked() {
                            SplashListenerDefaults.onAdClicked(this);
                        }

                        @Override
                        public void onError(int code, String msg) {
                            SplashListenerDefaults.onError(this, code, msg);
                        }

                        @Override
                        public void onResponse(boolean success, String message) {
                            SplashListenerDefaults.onResponse(this, success, message);
                        }

                        @Override
                        public void onSkip() {
                            SplashListenerDefaults.onSkip(this);
                        }
                    });
            // Statistics are sent right after the show request, before any ad result arrives,
            // using the displayed reward as the reward value.
            logEvent(1356759276, -1553099245, 747822786);
            reportStatistics(baseReward, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        } else {
            // Passing 0 keeps the reward field out of the event, since reportStatistics skips it
            // when baseReward is 0.
            reportStatistics(0, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            releaseManager();
            finish();
        }
    }

    private String getAdSource() {
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    /**
     * Sends the code string as a single parameter to a path on the web service base URL; the reply
     * is handled in the callback below.
     */
    private void submitReward(String amount) {
        NetRequest request = NetRequest.getFrom(
                ServiceManager.getWebService().getBaseUrl(),
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        String paramName = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        logEvent(-234351455, 919795834, -396676280);
        request.putParam(paramName, amount)
                .send(new HttpClient.Callback2<JSONObject>() {
                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onSuccess(JSONObject result) {
                        // A null body or a missing field gives 0, which sends control to the
                        // toast-and-release branch.
                        int reward = result != null ? result.optInt(
                                StringDecryptor.decrypt(new byte[]{}, new byte[]{})) : 0;
                        traceValues(0.8604979F, 0.30840015F, -6355051429964837891L, 0.14752055481862214);
                        if (reward > 0) {
                            String text;
                            String unit;
                            // Rewards above 10000 are shown in units of ten thousand as a float
                            // with the larger unit, so 25000 becomes 2.5. Exactly 10000 still
                            // takes the plain integer branch.
                            if (reward > 10000) {
                                text = String.format(Locale.getDefault(),
                                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                                        reward / 10000f);
                                unit = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                            } else {
                                trace(-1234860492, -1096921309, "", "");
                                text = String.format(Locale.getDefault(),
                                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                                        reward);
                                unit = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                            }
                            // Opens the result screen with the formatted text and unit; this
                            // branch does not finish the dialog itself.
                            RewardResultActivity.start((Activity) CheckinResultActivity2.getActivityRefForReward(CheckinResultActivity2.this).get(), text, unit);
                            trace(1868930102, -527876674, "", "");
                        } else {
                            Toaster.showToast(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                            // Releases RewardManager after the toast; closing the dialog is left
                            // to onFinish.
                            releaseAndFinish(CheckinResultActivity2.this);
                        }
                        trace(-1243259852, 1745811994, "", "");
                    }

                    public static int trace(int id, int parentId, String tag, String message) {
                        return -953695262;
                    }

                    public static int traceCount(int id, long count) {
                        return 623559974;
                    }

                    public static void traceValues(float first, float second, long stamp, double ratio) {}

                    @Override
                    public void onError(int code, String msg) {
                        HttpCallbacksKt.reportLegacyCode(this, code, msg);
                    }

                    @Override
                    public void onExtResponse(JSONObject json) {
                        HttpCallbacksKt.notifyResponse(this, json);
                    }

                    @Override
                    public void onErrorWithData(int code, String msg, JSONObject data) {
                        // Shows the server's message, then releases RewardManager.
                        Toaster.showToast(msg);
                        trace(1507213377, 709770512, "", "");
                        releaseAndFinish(CheckinResultActivity2.this);
                    }

                    @Override
                    public void onError(String msg) {
                        HttpCallbacksKt.reportLegacyError(this, msg);
                    }

                    @Override
                    public boolean isCanceled() {
                        return HttpCallbacksKt.isCanceled(this);
                    }

                    @Override
                    public boolean isRetryable() {
                        return HttpCallbacksKt.isRetryable(this);
                    }

                    @Override
                    public void onFinish(boolean success) {
                        // Closes the dialog when the client reports the request as finished,
                        // whatever the success flag.
                        CheckinResultActivity2.this.finish();
                    }

                    @Override
                    public void onResponse(JSONObject object) {
                        HttpCallbacksKt.notifySuccess(this, object);
                    }

                    @Override
                    public String getErrorMessage() {
                        return HttpCallbacksKt.getErrorMessage(this);
                    }

                    @Override
                    public String getResponseBody() {
                        return HttpCallbacksKt.getResponseBody(this);
                    }
                });
        logEvent(-180980167, 311910093, 662371077);
    }

    private void releaseManager() {
        RewardManager.getInstance().release();
    }

    /**
     * Lets the anonymous callbacks release RewardManager through the outer instance; it does not
     * finish the activity.
     */
    public static void releaseAndFinish(CheckinResultActivity2 activity) {
        activity.releaseManager();
    }

    /**
     * Gives the anonymous listeners the inherited weak activity reference; the three accessors all
     * return that same reference.
     */
    public static WeakReference getActivityRefForReward(CheckinResultActivity2 activity) {
        return activity.activityRef;
    }

    public static WeakReference getActivityRefForAd(CheckinResultActivity2 activity) {
        return activity.activityRef;
    }

    public static WeakReference getActivityRefForVideo(CheckinResultActivity2 activity) {
        return activity.activityRef;
    }

    /**
     * Returns -1 when AdManager2 reports ad-free mode, otherwise the video type from the check-in
     * config, so checkinInfo must already be set.
     */
    private int getAdChannel() {
        return AdManager2.getInstance().isAdFree() ? -1
                : checkinInfo.dwVideoType;
    }

    /**
     * 获取广告位code
     */
    private String getAdSlotType() {
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_checkin_result;
    }

    @Override
    public boolean shouldOverrideTransition() {
        return true;
    }

    @Override
    public boolean canGoBack() {
        return false;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    public static void forwardRewardResult(CheckinResultActivity2 activity, boolean success, String message, String amount) {
        activity.handleRewardResult(success, message, amount);
    }

    public static String getEmptyText(boolean decrypt) {
        return "";
    }

    /**
     * Builds one statistics event from the check-in keep days, the general-check-in value, the
     * user id and an availability flag picked from two strings. It then adds the optional fields
     * below and sends the event.
     */
    private void reportStatistics(int baseReward, String extraInfo) {
        QfqStatistics statistics = QfqStatistics.create(
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        String rewardTypeKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        int rewardType = checkinInfo.checkinKeepDays;
        logEvent(804754790, -519289057, -130633243);
        QfqStatistics statisticsWithParams = statistics.params(rewardTypeKey, rewardType)
                .params(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), checkinInfo.checkinFromGeneral)
                .params(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), ServiceManager.getUserService().getUserInfo().userId)
                .params(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), checkinInfo.isCheckinAvailable() ? StringDecryptor.decrypt(new byte[]{}, new byte[]{}) : StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

        // A base reward of 0 leaves the reward field out, as on the no-multiplier path of
        // showRewardAd.
        if (baseReward != 0) {
            getPaddingValue();
            statisticsWithParams.params(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), baseReward);
        }

        // extraInfo is added only when QfqStringUtil treats it as non-empty.
        if (!QfqStringUtil.isStringEmpty(extraInfo)) {
            statisticsWithParams.params(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), extraInfo);
        }

        statisticsWithParams.send();
    }

    /**
     * Close path: releases RewardManager and finishes without sending statistics or requesting any
     * reward.
     */
    private void closeWithoutReward() {
        releaseManager();
        getPlaceholderRatio();
        finish();
    }

    /**
     * Launches the dialog with reward, base reward and code as extras. onActivityReady reads them
     * back with the same decrypted keys, so the keys in both places must stay in step.
     */
    public static void start(Activity activity, int reward, int baseReward, String code) {
        Intent intent = new Intent(activity, CheckinResultActivity2.class);
        String rewardKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        getPlaceholderRatio();
        activity.startActivity(intent.putExtra(rewardKey, reward)
                .putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), baseReward)
                .putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), code));
    }

    /**
     * Treats the ad as rewarded: hides the loading indicator and takes the success path of
     * handleRewardResult.
     */
    private void onAdRewarded(String amount) {
        AdManager2.getInstance().dismissLoading(activityRef.get());
        handleRewardResult(true, null, amount);
        getPaddingValue();
    }

    @Override
    public void onActivityReady(@Nullable Bundle encoded) {
        // Without a current config the dialog closes at once, before any view or ad setup, because
        // later helpers need checkinInfo.
        checkinInfo = RewardManager.getInstance().getCurrentConfig();
        logEvent(-1302346874, 1253641743, 478859333);
        if (checkinInfo == null) {
            finish();
            return;
        }

        // Missing int extras default to 0, which hides the multiplier and skips the preload; code
        // may be null.
        int reward = getIntent().getIntExtra(
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 0);
        int baseReward = getIntent().getIntExtra(
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 0);
        getEmptyText(true);
        String code = getIntent().getStringExtra(
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

        String rewardText;
        String unit;
        // Same scaling as in submitReward: above 10000 the value is divided by 10000, so 15000
        // shows 1.5.
        if (reward > 10000) {
            rewardText = String.format(Locale.getDefault(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    reward / 10000f);
            getEmptyText(true);
            unit = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        } else {
            rewardText = String.format(Locale.getDefault(),
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    reward);
            unit = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        }

        getPaddingValue();
        setTextView(R.id.tv_money, rewardText);
        setTextView(R.id.tv_unit, unit);
        // The description is formatted from the current user's id and user level.
        setTextView(R.id.tv_desc,
                String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        ServiceManager.getUserService().getUserInfo().userId, ServiceManager.getUserService().getUserLevel()));

        if (baseReward > 0) {
            getPaddingValue();
            TextView multiplierView = findViewById(R.id.tv_multiple);
            // Shows baseReward + 1, so a base reward of 2 displays 3.
            multiplierView.setText(String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), baseReward + 1));
            multiplierView.setVisibility(View.VISIBLE);

            getPlaceholderRatio();
            AdManager2 adManager = AdManager2.getInstance();
            Activity activity = activityRef.get();
            int channel = getAdChannel();
            String slotType = getAdSlotType();
            String source = getAdSource();
            getPlaceholderRatio();
            // Preloads the reward video only when a multiplier exists, before the button can be
            // tapped.
            adManager.preload(
                    activity,
                    channel,
                    slotType,
                    source,
                    getAdPlacementId());
        }

        ImageView actionButton = findViewById(R.id.btn_action);
        logEvent(556007163, -471110114, -516677947);
        // Chooses one of two button images depending on whether baseReward is positive.
        actionButton.setImageResource(baseReward > 0 ?
                R.mipmap.pub_newcomer_4_checkin_result_btn_jiang_li_fan_bei :
                R.mipmap.pub_newcomer_4_btn_shou_xia_hong_bao);

        // The lambda captures the values read above and passes them in the order showRewardAd
        // expects: baseReward, code, reward.
        QfqFunctionUtil.setClickEvent(actionButton, () -> showRewardAd(baseReward, code, reward));

        getPlaceholderRatio();
        // Hides any AdManager2 loading indicator on this activity once setup is done.
        AdManager2.getInstance().dismissLoading(activityRef.get());

        ImageView closeButton = findViewById(R.id.iv_close);
        QfqFunctionUtil.setClickEvent(closeButton, () -> closeWithoutReward());

        getPaddingValue();
        // The close button only appears after a short delay
        handler.postDelayed(() -> closeButton.setVisibility(View.VISIBLE), 1000L);
    }
}
