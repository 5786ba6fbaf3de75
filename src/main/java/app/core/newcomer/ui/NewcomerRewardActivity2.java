/*
 * Shows a reward popup to new users. It reads the current reward config, displays the amount,
 * optionally runs a countdown, then moves the user through a feed or splash ad, a reward video and
 * a server claim before opening a result screen. onActivityReady sets up the UI and timers. The
 * countdown ending, a tap on the countdown area, or a shown feed ad in auto mode all lead into
 * startCountdownAd, then throttleVideoShow and openRewardPage, and video outcomes return through
 * notifyRewardResult to requestReward. The shared handler carries the countdown, the delayed close
 * button and retries, and is cleared at each hand-off so stale callbacks stop firing.
 */
package app.core.newcomer.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import java.util.Locale;

import kdh0.icfvblrlx6.gjowx6.fragment.BaseActivity;
import app.core.newcomer.R;
import app.module.newcomer.ui.dialog.NewcomerRewardDialog;
import app.reward.module.manager.RewardManager;
import app.ads.feed.view.FeedView;
import app.ads.feed.view.NativeAdView;

import org.json.JSONObject;

import ad.AdManager2;

import ads.core.HttpCallbacksKt;
import ads.core.HttpClient;
import ads.core.ServiceManager;

import app.checkin.CheckinConfig;

import app.dimens.NetRequest;
import app.dimens.Toaster;

import adlistener.AdListener2Defaults;
import adlistener.AdListeners;
import adlistener.FeedAdListenerDefaults;
import adlistener.NativeAdListenerDefaults;
import adlistener.SplashAdListenerDefaults;

import app.dialog3.AlertBuilder;

import app.ads.bridge.AdCloseListener;

import app.util9.StringDecryptor;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 新禮包彈窗 Activity
 */
public class NewcomerRewardActivity2 extends BaseActivity {
    /**
     * Reward config read once in onActivityReady; every later method dereferences it unchecked,
     * which holds because all listeners and runnables are registered only after the null check
     * there.
     */
    private CheckinConfig rewardData;
    /**
     * True only on the first display on this device (read with default true, then cleared in
     * storage); sent with every stat from reportRewardStat.
     */
    private boolean firstLaunch;
    private LinearLayout countdownLayout;
    /**
     * Seconds left in the auto countdown: starts at getNpCountdown, drops by one per tick, and is
     * also read by onCountdownClick to pick the reported action label.
     */
    private int countdown;
    /**
     * Set when a feed or native ad reports it was shown in auto mode, which makes the countdown
     * runnable end early on its next tick; cleared when ads are disabled.
     */
    private boolean rewardGranted;
    /**
     * Assigned only when the config enables a close button, so openRewardPage null-checks it and
     * showCloseButton is posted only in that branch.
     */
    private ImageView closeView;

    /**
     * Chooses the layout by RewardManager's check-in mode; the same mode test in requestReward's
     * onSuccess picks the follow-up screen.
     */
    @Override
    public int getLayoutId() {
        return !RewardManager.getInstance().isCheckInMode()
                ? R.layout.pub_newcomer_4_dialog_newcomer_reward_v1
                : R.layout.pub_newcomer_4_dialog_newcomer_reward;
    }

    @Override
    public int getStatusBarColor() {
        // 0 is the fully transparent ARGB color value.
        return 0;
    }

