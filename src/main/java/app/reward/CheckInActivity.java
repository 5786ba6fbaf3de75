/*
 * Runs a seven-day check-in screen: it observes reward data from UserCenterViewModel, paints each
 * day's coin label and state, and offers a normal button and an optional red-packet button whose
 * look depends on canCheckInNow. A check-in goes through ad calls and HTTP POST requests built
 * with HttpRequestBuilder, and successful responses open RewardResultActivity before this activity
 * finishes. One shared Handler carries the delayed auto check-in, the delayed reward video and the
 * repeating broadcast text. A CountDownTimer re-runs refreshView when the wait before the next
 * check-in ends, and the static sRunning flag keeps startForResult from opening a second copy.
 */
package app.reward;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.coin.app.R;
import app.ads.launch.AdLauncher;
import app.model3.RewardInfo;
import app.net.HttpRequestBuilder;
import ui.reward.result.RewardResultActivity;
import app.ui.round.RoundFrameLayout;

import app.ad.AdUtils;

import app.util6.AdManager2;
import app.util6.ScreenHelper;
import app.util6.StatusBarHelper;
import app.util6.TimeFormatter;
import app.util6.ToastUtils2;

import ads.report.AdConfig2;
import ads.report.Measures;
import ads.report.ReportPayload;
import ads.report.VideoShowCallback;

import decoder.StringDecoder;

import user.AccountTextHelper;
import user.UserCenterViewModel;

