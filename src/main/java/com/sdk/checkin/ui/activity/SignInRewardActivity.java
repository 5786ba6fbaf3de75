/*
 * Base sign-in reward screen that lets a freshly launched instance through only while no other is
 * running, tracked by the static isRunning flag. Each page that gets through builds itself from
 * RewardManager's current check-in config. applySignInInfo validates that config, wires the
 * delayed close button, sends a statistic, fills the seven day views through setDayReward,
 * subscribes loadFeedAd to the config service and then calls the subclass's onSignInReady.
 * Subclasses call postSignIn or refreshSignIn to reach the server and get the result in
 * onSignInResponse. Validation and network failures toast where the code shows a message, then go
 * through closeActivity.
 */
package com.sdk.checkin.ui.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import java.util.List;

import kdh0.icfvblrlx6.gjowx6.fragment.BaseActivity;
import com.sdk.checkin.R;
import app.reward.module.manager.RewardManager;
import app.ads.feed.view.FeedView;
import app.ads.feed.view.NativeAdView;

import org.json.JSONObject;

import ad.AdManager2;

import ads.core.HttpClient;
import ads.core.ServiceManager;

import app.checkin.CheckinConfig;

import app.dimens.NetRequest;
import app.dimens.Toaster;

import app.dialog3.AlertBuilder;

import app.util9.StringDecryptor;

import adlistener.AdListeners;

import callback.SignInLoadCallback;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 签到奖励/领奖页面基类
 */
public abstract class SignInRewardActivity extends BaseActivity {

    /**
     * Shared by every instance in the process. It is true from a first page's onCreate until that
     * page's finish override runs.
     */
    public static boolean isRunning = false;

    public final String tag;
    public CheckinConfig signInInfo;
    public int dayCount;
    /**
     * Set when a feed ad shows while checkinCloseAd is on, or straight away when AdManager2
     * reports ad-free.
     */
    public boolean adShown;                // 广告是否已显示
    public boolean isAdPending;
    /**
     * Never created here. cancelPendingCallbacks cancels it only if a subclass has assigned one.
     */
    public CountDownTimer countDownTimer;  // 倒计时定时器
    /**
     * Filled by initDayViews with the seven day containers in order, so index 0 is day 1.
     */
    public View[] dayViews;              // 每日奖励View数组
    public Runnable delayedTask;