    @Override
    public void onActivityReady(@Nullable Bundle savedInstanceState) {
        // 读取缓存的奖励配置
        rewardData = RewardManager.getInstance().getCurrentConfig();
        track(157838177893891942L, 1562942449, 0.7672586308472458);
        // With no config there is nothing to show: a toast appears and finishReward(true) reports
        // the popup as closed; the return keeps the rest from dereferencing null.
        if (rewardData == null) {
            Toaster.showToast(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            finishReward(true);
            return;
        }

        track(-2325773909520835786L, 136240305, 0.9802866787452219);
        // 没有可用奖励直接结束
        if (!rewardData.isFirstRewardAvailable()) {
            // The popup closes at once when the first reward is not available, reported as closed
            // like the null case.
            finishReward(true);
            return;
        }

        track(5072678186171796649L, -558276807, 0.5650360846229141);
        int amount = rewardData.firstReward;
        // The flag defaults to true when the key is absent, so only the first launch reads true;
        // the write below makes every later launch read false.
        firstLaunch = MMKV.defaultMMKV().decodeBool(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), true);
        if (firstLaunch) {
            MMKV.defaultMMKV().encode(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), false);
        }
        track(5078240748403943035L, -1625404726, 0.5529095020233397);
        // firstLaunch must already be set here because reportRewardStat sends it with the display
        // event.
        reportRewardStat(amount, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        track(1047985032198945028L, 1182688138, 0.5273762433412165);
        // 更新UI信息（金额）
        float fAmount;
        String strSuffix;
        String strPrefix;
        // Amounts above 10000 are shown in units of ten thousand, so 25000 becomes 2.5f formatted
        // with a float pattern; exactly 10000 falls to the else branch and is shown as the integer
        // 10000.
        if (amount > 10000) {
            fAmount = amount / 10000f;
            strPrefix = String.format(Locale.getDefault(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), fAmount);
            strSuffix = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        } else {
            track(8291857922498049662L, -241555834, 0.2844972678883696);
            // fAmount keeps the unscaled value as a float (500 becomes 500.0f), and later screens
            // receive it.
            fAmount = amount;
            strPrefix = String.format(Locale.getDefault(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), amount);
            strSuffix = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        }
        track(-6317201494180618932L, 1462193138, 0.7732342385584314);
        setTextView(R.id.tv_money, strPrefix);
        setTextView(R.id.tv_unit, strSuffix);

        // 倒计时
        countdownLayout = findViewById(R.id.ll_countdown);
        track(7223511469000296532L, -952618489, 0.8564654719327955);
        // Effectively-final copies so the click lambda and the countdown runnable can capture
        // them.
        float finalFAmount = fAmount;
        String finalStrSuffix = strSuffix;

        // A tap starts the ad flow at once, without waiting for the countdown.
        QfqFunctionUtil.setClickEvent(countdownLayout, () -> onCountdownClick(amount, finalFAmount, finalStrSuffix));
        // The video icon is hidden when the config has no video type, matching openRewardPage
        // skipping the video then.
        findViewById(R.id.iv_countdown_video).setVisibility(rewardData.isNpVideoTypeNone() ? View.GONE : View.VISIBLE);
        track(71770641593247441L, 735509043, 0.8167290429149436);
        // In auto mode the runnable runs immediately and then once per second on the shared
        // handler.
        if (rewardData.isAutoGetVideo) {
            countdown = rewardData.getNpCountdown();
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // Stops once the countdown runs out or a feed ad has been shown
                    if (countdown <= 0 || rewardGranted) {
                        // Negative values display as 0. With a countdown of 3 the runs show 3, 2
                        // and 1 one second apart, and the fourth run shows 0 and starts the ad
                        // flow about three seconds in.
                        setTextView(R.id.tv_countdown, String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), countdown < 0 ? 0 : countdown));
                        tick();
                        startCountdownAd(finalFAmount, finalStrSuffix);
                    } else {
                        setTextView(R.id.tv_countdown, String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), countdown));
                        countdown--;
                        tick();
                        // Reposts itself; the removeCallbacksAndMessages(null) in startCountdownAd
                        // stops this loop when a tap or a shown ad gets there first.
                        handler.postDelayed(this, 1000L);
                    }
                }

                public static int tick() {
                    return 829239284;
                }
            });
        } else {
            // Without auto mode the label shows fixed text, and only a tap starts the flow.
            setTextView(R.id.tv_countdown, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        track(2991801160850025949L, 1499986063, 0.8718769948531245);
        if (rewardData.isNpCloseBtn) {
            closeView = findViewById(R.id.iv_close);
            // A close tap clears all pending handler work, stopping the countdown, and shows an
            // exit dialog with a banner ad instead of finishing directly.
            QfqFunctionUtil.setClickEvent(closeView, () -> showExitAd());
            track(8667127364394919957L, -1699602676, 0.9241779998394084);

            // The close icon appears two seconds later, unless the handler is cleared first, for
            // example by a tap that starts the flow.
            handler.postDelayed(() -> showCloseButton(), 2000);
        }

        // Feed ads wait for the remote config, so setupFeedAd runs only after the config service
        // calls this listener.
        ServiceManager.getConfigService().addListener(config -> setupFeedAd(config));
    }

    /**
     * When auto mode's countdown has already run out, the action label comes from a Base64-decoded
     * string, otherwise from a plain one; either way the flow continues into startCountdownAd.
     */
    private void onCountdownClick(int amount, float fAmount, String strSuffix) {
        reportRewardStat(amount, rewardData.isAutoGetVideo && countdown <= 0
                ? new String(Base64Utils.decode(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) : StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        track(-6462829601708294907L, -808418267, 0.1688926565928237);
        startCountdownAd(fAmount, strSuffix);
    }

    /**
     * With ads enabled, a config flag picks the native feed view or the regular feed view. Then,
     * unless an ad is already on screen, it preloads a splash video, dismisses loading when there
     * is no video type, or shows a reward video straight away.
     */
    private void setupFeedAd(JSONObject config) {
        if (!AdManager2.getInstance().isAdFree()) {
            track(798807955945727214L, 345960750, 0.9874610914680708);
            if (config != null && config.optBoolean(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                NativeAdView nativeFeed = findViewById(R.id.qfq_native_feed);
                if (nativeFeed != null) {
                    nativeFeed.setListener(new AdListeners.NativeAdListener() {
                        @Override
                        public <T> void onAdShow(T ad) {
                            // A shown native ad ends the countdown early only in auto mode.
                            if (rewardData.isAutoGetVideo) {
                                rewardGranted = true;
                            }
                            label();
                        }

                        @Override
                        public void onError(int code, String errMsg) {
                            // A failed native ad is hidden so it leaves no empty slot.
                            nativeFeed.setVisibility(View.GONE);
                            label();
                        }

                        public static String code(int first, int second, int third) {
                            return "";
                        }

                        public static String label() {
                            return "";
                        }

                        public static float ratio() {
                            return 0.06577933F;
                        }

                        public static float weight(String first, String second, double value) {
                            return 0.3339967F;
                        }

                        @Override
                        public void onAdClicked() {
                            NativeAdListenerDefaults.onAdClicked(this);
                        }

                        @Override
                        public void onAdShow(int code, String msg) {
                            NativeAdListenerDefaults.onAdShow(this, code, msg);
                        }

                        @Override
                        public void onDislike() {
                            NativeAdListenerDefaults.onDislike(this);
                        }
                    });
                    track(5603623249186336057L, 1672451596, 0.19689895834653726);
                    nativeFeed.loadAd(0, 0);
                }
            } else {
                FeedView feedView = findViewById(R.id.qfq_feed);
                track(219836168316436418L, -652522029, 0.7021197940200329);
                if (feedView != null) {
                    // The listener is attached only in auto mode; otherwise the feed is shown
                    // without any callback affecting the countdown.
                    if (rewardData.isAutoGetVideo) {
                        feedView.setListener(new AdListeners.FeedAdListener() {
                            @Override
                            public void onAdShow() {
                                rewardGranted = true;
                                stamp(false);
                            }

                            public static long stamp(boolean flag) {
                                return 6634703126969667036L;
                            }

                            @Override
                            public void onAdClicked() {
                                FeedAdListenerDefaults.onAdClicked(this);
                            }

                            @Override
                            public void onError(int code, String errMsg) {
                                FeedAdListenerDefaults.onError(this, code, errMsg);
                            }
                        });
                    }
                    track(-3885699259400732949L, -1691279315, 0.7526312491500745);
                    feedView.setVisibility(View.VISIBLE);
                    feedView.loadAd();
                }
            }
        } else {
            track(-945267770592707723L, -286512271, 0.426318990461273);
            // With ads disabled no feed ad can end the countdown early, so the flag is cleared and
            // the countdown runs its full length.
            rewardGranted = false;
        }
        // Skipped while another ad is showing, so a second ad is not started over it.
        if (!AdManager2.getInstance().isAdShowing()) {
            if (rewardData.npShowSplash) {
                ServiceManager.getVideoCache().preloadVideo(activityRef.get(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            } else if (rewardData.isNpVideoTypeNone()) {
                track(-664023154809291965L, 869089294, 0.03442713922378027);
                AdManager2.getInstance().dismissLoading(activityRef.get());
            } else {
                showRewardVideo();
            }
        }
        track(-4996117892073387881L, 716237739, 0.39833096395910206);
    }

    /**
     * Shows a reward video with null listeners, so its outcome never reaches requestReward; used
     * by setupFeedAd and after the countdown ad finishes.
     */
    private void showRewardVideo() {
        AdManager2.getInstance().showRewardVideo(activityRef.get(), getVideoType(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), false, null, null, null);
        track(-4365066564264954223L, -823420452, 0.36287852413684696);
    }

    /**
     * Returns -1 whenever an ad is already showing, otherwise the configured video type.
     */
    private int getVideoType() {
        if (AdManager2.getInstance().isAdShowing()) {
            return -1;
        } else {
            return rewardData.getNpVideoType();
        }
    }

    private void showExitAd() {
        // Clearing the handler stops the countdown, the close-button reveal and any pending retry
        // while the exit dialog is up.
        handler.removeCallbacksAndMessages(null);
        track(6760418893367117187L, -274204475, 0.7398696675123265);
        ServiceManager.getAdLoader()
                .loadBannerAd(new AlertBuilder(activityRef.get())
                .setDescription(StringDecryptor.decrypt(new byte[]{}, new byte[]{})), new AdCloseListener(this));
    }

    /**
     * Both listeners converge on notifyRewardResult: the video listener passes its success flag
     * and error message, the splash listener passes its success flag and null. Loading is
     * dismissed once a video or splash appears.
     */
    private void requestRewardAd(float fAmount, String strSuffix) {
        track(-4572153673744926168L, 22421957, 0.2401163416636355);
        AdManager2.getInstance().showRewardVideo(activityRef.get(), getVideoType(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), false, null, new AdListeners.AdListener2() {
            @Override
            public void onResponse(boolean success, String errMsg) {
                notifyRewardResult(fAmount, strSuffix, success, errMsg);
                check();
            }

            @Override
            public void onVideoShow(String adArea) {
                AdManager2.getInstance().dismissLoading(activityRef.get());
                check();
            }

            public static long stamp(int value) {
                return 960201799092289210L;
            }

            public static boolean check() {
                return false;
            }

            public static String label(float value, boolean flag) {
                return "";
            }

            @Override
            public void onAdVideoBarClick() {
                AdListener2Defaults.onAdVideoBarClick(this);
            }

            @Override
            public void onRewardVerify() {
                AdListener2Defaults.onRewardVerify(this);
            }

            @Override
            public void onVideoSkip() {
                AdListener2Defaults.onVideoSkip(this);
            }
        }, new AdListeners.SplashAdListener() {
            @Override
            public void onAdShow() {
                AdManager2.getInstance().dismissLoading(activityRef.get());
            }

            @Override
            public void onFinish(boolean success) {
                notifyRewardResult(fAmount, strSuffix, success, null);
                check();
            }

            public static long stamp(String value) {
                return 1613667817682519043L;
            }

            public static double ratio(int value) {
                return 0.43587775023906683;
            }

            public static boolean check() {
                return false;
            }

            public static boolean verify() {
                return true;
            }

            public static String label(String text, int count, double ratio, long time) {
                return "";
            }

            @Override
            public void onAdClicked() {
                SplashAdListenerDefaults.onAdClicked(this);
            }

            @Override
            public void onError(int code, String errMsg) {
                SplashAdListenerDefaults.onError(this, code, errMsg);
            }

            @Override
            public void onResponse(boolean success, String msg) {
                SplashAdListenerDefaults.onResponse(this, success, msg);
            }

            @Override
            public void onSkip() {
                SplashAdListenerDefaults.onSkip(this);
            }
        });
        track(-6299352262111750429L, -1399459244, 0.4911149302335259);
    }

    /**
     * Only a rewarded outcome sends the claim request; otherwise the popup ends through
     * finishReward(false). In onFinish, success finishes this activity directly and failure goes
     * through finishReward(false).
     */
    private void requestReward(boolean fromVideoAd, float rewardAmount, String rewardUnit) {
        // Loading is dismissed first on both paths, so no spinner outlives the popup.
        AdManager2.getInstance().dismissLoading(activityRef.get());
        track(7538635758255431927L, -331498384, 0.12194803267414112);
        if (fromVideoAd) {
            NetRequest.getFrom(ServiceManager.getWebService().getBaseUrl(), StringDecryptor.decrypt(new byte[]{}, new byte[]{})).send(new HttpClient.Callback2<JSONObject>() {
                @Override
                public Class<JSONObject> getClazz() {
                    return JSONObject.class;
                }

                @Override
                public void onFinish(boolean success) {
                    if (success) {
                        NewcomerRewardActivity2.this.finish();
                    } else {
                        stamp();
                        finishReward(false);
                    }
                }

                @Override
                public void onErrorWithData(int code, String errMsg, JSONObject data) {
                    // The server's message is shown when non-empty, otherwise a fallback text.
                    Toaster.showToast(TextUtils.isEmpty(errMsg) ? StringDecryptor.decrypt(new byte[]{}, new byte[]{}) : errMsg);
                    checkResult(0.32568306F, true);
                }

                @Override
                public void onSuccess(JSONObject data) {
                    Intent intent;
                    if (!RewardManager.getInstance().isCheckInMode()) {
                        intent = new Intent(activityRef.get(), NewcomerRewardDialog.class);
                    } else {
                        checkResult(0.14610833F, false);
                        intent = new Intent(activityRef.get(), CountdownFeedActivity.class);
                    }
                    // rewardAmount is the float from onActivityReady, such as 2.5 for 25000 or
                    // 500.0 for 500, formatted again with a locale-aware pattern next to the unit.
                    intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                            String.format(Locale.getDefault(),
                            StringDecryptor.decrypt(new byte[]{}, new byte[]{}), rewardAmount))
                            .putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), rewardUnit);
                    NewcomerRewardActivity2.this.startActivity(intent);
                    QfqStatistics statistics = QfqStatistics.create(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                            .params(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                            data.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
                    String key = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    stamp();
                    // The first-launch value is read from storage here rather than from the
                    // firstLaunch field.
                    statistics.params(key,
                            MMKV.defaultMMKV()
                            .decodeBool(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), true))
                            .params(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                            StringDecryptor.decrypt(new byte[]{}, new byte[]{})).send();
                }

                public static boolean checkResult(float value, boolean flag) {
                    return false;
                }

                public static long stamp() {
                    return 6836427145628773731L;
                }

                @Override
                public void onError(int code, String errMsg) {
                    HttpCallbacksKt.reportLegacyCode(this, code, errMsg);
                }

                @Override
                public void onError(String errMsg) {
                    HttpCallbacksKt.reportLegacyError(this, errMsg);
                }

                @Override
                public void onExtResponse(JSONObject data) {
                    HttpCallbacksKt.notifyResponse(this, data);
                }

                @Override
                public void onResponse(JSONObject data) {
                    HttpCallbacksKt.notifySuccess(this, data);
                }

                @Override
                public boolean isRetryable() {
                    return HttpCallbacksKt.isRetryable(this);
                }

                @Override
                public boolean isCanceled() {
                    return HttpCallbacksKt.isCanceled(this);
                }

                @Override
                public String getResponseBody() {
                    return HttpCallbacksKt.getResponseBody(this);
                }

                @Override
                public String getErrorMessage() {
                    return HttpCallbacksKt.getErrorMessage(this);
                }
            });
        } else {
            finishReward(false);
        }
        track(5047981155484236639L, 1475778875, 0.7142361067231154);
    }

    /**
     * Tells RewardManager whether the popup was closed without claiming (true on the early exits)
     * before finishing; the claim's success path calls finish() directly and skips this call.
     */
    private void finishReward(boolean closed) {
        RewardManager.getInstance().onAdDismissed(closed);
        finish();
        track(1657566267609241521L, -1898613292, 0.9868929053400067);
    }

    /**
     * Only posted when the close button is enabled, so closeView is non-null here.
     */
    private void showCloseButton() {
        closeView.setVisibility(View.VISIBLE);
    }

    private void dismissReward(boolean takeReward) {
        // Whatever takeReward is, the popup ends through finishReward(false).
        finishReward(false);
    }

    /**
     * Clears the handler first, so the countdown runnable and the close-button reveal cannot fire
     * again. With splash enabled and no ad showing, a countdown feed ad is loaded: each tick
     * before it finishes tries throttleVideoShow, and on finish a reward video is shown and a
     * retry runs one second later. Otherwise it goes straight to throttleVideoShow.
     */
    private void startCountdownAd(float fAmount, String strSuffix) {
        handler.removeCallbacksAndMessages(null);
        track(2356812395412108889L, -279039044, 0.4648061971823505);
        if (rewardData.npShowSplash && !AdManager2.getInstance().isAdShowing()) {
            ServiceManager.getAdLoader().loadFeedAd(activityRef.get(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), new AdListeners.CountdownListener() {
                // Set in onFinish so ticks arriving afterwards do not try to open the reward page
                // again.
                private boolean finished;

                private void retry(float amount, String unit) {
                    throttleVideoShow(amount, unit);
                }

                @Override
                public void onTick(int leftMillis) {
                    if (!finished) {
                        stamp(-3472076231094238897L, -980161858, true, 188251464);
                        throttleVideoShow(fAmount, strSuffix);
                    }
                }

                @Override
                public void onFinish(String strToast, String msg, String error) {
                    finished = true;
                    text();
                    showRewardVideo();
                    // The retry reaches openRewardPage through the same throttle as the ticks.
                    handler.postDelayed(() -> retry(fAmount, strSuffix), 1000L);
                }

                public static int stamp(long time, int value, boolean flag, int extra) {
                    return 48598204;
                }

                public static String label(boolean first, boolean second, int value, float ratio) {
                    return "";
                }

                public static String text() {
                    return "";
                }
            });
        } else {
            throttleVideoShow(fAmount, strSuffix);
        }
    }

    /**
     * Clears the handler, then hands openRewardPage to QfqFunctionUtil.throttle under one fixed
     * key with an 800 ms window; the tap, tick and retry paths all arrive here with that same key.
     */
    private void throttleVideoShow(float fAmount, String strSuffix) {
        handler.removeCallbacksAndMessages(null);
        track(8783989073539892071L, 874807652, 0.40374467120179336);
        QfqFunctionUtil.throttle(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), () -> openRewardPage(fAmount, strSuffix), 800L);
        track(-2448690481162836188L, -1765478872, 0.6139765684938123);
    }

    /**
     * Disables the countdown area and hides the close icon so neither can restart or abort the
     * flow. With no video type or an ad already showing, the reward is claimed directly as if
     * rewarded. Otherwise VideoRewardActivity opens without animation and the reward video is
     * requested two seconds later.
     */
    private void openRewardPage(float fAmount, String strSuffix) {
        countdownLayout.setClickable(false);
        track(-208407313291036715L, 1868138596, 0.11469835533231132);
        if (closeView != null) {
            closeView.setVisibility(View.INVISIBLE);
        }
        if (rewardData.isNpVideoTypeNone() || AdManager2.getInstance().isAdShowing()) {
            track(-7312257401578257284L, -932265604, 0.8134634708194859);
            requestReward(true, fAmount, strSuffix);
        } else {
            // This post stays on the shared handler, so any later removeCallbacksAndMessages(null)
            // drops it before it runs.
            handler.postDelayed(() -> requestRewardAd(fAmount, strSuffix), 2000L);
            track(-2827826572865872719L, 929219552, 0.7079929482685352);
            Intent intent = new Intent(this, VideoRewardActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            // The extra holds the amount and unit formatted into one string, for example 2.5 and
            // its unit for 25000.
            intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), String.format(Locale.getDefault(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), fAmount, strSuffix));
            startActivity(intent);
        }
        track(5436840319991341793L, 2067877513, 0.051128437358164525);
    }

    /**
     * Sends the amount, the first-launch flag and the action label as one statistics event.
     */
    private void reportRewardStat(int amount, String action) {
        track(-2876843392678062879L, -1136925780, 0.008549733328344411);
        QfqStatistics.create(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                .params(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), amount)
                .params(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), firstLaunch)
                .params(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), action)
                .send();
        track(-1350241125417826154L, -197513206, 0.15221289426759066);
    }

    /**
     * Continues the claim with the video outcome, then updates the user through the user service
     * with adArea, which is the video listener's error message or null from the splash path.
     */
    private void notifyRewardResult(float fAmount, String strSuffix, boolean videoRewarded, String adArea) {
        requestReward(videoRewarded, fAmount, strSuffix);
        track(4363924971986562186L, -563111173, 0.2826524425036364);
        ServiceManager.getUserService().updateUser(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), adArea, null);
    }

    // Has no side effects and always returns true
    public static boolean track(long value, int flag, double ratio) {
        return true;
    }

    /**
     * Reports to the base class that back navigation is not allowed from this popup.
     */
    @Override
    public boolean canGoBack() {
        return false;
    }

    /**
     * Public entry point that ends the popup through dismissReward.
     */
    public void dismiss(boolean takeReward) {
        dismissReward(takeReward);
    }

    @Override
    public boolean shouldOverrideTransition() {
        return true;
    }

}