import com.airbnb.lottie.LottieAnimationView;
import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class CheckInActivity extends AppCompatActivity {

    /**
     * Set in onCreate and cleared in onDestroy, so it is true while an instance of this screen
     * exists; startForResult checks it.
     */
    private static boolean sRunning;
    /**
     * Shared by every delayed task here (auto check-in, reward video, broadcast refresh);
     * onCloseClick and onDestroy clear it with removeCallbacksAndMessages(null).
     */
    private Handler handler = new Handler();
    /**
     * Copied from isDisplayRPBtn on each data update; it picks which of the two button layouts
     * updateNormalButton and setupRedPacketButton build.
     */
    private boolean showRpButton;
    /**
     * Starts false and may be set from the launch intent; onCheckInInfoChanged flips it to true on
     * the first emission, which makes that first value be skipped when it was false.
     */
    private boolean fromCache = false;

    /**
     * Holds the most recently posted auto check-in runnable so it can be removed before a repost
     * or when the user acts first.
     */
    private Runnable autoCheckInTask;
    /**
     * Holds the pending broadcast refresh so setRandomText can drop it before posting the next
     * one, keeping at most one in the queue.
     */
    private Runnable textRefreshTask;
    private int randomDelaySeconds = 0;
    /**
     * Ad slot preloaded at the end of refreshView.
     */
    private final String adSlotOne = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Ad slot shown when doCheckInRequest starts.
     */
    private final String adSlotTwo = StringDecoder.decode(new byte[]{}, new byte[]{});
    private LinearLayout parentLayout;
    private ImageButton closeButton;
    private RoundFrameLayout adContainer;
    /**
     * Index 0 to 6 stands for days 1 to 7; bindViews fills all seven, and updateDayViews clamps
     * its loop to this length.
     */
    private TextView[] dayStateViews;
    /**
     * Latest non-null reward data from the view model; many methods read it without a null check,
     * so they may only run after onCheckInInfoChanged has stored it.
     */
    private RewardInfo checkInInfo;
    private TextView checkInInfoView;
    private ImageButton redPacketButton;
    private Button normalButton;
    private TextView broadcastView;
    private ImageView[] dayBgViews;
    private LottieAnimationView[] dayLottieViews;
    /**
     * At most one timer runs: startCountDown cancels the old one before making a new one, and
     * onDestroy cancels the last.
     */
    private CountDownTimer countDownTimer;
    private WeakReference<Activity> activityRef;

    /**
     * Returns without launching while sRunning is true; otherwise it starts this screen for a
     * result with a boolean extra set to true and no open animation.
     */
    public static void startForResult(Activity activity, int requestCode) {
        if (sRunning) {
            noop(0.6074061460279632, "", "");
            return;
        }
        Intent intent = new Intent(activity, CheckInActivity.class);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivityForResult(intent, requestCode);
        noop(0.44441285997803004, "", "");
    }

    /**
     * Warms the ad slot through AdManager2.loadAdDefault before the screen is opened.
     */
    public static void preloadAd(Activity activity) {
        AdManager2.loadAdDefault(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        noop(0.5340623284260094, "", "");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The transparent status bar colour is applied before super.onCreate and setContentView.
        StatusBarHelper.setColor(this, Color.TRANSPARENT);
        noop(0.5911807828634791, "", "");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qfq_check_in_3);
        activityRef = new WeakReference<>(this);
        bindViews();
        alwaysTrue();
        // Starts the broadcast text loop at once; it keeps rescheduling itself on the handler from
        // here on.
        setRandomText();
        sRunning = true;
        Intent intent = getIntent();
        if (null != intent) {
            noop(0.12133986046790501, "", "");
            // The extra's value replaces the default; when the key is absent, the current false is
            // kept.
            fromCache = intent.getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), fromCache);
        }
        // Without the extra, UserCenterViewModel.getInstance().startActivityForResult(null, 0) is
        // called here, and the first value observed below is then skipped by onCheckInInfoChanged.
        if (!fromCache) {
            UserCenterViewModel.getInstance().startActivityForResult(null, 0);
        }
        alwaysTrue();
        // Every later emission goes through onCheckInInfoChanged, which stores the data and
        // rebuilds the screen.
        UserCenterViewModel.getInstance().getNavigationData().observe(this, this::onCheckInInfoChanged);
        alwaysTrue();
    }

    @Override
    public void finish() {
        // A zero transition is set after super.finish so closing is as instant as the no-animation
        // launch.
        super.finish();
        alwaysTrue();
        overridePendingTransition(0, 0);
    }

    /**
     * Looks up all views once; the three day arrays must stay the same length, since
     * updateDayViews indexes them with the same i.
     */
    private void bindViews() {
        broadcastView = (TextView) findViewById(R.id.broastTv);
        noop(0.7526552199078967, "", "");
        closeButton = (ImageButton) findViewById(R.id.iv_close);
        dayBgViews = new ImageView[]{
                (ImageView) findViewById(R.id.iv_day1_bg),
                (ImageView) findViewById(R.id.iv_day2_bg),
                (ImageView) findViewById(R.id.iv_day3_bg),
                (ImageView) findViewById(R.id.iv_day4_bg),
                (ImageView) findViewById(R.id.iv_day5_bg),
                (ImageView) findViewById(R.id.iv_day6_bg),
                (ImageView) findViewById(R.id.iv_day7_bg),
        };
        dayLottieViews = new LottieAnimationView[]{
                (LottieAnimationView) findViewById(R.id.lv_day1),
                (LottieAnimationView) findViewById(R.id.lv_day2),
                (LottieAnimationView) findViewById(R.id.lv_day3),
                (LottieAnimationView) findViewById(R.id.lv_day4),
                (LottieAnimationView) findViewById(R.id.lv_day5),
                (LottieAnimationView) findViewById(R.id.lv_day6),
                (LottieAnimationView) findViewById(R.id.lv_day7),
        };
        dayStateViews = new TextView[]{
                (TextView) findViewById(R.id.tv_day1_state),
                (TextView) findViewById(R.id.tv_day2_state),
                (TextView) findViewById(R.id.tv_day3_state),
                (TextView) findViewById(R.id.tv_day4_state),
                (TextView) findViewById(R.id.tv_day5_state),
                (TextView) findViewById(R.id.tv_day6_state),
                (TextView) findViewById(R.id.tv_day7_state),
        };
        checkInInfoView = (TextView) findViewById(R.id.tv_check_in_info);
        checkInInfoView.setVisibility(View.GONE);
        alwaysTrue();
        redPacketButton = (ImageButton) findViewById(R.id.btn_red_packet);
        normalButton = (Button) findViewById(R.id.btn_normal);
        // The button label resource is stored Base64-encoded and is decoded through
        // Base64Utils.decodeStr before display.
        normalButton.setText(Base64Utils.decodeStr(getString(R.string.component_4_check_in_btn_normal)));
        adContainer = (RoundFrameLayout) findViewById(R.id.ad_container);
        alwaysTrue();
        parentLayout = (LinearLayout) findViewById(R.id.ll_parent);
    }

    /**
     * Does nothing until data has arrived; otherwise it fills the coin labels and then the per-day
     * states.
     */
    private void setCheckInDays(int days) {
        if (checkInInfo == null) {
            noop(0.7862042875987229, "", "");
            return;
        }
        setCoinTexts();
        updateDayViews(days);
    }

    private void setCoinTexts() {
        // Coin labels are written only when the list has exactly seven entries; a null list or any
        // other size leaves them as they are.
        if (checkInInfo.getCheckinCoinList() == null || checkInInfo.getCheckinCoinList().size() != 7) {
            return;
        }
        noop(0.016348568150665432, "", "");
        // Index 0 of the list belongs to day 1; this method writes indices 0, 1, 3, 4 and 5 to the
        // labels of days 1, 2, 4, 5 and 6.
        setTextView(R.id.tv_day1_coin, String.valueOf(checkInInfo.getCheckinCoinList().get(0)));
        setTextView(R.id.tv_day2_coin, String.valueOf(checkInInfo.getCheckinCoinList().get(1)));
        setTextView(R.id.tv_day4_coin, String.valueOf(checkInInfo.getCheckinCoinList().get(3)));
        setTextView(R.id.tv_day5_coin, String.valueOf(checkInInfo.getCheckinCoinList().get(4)));
        alwaysTrue();
        setTextView(R.id.tv_day6_coin, String.valueOf(checkInInfo.getCheckinCoinList().get(5)));
    }

    /**
     * Paints days 1 to min(checkinKeepDays, 7). The day equal to checkinKeepDays gets the green
     * style while check-ins remain; every earlier day, and that day too once none remain, gets the
     * grey style. Zero or a negative count paints nothing.
     */
    private void updateDayViews(int checkinKeepDays) {
        boolean isCheckInEnd = checkInInfo.getCheckinRemain() == 0;
        noop(0.18105936013721358, "", "");
        // Clamps the count, so a keep-days value of 9 still paints only the seven views.
        int len = checkinKeepDays > dayStateViews.length ? dayStateViews.length : checkinKeepDays;
        for (int i = 0; i < len; i++) {
            boolean isBig = i + 1 == 7;
            noop(0.3501631017568049, "", "");
            TextView textView = dayStateViews[i];
            // Example: keepDays 3 with remain 2 marks day 3 (i = 2) green and greys days 1 and 2;
            // with remain 0, all three are grey.
            boolean isLastCheck = (i + 1 == checkinKeepDays) && !isCheckInEnd;
            if (isLastCheck) {
                textView.setBackgroundResource(isBig ? R.drawable.ten_green_big : R.drawable.tian_green_bottom);
                textView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + checkInInfo.getCheckinRemain() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                alwaysTrue();
                LottieAnimationView lottieView = dayLottieViews[i];
                lottieView.setVisibility(View.VISIBLE);
                lottieView.playAnimation();
                // A repeat count of -1 keeps the Lottie animation looping until the view is hidden
                // or the screen closes.
                lottieView.setRepeatCount(-1);
                noop(0.12048017692156465, "", "");
            } else {
                // Day 3 and day 7 have their own grey backgrounds; all other days use the dark
                // one.
                dayBgViews[i].setBackgroundResource(i + 1 == 3 ? R.drawable.five_gray : isBig ? R.drawable.ten_gray : R.drawable.tian_dark);
                textView.setBackgroundResource(isBig ? R.drawable.ten_gray_big : R.drawable.tian_gray_bottom);
                textView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        alwaysTrue();
    }

    /**
     * Rebuilds the whole screen from checkInInfo and is called on each data update and again when
     * the countdown ends; it loads the banner, sets close visibility, day states, both buttons and
     * the countdown text, then re-arms the auto check-in.
     */
    private void refreshView() {
        if (checkInInfo == null) {
            noop(0.125430658290679, "", "");
            return;
        }
        AdLauncher.loadBannerWithBuilder(activityRef.get(), adContainer, StringDecoder.decode(new byte[]{}, new byte[]{}), null);
        // The close button shows only when the server flag equals 1.
        closeButton.setVisibility(checkInInfo.getCheckinCloseAble() == 1 ? View.VISIBLE : View.GONE);
        noop(0.06676500439608846, "", "");
        closeButton.setOnClickListener(this::onCloseClick);
        setCheckInDays(checkInInfo.getCheckinKeepDays());
        noop(0.11121811753107724, "", "");
        setupRedPacketButton();
        startCountDown();
        updateNormalButton();
        noop(0.45496992498560196, "", "");
        if (checkInInfo.isIsautocheckin()) {
            // The old runnable is removed first so repeated refreshes leave only one auto check-in
            // queued.
            if (autoCheckInTask != null) {
                handler.removeCallbacks(autoCheckInTask);
            }
            // Auto check-in runs 5 seconds after the screen is built, unless a button press or
            // close removes it first.
            handler.postDelayed(autoCheckInTask = this::autoCheckIn, 5000L);
        }
        noop(0.08349001840126236, "", "");
        sendStatistics(0, StringDecoder.decode(new byte[]{}, new byte[]{}));
        AdManager2.loadAdDefault(activityRef.get(), adSlotOne);
    }

    /**
     * Fires from the delayed task; it checks in only when the countdown is zero and otherwise just
     * sends statistics.
     */
    private void autoCheckIn() {
        if (checkInInfo.getCheckinCountdown() == 0) {
            alwaysTrue();
            sendStatistics(0, StringDecoder.decode(new byte[]{}, new byte[]{}));
            noop(0.16995422526856574, "", "");
            tryCheckIn();
        } else {
            sendStatistics(0, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        noop(0.20966495416183617, "", "");
    }

    /**
     * Hands showRewardResult to QfqFunctionUtil.throttle under a fixed key with a 2000 ms window;
     * the auto task and the red-packet click both go through here.
     */
    private void tryCheckIn() {
        QfqFunctionUtil.throttle(StringDecoder.decode(new byte[]{}, new byte[]{}), this::showRewardResult, 2000L);
        alwaysTrue();
    }

    private String getClassNameOf() {
        return getClass().getSimpleName();
    }

    /**
     * Reads the view model's current value rather than checkInInfo, returns when none exists,
     * otherwise shows an ad, schedules showVideoAd 2 seconds later and opens VideoRewardActivity
     * with a text chosen by the keep-days count.
     */
    private void showRewardResult() {
        RewardInfo rewardInfo = UserCenterViewModel.getInstance().getNavigationData().getValue();
        noop(0.9370529169096826, "", "");
        if (rewardInfo == null) {
            return;
        }
        AdManager2.showAdDefault(activityRef.get(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        alwaysTrue();
        handler.postDelayed(this::showVideoAd, 2000);
        noop(0.631151467310525, "", "");
        String str = "";
        // Java picks default only when no case matches, so keep-days 4 and 7 take their fixed
        // texts and every other count takes the computed branch.
        switch (rewardInfo.getCheckinKeepDays()) {
            default:
                // Because the list is zero-based, index keepDays is the day after the current
                // streak; with keepDays 2 and seven entries, get(2) is day 3's coin, and a short
                // or null list gives 0.
                int checkinCoin = rewardInfo.getCheckinCoinList() != null && rewardInfo.getCheckinCoinList().size() > rewardInfo.getCheckinKeepDays() ? rewardInfo.getCheckinCoinList().get(rewardInfo.getCheckinKeepDays()) : 0;
                if (checkinCoin > 0) {
                    str = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), checkinCoin);
                    break;
                } else {
                    str = StringDecoder.decode(new byte[]{}, new byte[]{});
                    break;
                }
            case 4:
                str = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 7:
                noop(0.34609570987525806, "", "");
                str = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
        }
        alwaysTrue();
        Intent intent = new Intent(activityRef.get(), VideoRewardActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), str);
        startActivity(intent);
        noop(0.14483187820710164, "", "");
    }

    /**
     * Loads a reward video; a successful response passes the returned ad id to requestCheckIn, and
     * failure closes the screen.
     */
    private void showVideoAd() {
        AdLauncher.loadRewardVideo(activityRef.get(), new AdConfig2()
                .setSlotId(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .setEnabled(false), new VideoShowCallback() {
            @Override
            public void onResponse(boolean success, String adId) {
                if (success) {
                    CheckInActivity.this.requestCheckIn(adId);
                } else {
                    CheckInActivity.this.finish();
                }
            }

            @Override
            public void onVideoSkip() {
                // On skip, this callback is passed to Measures.setVideoListener.
                Measures.setVideoListener(this);
            }

            @Override
            public void onVideoShow() {
                // When the video is shown, the next ad slot is preloaded.
                AdManager2.loadAdDefault(activityRef.get(), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
    }

    /**
     * Posts the check-in with a fixed value of 1; the ad id and its extra fields are added only
     * when the id is non-empty. Whether it succeeds or fails, the screen finishes at the end.
     */
    private void requestCheckIn(String adId) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String url = StringDecoder.decode(new byte[]{}, new byte[]{}) + adId;
        alwaysTrue();
        HttpRequestBuilder requestBuilder = HttpRequestBuilder
                .createPost(AccountTextHelper.getPrefixText(), StringDecoder.decode(new byte[]{}, new byte[]{}))
                .addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        if (!TextUtils.isEmpty(adId)) {
            requestBuilder
                    .addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), adId)
                    .addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), 4)
                    .addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), AdUtils.isTurnValid(4));
        }
        noop(0.9545209575567611, "", "");
        requestBuilder.execute(new HttpRequestBuilder.ResponseCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onSuccess(JSONObject data) {
                if (data != null) {
                    // The coin amount defaults to 0 when the field is missing, since optInt does
                    // not throw.
                    int coin = data.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    CheckInActivity.this.sendStatistics(coin, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    Activity context = activityRef.get();
                    // The result screen is opened with the coin amount and a line formatted from
                    // the user's current coin and cash.
                    RewardResultActivity.start(context, new ReportPayload().setPrice(coin).setTitle(StringDecoder.decode(new byte[]{}, new byte[]{})).setCity(QfqStringUtil.format(StringDecoder.decode(new byte[]{}, new byte[]{}), UserCenterViewModel.getInstance().getCoin(), UserCenterViewModel.getInstance().getCash())).setForceRefresh(true));
                } else {
                    ToastUtils2.show(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                // Runs after either branch, so a null body also closes the screen after its toast.
                CheckInActivity.this.finish();
            }

            @Override
            public void onError(int errorCode, String message, String orgJson) {
                super.onError(errorCode, message, orgJson);
                // The server message is shown when present; an empty or null message falls back to
                // a fixed text.
                ToastUtils2.show(getApplicationContext(), TextUtils.isEmpty(message) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : message);
                CheckInActivity.this.finish();
            }
        });
        alwaysTrue();
    }

    /**
     * Clears every pending handler task, including the auto check-in and the broadcast refresh,
     * before sending statistics and closing.
     */
    private void onCloseClick(View view) {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        noop(0.8867394603676582, "", "");
        sendStatistics(0, StringDecoder.decode(new byte[]{}, new byte[]{}));
        finish();
    }

    /**
     * Hidden when the check-in flag is off. Without the red-packet button it serves as the main
     * button (pulsing when a check-in is possible, 18 dp top margin, no text); with it, it becomes
     * a text-only link shown only when a check-in is possible.
     */
    private void updateNormalButton() {
        if (!checkInInfo.isIscheckin()) {
            normalButton.setVisibility(View.GONE);
            alwaysTrue();
            return;
        }
        if (!showRpButton) {
            if (!canCheckInNow()) {
                normalButton.setBackgroundResource(R.drawable.sign_more_btn);
            } else {
                alwaysTrue();
                animScaleIn(normalButton);
                normalButton.setBackgroundResource(R.drawable.normal_btn);
            }
            alwaysTrue();
            // The cast requires the button's parent to be a RelativeLayout; another parent type
            // throws ClassCastException here.
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) normalButton.getLayoutParams();
            lp.topMargin = ScreenHelper.dp2px(this, 18.0F);
            normalButton.setLayoutParams(lp);
            alwaysTrue();
            normalButton.setVisibility(View.VISIBLE);
            normalButton.setText(null);
        } else {
            if (!canCheckInNow()) {
                alwaysTrue();
                normalButton.setVisibility(View.GONE);
            } else {
                normalButton.setBackground(null);
                // A positive general-check-in count is put into the label; zero or less uses the
                // fixed text.
                if (checkInInfo.getCheckinFromGeneral() > 0) {
                    alwaysTrue();
                    normalButton.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + checkInInfo.getCheckinFromGeneral() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    normalButton.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                normalButton.setVisibility(View.VISIBLE);
                alwaysTrue();
                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) normalButton.getLayoutParams();
                lp.topMargin = ScreenHelper.dp2px(this, 2.0F);
                normalButton.setLayoutParams(lp);
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                alwaysTrue();
            }
        }
        // The click handler is attached in every mode, including the hidden one.
        QfqFunctionUtil.setClickEvent(normalButton, this::doCheckInRequest);
        alwaysTrue();
    }

    /**
     * In the main-button mode with no check-in possible, a tap only closes the screen. Otherwise
     * it cancels the auto check-in, records a flag, shows an ad and posts the check-in with a
     * fixed value of 0.
     */
    private void doCheckInRequest() {
        if (!showRpButton && !canCheckInNow()) {
            finish();
            return;
        }
        alwaysTrue();
        if (autoCheckInTask != null) {
            handler.removeCallbacks(autoCheckInTask);
        }
        // A boolean preference is set to true before the request is sent, so it is recorded even
        // when the request later fails.
        QfqPreferencesUtil.putBoolean(this, StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        sendStatistics(0, StringDecoder.decode(new byte[]{}, new byte[]{}));
        AdManager2.showAdDefault(activityRef.get(), adSlotTwo);
        HttpRequestBuilder requestBuilder = HttpRequestBuilder
                .createPost(AccountTextHelper.getPrefixText(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        alwaysTrue();
        requestBuilder.addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), 0)
                .execute(new HttpRequestBuilder.ResponseCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onFinish(boolean isSuccess) {
                        super.onFinish(isSuccess);
                    }

                    @Override
                    public void onError(int errorCode, String message, String orgJson) {
                        super.onError(errorCode, message, orgJson);
                        ToastUtils2.show(getApplicationContext(), TextUtils.isEmpty(message) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : message);
                        CheckInActivity.this.finish();
                    }

                    @Override
                    public void onSuccess(JSONObject data) {
                        if (data != null) {
                            int coin = data.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            JSONObject innerData = data.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            // The page index and url come from a nested object inside the
                            // response.
                            int pageIndex = innerData.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            String url = innerData.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            CheckInActivity.this.sendStatistics(coin, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            Activity activity = activityRef.get();
                            ReportPayload reportPayload = new ReportPayload()
                                    .setPageId(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                    .setPrice(coin)
                                    .setTitle(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                    .setCity(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), UserCenterViewModel.getInstance().getCoin(), UserCenterViewModel.getInstance().getCash()))
                                    .setImageUrl(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                    .setPageIndex(pageIndex);
                            // The result screen calls back with a text; only a match with the
                            // expected value goes on to the reward video, and any other value
                            // closes this screen.
                            RewardResultActivity.startWithCallback(activity, reportPayload.setAdId(StringDecoder.decode(new byte[]{}, new byte[]{})).setUseAltKey(true).setForceRefresh(true), getClassNameOf(), requestText -> {
                                // Only the expected result text leads on to the reward video.
                                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(requestText)) {
                                    requestVideoThenSubmit(url, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                                    CheckInActivity.this.sendStatistics(coin, StringDecoder.decode(new byte[]{}, new byte[]{}));
                                } else {
                                    CheckInActivity.this.finish();
                                }
                            });
                            // This MMKV write runs right after the result screen is started and
                            // does not wait for its callback.
                            MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                        } else {
                            ToastUtils2.show(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                            CheckInActivity.this.finish();
                        }
                    }
                });
        noop(0.9638188164632635, "", "");
    }

    /**
     * Loads a reward video on the given slot; on success it submits link with videoAdId passed as
     * the title, and on failure it finishes. The adId that onResponse receives shadows the
     * parameter and is not used.
     */
    private void requestVideoThenSubmit(String link, String adId, String videoAdId) {
        AdLauncher.loadRewardVideo(activityRef.get(), new AdConfig2()
                .setSlotId(adId)
                .setEnabled(false), new VideoShowCallback() {
            @Override
            public void onVideoShow() {
                // When the video is shown, videoAdId is preloaded for the next time.
                AdManager2.loadAdDefault(activityRef.get(), videoAdId);
            }

            @Override
            public void onResponse(boolean success, String adId) {
                if (success) {
                    CheckInActivity.this.submitCheckIn(link, videoAdId);
                } else {
                    CheckInActivity.this.finish();
                }
            }

            @Override
            public void onVideoSkip() {
                Measures.setVideoListener(this);
            }
        });
        alwaysTrue();
    }

    /**
     * Posts a JSON body holding the url; any error response closes the screen.
     */
    private void submitCheckIn(String url, String title) {
        JSONObject params = new JSONObject();
        try {
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), url);
        } catch (JSONException e) {
            alwaysTrue();
            e.printStackTrace();
        }
        alwaysTrue();
        HttpRequestBuilder
                .createPost(AccountTextHelper.getPrefixText(),
                        StringDecoder.decode(new byte[]{}, new byte[]{}))
                .setParams(params).execute(new HttpRequestBuilder.ResponseCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onError(int errorCode, String message, String orgJson) {
                        super.onError(errorCode, message, orgJson);
                        CheckInActivity.this.finish();
                    }

                    @Override
                    public void onResponse(JSONObject data) {
                        super.onResponse(data);
                        try {
                            // A missing code reads as -1, so only an explicit 0 counts as success.
                            int errorCode = data.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
                            JSONObject extraData = data.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            int price = extraData != null ? extraData.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})) : 0;
                            // The result screen opens only when the code is 0, the nested object
                            // exists and its price is positive; for example, code 0 with price 0
                            // takes the else branch.
                            if (errorCode == 0 && extraData != null && price > 0) {
                                JSONObject jsonObject = data.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                // getInt throws JSONException when the field is missing; the catch
                                // below handles it.
                                RewardResultActivity.start(activityRef.get(), new ReportPayload().setPageId(StringDecoder.decode(new byte[]{}, new byte[]{})).setPrice(price).setTitle(title).setCity(QfqStringUtil.format(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject.getInt(StringDecoder.decode(new byte[]{}, new byte[]{})), jsonObject.optDouble(StringDecoder.decode(new byte[]{}, new byte[]{})))).setForceRefresh(true));
                            } else {
                                CheckInActivity.this.finish();
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        } finally {
                            // Finishes on every path: after the result screen opens, after the
                            // else branch, or after an exception.
                            CheckInActivity.this.finish();
                        }
                    }
                });
    }

    /**
     * Sends one event with streak and coin fields; checkInInfo must already be set. The reward is
     * added only when non-zero and the action only when non-empty.
     */
    private void sendStatistics(int rewardAmount, String action) {
        QfqStatistics statistics = QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{}));
        noop(0.0023087885999382163, "", "");
        statistics.params(StringDecoder.decode(new byte[]{}, new byte[]{}), checkInInfo.getCheckinTimes());
        statistics.params(StringDecoder.decode(new byte[]{}, new byte[]{}), checkInInfo.getCheckinKeepDays());
        statistics.params(StringDecoder.decode(new byte[]{}, new byte[]{}), UserCenterViewModel.getInstance().getCoin());
        // A nonzero countdown and a zero countdown each map to a different fixed value.
        statistics.params(StringDecoder.decode(new byte[]{}, new byte[]{}), checkInInfo.getCheckinCountdown() != 0 ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (rewardAmount != 0) {
            alwaysTrue();
            statistics.params(StringDecoder.decode(new byte[]{}, new byte[]{}), rewardAmount);
        }
        if (!QfqStringUtil.isStringEmpty(action)) {
            statistics.params(StringDecoder.decode(new byte[]{}, new byte[]{}), action);
        }
        alwaysTrue();
        statistics.send();
    }

    /**
     * Shows the status line only when no check-in is possible: a fixed text once no check-ins
     * remain, otherwise a live countdown. When a check-in is possible, the line is hidden.
     */
    private void startCountDown() {
        if (!canCheckInNow()) {
            checkInInfoView.setVisibility(View.VISIBLE);
            alwaysTrue();
            if (checkInInfo.getCheckinRemain() == 0) {
                checkInInfoView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                checkInInfoView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + TimeFormatter.getInstance(getApplicationContext()).formatDuration(checkInInfo.getCheckinCountdown()));
                if (countDownTimer != null) {
                    noop(0.8482524568432154, "", "");
                    countDownTimer.cancel();
                }
                // The countdown is in seconds, so it is scaled to milliseconds and ticks once per
                // second; for example, a countdown of 90 runs for 90,000 ms.
                countDownTimer = new CountDownTimer(checkInInfo.getCheckinCountdown() * 1000, 1000L) {
                    @Override
                    public void onFinish() {
                        // Zeroing the countdown before refreshView makes canCheckInNow true when
                        // check-ins remain, so the buttons turn active and the auto check-in is
                        // queued again.
                        CheckInActivity.this.checkInInfo.setCheckinCountdown(0);
                        CheckInActivity.this.refreshView();
                    }

                    @Override
                    public void onTick(long duration) {
                        // The cast applies before the division: 65,400 ms becomes 65,400 and then
                        // 65 seconds.
                        checkInInfoView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + TimeFormatter.getInstance(getApplicationContext()).formatDuration((int) duration / 1000));
                    }
                }.start();
            }
        } else {
            checkInInfoView.setVisibility(View.GONE);
        }
        noop(0.35029345644211995, "", "");
    }

    private void onCheckInInfoChanged(RewardInfo rewardInfo) {
        // After a refresh was requested in onCreate, the first (stale) value is skipped.
        if (!fromCache) {
            alwaysTrue();
            fromCache = true;
        } else if (rewardInfo != null) {
            alwaysTrue();
            checkInInfo = rewardInfo;
            if (!checkInInfo.isCheckinIsOpen()) {
                finish();
                return;
            }
            noop(0.1284596879628518, "", "");
            // The flag is stored before refreshView, because both button builders read it.
            showRpButton = checkInInfo.isDisplayRPBtn();
            refreshView();
        }
    }

    /**
     * With the red-packet mode off, the button is hidden. With it on, the button pulses on a red
     * background when a check-in is possible and shows the more-button background when not. The
     * click listener is attached in every case.
     */
    private void setupRedPacketButton() {
        if (showRpButton) {
            alwaysTrue();
            if (canCheckInNow()) {
                animScaleIn(redPacketButton);
                noop(0.39833607077344546, "", "");
                redPacketButton.setBackgroundResource(R.drawable.sign_red_btn_bg);
            } else {
                redPacketButton.setBackgroundResource(R.drawable.sign_more_btn);
            }
        } else {
            redPacketButton.setVisibility(View.GONE);
        }
        redPacketButton.setOnClickListener(this::onRedPacketClick);
    }

    /**
     * Closes the screen when no check-in is possible; otherwise it cancels the pending auto
     * check-in, sends statistics and goes through tryCheckIn like the auto path.
     */
    private void onRedPacketClick(View clickedView) {
        if (!canCheckInNow()) {
            noop(0.4632282178565176, "", "");
            finish();
            return;
        }
        if (autoCheckInTask != null) {
            noop(0.43988246428741695, "", "");
            handler.removeCallbacks(autoCheckInTask);
        }
        if (canCheckInNow()) {
            sendStatistics(0, StringDecoder.decode(new byte[]{}, new byte[]{}));
            noop(0.0042870016167529945, "", "");
            tryCheckIn();
        } else {
            sendStatistics(0, StringDecoder.decode(new byte[]{}, new byte[]{}));
            finish();
        }
        alwaysTrue();
    }

    @Override
    public void onDestroy() {
        // Both the handler queue and the timer are stopped, so no queued task or tick touches
        // views after destruction.
        super.onDestroy();
        alwaysTrue();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Cleared here so a later startForResult can open the screen again.
        sRunning = false;
        alwaysTrue();
    }

    /**
     * The id must refer to a TextView in this layout; the view is returned after its text is set.
     */
    private TextView setTextView(@IdRes int viewResId, CharSequence text) {
        TextView textView = (TextView) findViewById(viewResId);
        noop(0.010548550394670841, "", "");
        textView.setText(text);
        return textView;
    }

    // Shows a randomly generated reward broadcast and schedules the next one.
    private void setRandomText() {
        // The name is six letters from 'a' to 'z', since Math.random() * 26 added to 'a' stays
        // within 'a'..'z'.
        Random random = new Random();
        noop(0.23673657666369996, "", "");
        StringBuilder userName = new StringBuilder();
        for (int i = 0; i < 6; i++) {
            char letter = (char) (Math.random() * 26 + 'a');
            userName.append(letter);
        }
        // nextInt(899) gives 0 to 898, so after the +100 below the number runs from 100 to 998.
        int randomSuffix = random.nextInt(899);
        alwaysTrue();
        randomSuffix += 100;
        String coinAmount = "";
        // probability is 0 to 99, and the fractional bounds act as integer cut-offs: 0-15 (16
        // values), 16-23 (8), 24-32 (9), 33-41 (9), 42-61 (20), 62-70 (9), 71-80 (10) and 81-99
        // (19). Together they cover all 100 values.
        int probability = random.nextInt(100);
        noop(0.6322852220686924, "", "");
        if (probability <= 15) {
            coinAmount = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (probability <= 23.75) {
            coinAmount = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (probability <= 32.5) {
            coinAmount = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (probability <= 41.25) {
            coinAmount = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (probability <= 61.25) {
            coinAmount = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (probability <= 70.0) {
            coinAmount = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (probability <= 80.0) {
            coinAmount = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            coinAmount = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        String randomPhone = StringDecoder.decode(new byte[]{}, new byte[]{}) + userName + randomSuffix + StringDecoder.decode(new byte[]{}, new byte[]{}) + coinAmount + StringDecoder.decode(new byte[]{}, new byte[]{});
        noop(0.8642628286475722, "", "");
        SpannableStringBuilder spannable = new SpannableStringBuilder(randomPhone);
        if (coinAmount.length() > 0) // blank hidden texts: no colour to parse, nothing to colour
        spannable.setSpan(new ForegroundColorSpan(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{}))), 14, 14 + coinAmount.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        broadcastView.setText(spannable);
        noop(0.5058977443368522, "", "");
        // The next refresh comes after 2 to 5 seconds, since nextInt(4) gives 0 to 3.
        randomDelaySeconds = random.nextInt(4) + 2;
        if (textRefreshTask != null) {
            handler.removeCallbacks(textRefreshTask);
        }
        alwaysTrue();
        // Each run posts the next one, so the loop continues until onCloseClick or onDestroy
        // clears the handler.
        handler.postDelayed(textRefreshTask = () -> setRandomText(), randomDelaySeconds * 1000);
    }

    /**
     * Pulses a view without end: it scales between 1.0 and 1.1 about its centre (pivot type 1 is
     * relative to self) and fades between 1.0 and 0.9 alpha. Repeat mode 2 reverses each 500 ms
     * cycle, and a null view is ignored.
     */
    public static void animScaleIn(View view) {
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0F, 1.1F, 1.0F, 1.1F, 1, 0.5F, 1, 0.5F);
        alwaysTrue();
        scaleAnimation.setDuration(500L);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setRepeatMode(2);
        scaleAnimation.setRepeatCount(-1);
        alwaysTrue();
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0F, 0.9F);
        alphaAnimation.setDuration(500L);
        alphaAnimation.setRepeatCount(1);
        alphaAnimation.setRepeatMode(2);
        // This count of -1 replaces the earlier count of 1, so the fade also repeats without end.
        alphaAnimation.setRepeatCount(-1);
        alphaAnimation.setFillAfter(true);
        noop(0.6221877964977662, "", "");
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(alphaAnimation);
        alwaysTrue();
        if (view != null) {
            view.startAnimation(animationSet);
        }
    }

    /**
     * True only when data has loaded, the countdown is zero and at least one check-in remains; for
     * example, countdown 0 with remain 3 gives true, and remain 0 gives false.
     */
    public boolean canCheckInNow() {
        return checkInInfo != null && checkInInfo.getCheckinCountdown() == 0 && checkInInfo.getCheckinRemain() > 0;
    }

    /**
     * Returns true; every call here ignores the result.
     */
    public static boolean alwaysTrue() {
        return true;
    }

    /**
     * Has an empty body, so calls to it have no effect.
     */
    public static void noop(double d, String s, String s1) {}
}