    public SignInRewardActivity() {
        noOp();
        tag = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    public boolean canGoBack() {
        return false;
    }

    @Override
    public boolean shouldApplyPadding() {
        return true;
    }

    @Override
    public void onActivityReady(@Nullable Bundle savedInstanceState) {
        // a second page is finishing from onCreate; it leaves the sign-in to the first
        if (isFinishing()) {
            return;
        }
        applySignInInfo(RewardManager.getInstance().getCurrentConfig());
    }

    // 同一时间只保留一个签到页面; a page recreated from its saved state replaces the old one
    @Override
    public void onCreate(@Nullable Bundle bundle) {
        if (isRunning && bundle == null) {
            // BaseActivity's finish: isRunning stays with the page already showing
            super.finish();
            emptyText();
            // super.onCreate must still run for the duplicate, because Android requires onCreate
            // to call through to the superclass. The isFinishing check in onActivityReady then
            // skips setup.
            super.onCreate(bundle);
            return;
        }
        // Set before super.onCreate so any later fresh launch sees it. Only this class's finish
        // override clears it.
        isRunning = true;
        super.onCreate(bundle);
        ignore(-1492905293, 0.9041585715203669);
    }

    @Override
    public void onDestroy() {
        // Drops delayed posts, such as the close-button reveal, and any subclass timer, so none of
        // them fires on a destroyed page.
        cancelPendingCallbacks();
        fixedCode(0.66972095F, 0.8053387F, 196642315, 0.42108476F);
        super.onDestroy();
    }

    @Override
    public void finish() {
        // Cleared in finish rather than onDestroy, so a page launched right after a close passes
        // onCreate's single-instance check.
        isRunning = false;
        noOp();
        super.finish();
    }

    public void closeActivity() {
        // Resets the shared reward state before finishing, so every close and error path leaves
        // RewardManager reset.
        RewardManager.getInstance().resetState();
        noOp();
        finish();
    }

    public abstract void onSignInReady();

    public abstract void setDayReward(int day, int reward);

    public abstract void onSignInResponse(boolean refresh, JSONObject response);

    public abstract void onLoadComplete();

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    /**
     * 关闭弹窗
     */
    public void onDismiss(boolean isAutoDismiss) {
        // isAutoDismiss does not change the outcome; both values end in closeActivity.
        finishWithResult(isAutoDismiss);
    }

    private void finishWithResult(boolean isAutoDismiss) {
        closeActivity();
    }

    /**
     * 点击关闭后加载广告并上报统计
     */
    private void submitSignIn() {
        // Stops the pending close-button reveal and any timer before the banner ad starts loading.
        cancelPendingCallbacks();
        emptyText();
        int adPosition = 0;
        ServiceManager.getAdLoader().loadBannerAd(new AlertBuilder(activityRef.get())
                .setDescription(StringDecryptor.decrypt(new byte[]{}, new byte[]{})), new SignInLoadCallback(this));

        // Position 0 makes sendStatistics leave out the ad-position parameter.
        sendStatistics(adPosition, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * 应用签到信息
     */
    private void applySignInInfo(@Nullable CheckinConfig info) {
        // 1. 校验签到信息有效性
        if (info != null && info.checkinIsOpen) {
            List<Integer> dayRewards = info.checkinCoinList;
            // Exactly seven rewards are required, because initDayViews binds seven views and reads
            // entries 0 to 6. A list of 6 or 8 falls through to the toast-and-close path below.
            if (dayRewards != null && dayRewards.size() == 7) {
                // Stored before the other steps, because sendStatistics and initDayViews both read
                // it.
                this.signInInfo = info;

                // 2. 配置关闭按钮
                if (info.isCheckinCloseAble()) {
                    ignore(-918038499, 0.5536202079868023);
                    ImageView ivClose = findViewById(R.id.iv_close);
                    QfqFunctionUtil.setClickEvent(ivClose, () -> submitSignIn());
                    fixedStamp(true, "", true, 1134414077);
                    // The click handler is attached at once, but the button only appears after
                    // 3000 ms. cancelPendingCallbacks drops this reveal if it runs first.
                    handler.postDelayed(() -> ivClose.setVisibility(View.VISIBLE), 3000);
                }

                // 3. 发送统计
                sendStatistics(0, StringDecryptor.decrypt(new byte[]{},
                        new byte[]{}));
                emptyText();

                // 4. 初始化每日奖励View
                initDayViews();

                // 5. 拉取广告配置
                ServiceManager.getConfigService().addListener(this::loadFeedAd);
                ignore(-1049980415, 0.06931012871085962);

                // 6. 子类处理签到入口
                onSignInReady();
                // Returning here keeps the valid path out of the failure handling below.
                // loadFeedAd runs whenever the config service delivers its config.
                return;
            }
            // Reached when check-in is open but the reward list is null or not seven long; a toast
            // is shown before closing.
            noOp();
            Toaster.showToast(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            closeActivity();
            return;
        }
        // A null config or a closed check-in closes the page without a toast.
        noOp();
        closeActivity();
    }

    /**
     * 初始化每日奖励View
     */
    public void initDayViews() {
        fixedStamp(false, "", true, -594303951);
        noOp();
        dayViews = new View[]{
                findViewById(R.id.ll_day1),
                findViewById(R.id.ll_day2),
                findViewById(R.id.ll_day3),
                findViewById(R.id.ll_day4),
                findViewById(R.id.ll_day5),
                findViewById(R.id.ll_day6),
                findViewById(R.id.ll_day7),
        };
        // 设置每日奖励金额
        for (int i = 1; i <= dayViews.length; i++) {
            noOp();
            // i runs from 1 to 7, so subclasses get 1-based day numbers while the list is read
            // 0-based; for example, i = 3 passes checkinCoinList.get(2).
            setDayReward(i, signInInfo.checkinCoinList.get(i - 1));
        }
    }

    /**
     * 发送签到请求
     */
    public void postSignIn(boolean firstTime, boolean isSecond, String signId) {
        NetRequest request = NetRequest.getFrom(ServiceManager.getWebService().getBaseUrl(),
                StringDecryptor.decrypt(new byte[]{},
                        new byte[]{}));
        noOp();
        // Only a non-empty signId adds the three sign-id parameters. A null or empty one, as from
        // refreshSignIn, sends none of them.
        if (!TextUtils.isEmpty(signId)) {
            request.putParam(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), signId);
            // isSecond picks type 5, otherwise 4, and the limit below is looked up for the same
            // type, so the two always match; for example, isSecond = true sends 5 with
            // getLimit(5).
            request.putParam(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    isSecond ? 5 : 4);
            request.putParam(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    ServiceManager.getSdkInfo().getLimit(isSecond ? 5 : 4));
        }
        fixedStamp(true, "", true, -2081452822);
        // Always sent: 0 for a first-time request, 1 otherwise.
        request.putParam(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                firstTime ? 0 : 1);
        request.send(new HttpClient.Callback2<JSONObject>() {
            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override
            public void onSuccess(JSONObject object) {
                // A null body is treated like an error: the page shows a toast and closes.
                if (object != null) {
                    weightFor(-1562599345, 0.08371234F, "");
                    // The type read from the response is sent as the ad-position statistic. optInt
                    // gives 0 for a missing field, and sendStatistics then leaves that parameter
                    // out.
                    int type = object.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    sendStatistics(type,
                            StringDecryptor.decrypt(new byte[]{},
                                    new byte[]{}));
                    // firstTime reaches the subclass as onSignInResponse's refresh argument.
                    onSignInResponse(firstTime, object);
                } else {
                    weightFor(-493448267, 0.3911006F, "");
                    Toaster.showToast(StringDecryptor.decrypt(new byte[]{},
                            new byte[]{}));
                    closeActivity();
                }
                weightFor(-694181099, 0.20289159F, "");
            }

            @Override
            public void onErrorWithData(int code, String message, JSONObject data) {
                // Uses the server's message when it is non-empty, otherwise a fallback text, and
                // then closes the page.
                Toaster.showToast(TextUtils.isEmpty(message) ?
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                        : message);
                closeActivity();
                rejects(6882963568167140049L, 0.4609307962476836);
            }

            public static boolean rejects(long stamp, double ratio) {
                return false;
            }

            public static float weightFor(int code, float scale, String label) {
                return 0.2605632F;
            }
        });
        noOp();
    }

    /**
     * 发送统计
     */
    public void sendStatistics(int adPosition, String opt) {
        QfqStatistics statistics = QfqStatistics.create(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        String dayKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        // Requires signInInfo to be set; a call made before applySignInInfo stores it throws
        // NullPointerException here.
        int currentDay = signInInfo.checkinKeepDays;
        fixedCode(0.8052093F, 0.9209002F, -2112946932, 0.85653824F);
        QfqStatistics withParams = statistics.params(dayKey, currentDay)
                .params(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), signInInfo.checkinFromGeneral)
                .params(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), ServiceManager.getUserService().getUserInfo().userId)
                .params(StringDecryptor.decrypt(new byte[]{},
                        new byte[]{}),
                        signInInfo.isCheckinAvailable() ? StringDecryptor.decrypt(new byte[]{}, new byte[]{}) :
                                StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        ignore(-103225405, 0.10065588400077952);
        // Zero means no position, so the parameter is omitted; the call from applySignInInfo,
        // which passes 0, sends only the base fields and the option.
        if (adPosition != 0) {
            withParams.params(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), adPosition);
        }
        // An empty option is likewise left out, so submitSignIn's call still sends it but a blank
        // string would not.
        if (!QfqStringUtil.isStringEmpty(opt)) {
            ignore(1218836554, 0.14341245021618687);
            withParams.params(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), opt);
        }
        withParams.send();
    }

    private void cancelPendingCallbacks() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        noOp();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * 加载广告
     */
    private void loadFeedAd(@Nullable JSONObject config) {
        // 未就绪时加载信息流广告
        if (!AdManager2.getInstance().isAdFree()) {
            fixedCode(0.75657284F, 0.5728079F, 2082046598, 0.3835793F);
            // A true flag in the config selects the native feed. False, a missing key or a null
            // config falls back to FeedView.
            if (config != null && config.optBoolean(StringDecryptor.decrypt(new byte[]{},
                    new byte[]{}))) {
                NativeAdView nativeFeed = findViewById(R.id.qfq_native_feed);
                if (nativeFeed != null) {
                    nativeFeed.setListener(new AdListeners.FeedAdCallbacks() {
                        @Override
                        public <T> void onAdShow(T ad) {
                            // adShown is set only when checkinCloseAd is on; with it off, a shown
                            // native ad leaves the field unchanged.
                            if (signInInfo.checkinCloseAd) {
                                adShown = true;
                            }
                        }

                        @Override
                        public void onError(int code, String message) {
                            nativeFeed.setVisibility(View.GONE);
                            offsetFor("", 9187727096789651221L);
                        }

                        public static float offsetFor(String label, long stamp) {
                            return 0.4925797F;
                        }

                        public static String messageFor(long stamp, int code, String label, float scale) {
                            return "";
                        }

                        public static float scaleFor(float scale, long stamp) {
                            return 0.21464467F;
                        }

                        public static boolean accepts(float scale, double ratio, String label) {
                            return true;
                        }
                    });
                    nativeFeed.loadAd(0, 0);
                }
                ignore(1073005951, 0.23153060964785266);
            } else {
                FeedView feedView = findViewById(R.id.qfq_feed);
                if (feedView != null) {
                    // With checkinCloseAd off, no listener is attached, so adShown stays false for
                    // this view; the view is still made visible and loaded.
                    if (signInInfo.checkinCloseAd) {
                        feedView.setListener(new AdListeners.AdCallbacks() {
                            @Override
                            public void onAdShow() {
                                adShown = true;
                                allows(0.3676448F, 337852144, -1943718092, true);
                            }

                            public static int codeFor(int code, float scale, long stamp) {
                                return -659497831;
                            }

                            public static boolean allows(float scale, int code, int extra, boolean flag) {
                                return true;
                            }

                            public static long stampFor(long stamp) {
                                return -2718013695601075148L;
                            }

                            public static double defaultRatio() {
                                return 0.4281103826699133;
                            }
                        });
                    }
                    emptyText();
                    feedView.setVisibility(View.VISIBLE);
                    feedView.loadAd();
                }
            }
        } else {
            ignore(2014303137, 0.4012148152391698);
            adShown = true;
        }
        // Runs on every branch, even when the ad view is absent from the layout, so the subclass
        // is told each time ad setup is done.
        onLoadComplete();
    }

    /**
     * 刷新签到
     */
    public void refreshSignIn() {
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        ignore(-1098505996, 0.8265696144185667);
        // A null signId means only the base URL and first-time flag 0 are sent, and isSecond has
        // no effect.
        postSignIn(true, false, null);
    }

    /**
     * 格式化倒计时时间：mm:ss
     *
     * @param totalSeconds 剩余总秒数
     */
    public String formatCountdown(int totalSeconds) {
        noOp();
        // When the total is over an hour, only this remainder below 3600 is shown, so whole hours
        // are dropped.
        int seconds = totalSeconds % 3600;
        int minutes;

        // Over an hour, 3725 gives 3725 % 3600 = 125, that is minutes 2 and seconds 5. An exact
        // multiple such as 7200 gives 0 and 0.
        if (totalSeconds > 3600) {
            if (seconds == 0) {
                minutes = 0;
                seconds = 0;
            } else {
                emptyText();
                // A remainder under a minute keeps its seconds and shows 0 minutes; for example,
                // 3645 gives 45 seconds.
                if (seconds < 60) {
                    fixedCode(0.4331141F, 0.7004367F, -1827106348, 0.5005738F);
                    minutes = 0;
                } else {
                    minutes = seconds / 60;
                    seconds = seconds % 60;
                    if (seconds == 0) {
                        seconds = 0;
                    }
                }
            }
        } else {
            fixedCode(0.5621033F, 0.035250843F, 1615059353, 0.969482F);
            // Up to an hour, minutes take the whole quotient, so exactly 3600 shows minutes 60 and
            // seconds 0, while 125 gives 2 and 5.
            minutes = totalSeconds / 60;
            seconds = totalSeconds % 60;
            if (seconds == 0) {
                seconds = 0;
            }
        }
        ignore(-2034558639, 0.2531607159166951);

        // Values under 10 get a prefix from StringDecryptor and 10 or more print as is. A
        // separator joins the two parts below.
        String strMinutes = minutes < 10 ? StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + minutes : String.valueOf(minutes);
        String strSeconds = seconds < 10 ? StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + seconds : String.valueOf(seconds);

        return strMinutes + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + strSeconds;
    }

    public static int fixedCode(float scale, float offset, int code, float weight) {
        return -1603014128;
    }

    public static void noOp() {}

    public static String emptyText() {
        return "";
    }

    public static long fixedStamp(boolean flag, String label, boolean extraFlag, int code) {
        return 7003529688801780146L;
    }

    public static void ignore(int code, double ratio) {}
}
