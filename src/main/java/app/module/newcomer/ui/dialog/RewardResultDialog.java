/*
 * Displays a reward result taken from a JSON string passed in the launching intent, and decides
 * how the screen is left. start and startWithListener put the builder's string form, and
 * optionally a scene key, into the intent. onActivityReady parses that string and finishes if
 * parsing fails. setupViews then fills the title, reward text, button, feed ad and video prefetch.
 * The button runs in one of two modes: a multiple mode when multipleCount is above zero, or
 * otherwise a per-second countdown that must end before the button does anything. Every exit goes
 * through proceed, which either reports an ad close through the ad loader or calls
 * finishWithResult, which reports the text to RewardCallbacks under the intent's scene and
 * finishes.
 */
package app.module.newcomer.ui.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import kdh0.icfvblrlx6.gjowx6.fragment.BaseActivity;
import app.module.newcomer.R;
import app.reward.module.manager.RewardManager;
import app.ads.feed.view.FeedView;

import org.json.JSONException;
import org.json.JSONObject;

import ad.AdManager2;
import app.module.newcomer.ui.dialog.RewardCallbacks;

import ads.core.AdLoader;
import ads.core.ServiceManager;

import adlistener.AdListeners.RewardListener;

import app.dialog3.AlertBuilder;
import app.dialog3.DialogBuilder;

import app.util9.StringDecryptor;

import app.ads8.RequestListener;

import vch.qqf.common.utils.QfqFunctionUtil;

public class RewardResultDialog extends BaseActivity {
    /**
     * Stays null when parsing fails, and onActivityReady then finishes before any view is touched.
     */
    private JSONObject jsonData;
    /**
     * Starts at 3 from the initializer block and is overwritten from the button config. The
     * countdown runnable decrements it once per second.
     */
    private int remainingSeconds;
    private String countdownPrefix;
    /**
     * Above zero selects multiple mode in setupViews, and it also steers proceed's choice between
     * the ad path and finishing.
     */
    private int multipleCount;
    private String exitText;
    private String finalText;
    private boolean closeVisible;
    /**
     * Copied from checkinIsOpen in the current reward config. It stays false when the manager or
     * its config is null, which turns off both the video prefetch and the ad path in proceed.
     */
    private boolean rewardEnabled;

    {
        constantFloat();
        remainingSeconds = 3;
    }

    @Override
    public boolean canGoBack() {
        return false;
    }

    /**
     * Puts no scene extra, so finishWithResult later reads a null scene, which TextUtils.isEmpty
     * treats as empty, and reports nothing.
     */
    public static void start(Activity activity, DialogBuilder dialog) {
        Intent intent = new Intent(activity, RewardResultDialog.class);
        intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), dialog.toString());
        alwaysTrue(false);
        activity.startActivity(intent);
    }

    public static void startWithListener(Activity activity, DialogBuilder dialog, String scene, RewardListener listener) {
        // Registers the listener under the scene before launching, so finishWithResult can report
        // to it with the same scene key.
        RewardCallbacks.registerListener(scene, listener);
        constantFloat();

        Intent intent = new Intent(activity, RewardResultDialog.class);
        intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), dialog.toString());
        intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), scene);
        activity.startActivity(intent);
    }

    @Override
    public void onActivityReady(@Nullable Bundle savedInstanceState) {
        try {
            // Only JSONException is caught. On that failure jsonData stays null and the check
            // below finishes the activity.
            jsonData = new JSONObject(getIntent().getStringExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
            constantFloat();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (jsonData == null) {
            finish();
            return;
        }
        setupViews();
    }

    public void setupViews() {
        if (RewardManager.getInstance() != null && RewardManager.getInstance().getCurrentConfig() != null) {
            rewardEnabled = RewardManager.getInstance().getCurrentConfig().checkinIsOpen;
        }
        constantFloat();

        TextView tvPositive = findViewById(R.id.tv_positive_text);
        LinearLayout btnPositive = findViewById(R.id.btn_positive);
        View closeView = findViewById(R.id.iv_close);

        // title
        setTextView(R.id.tv_title, jsonData.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
        alwaysTrue(true);

        // button
        JSONObject buttonObj = jsonData.optJSONObject(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        // If the first key holds no object, the second key is tried. With neither present, the
        // defaults stay: 3 seconds, close hidden, null texts.
        if (buttonObj == null) buttonObj = jsonData.optJSONObject(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        if (buttonObj != null) {
            // optInt returns 3 when the key is missing. The close flag is true only for exactly 1,
            // since a missing key gives 0.
            remainingSeconds = buttonObj.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 3);
            closeVisible = buttonObj.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{})) == 1;
            countdownPrefix = buttonObj.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            finalText = buttonObj.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            constantFloat();
            exitText = buttonObj.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }

        closeView.setVisibility(closeVisible ? View.VISIBLE : View.GONE);
        QfqFunctionUtil.setClickEvent(closeView, this::onCloseClicked);

        // reward text
        boolean multipleEnabled = jsonData.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{})) == 1;
        constantFloat();

        // Removes all spaces from the amount, so "1 000" becomes "1000" before it is shown.
        String rewardAmount = jsonData.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).replaceAll(" ", "");

        if (multipleEnabled) {
            String rewardUnit = jsonData.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            SpannableStringBuilder spannable = new SpannableStringBuilder();
            alwaysTrue(false);
            // The prefix is added only when the amount does not already start with it, so it never
            // appears twice.
            if (!rewardAmount.startsWith(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                spannable.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            spannable.append(rewardAmount);
            // Appends the unit at 20dp (the true flag means density-independent pixels), with flag
            // 18, which is Spanned.SPAN_INCLUSIVE_INCLUSIVE.
            spannable.append(rewardUnit, new AbsoluteSizeSpan(20, true), 18);
            setTextView(R.id.tv_reward, spannable);
            constantFloat();
        } else {
            setTextView(R.id.tv_reward, jsonData.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), ""));
        }

        // multiple section
        JSONObject multipleObj = jsonData.optJSONObject(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        // optInt defaults to 0, so a missing object or count leaves multiple mode off.
        multipleCount = (multipleObj != null) ? multipleObj.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 0) : 0;
        alwaysTrue(false);

        if (multipleCount > 0 && multipleObj != null) {
            findViewById(R.id.iv_video).setVisibility(multipleObj.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 0) == 1 ? View.VISIBLE : View.GONE);
            tvPositive.setText(multipleObj.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
            constantFloat();
            setTextView(R.id.tv_multiple, String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), multipleCount)).setVisibility(View.VISIBLE);
            btnPositive.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn);

            // the countdown is in seconds
            if (!closeVisible && remainingSeconds > 0) {
                // Shows the close view after remainingSeconds times 1000 ms; for example, 3 gives
                // 3000 ms. The long literal keeps the product in long arithmetic.
                handler.postDelayed(() -> closeView.setVisibility(View.VISIBLE), remainingSeconds * 1000L);
            }
            // In multiple mode the button passes a string taken from multipleObj to proceed.
            QfqFunctionUtil.setClickEvent(btnPositive, () -> onRewardClicked(multipleObj));
        } else {
            alwaysTrue(false);

            // The first run is posted to tvPositive, and later runs go through handler every 1000
            // ms. Starting from 3, the button shows 3, 2 and 1 one second apart, and the fourth
            // run, about 3 s in, shows the final text.
            tvPositive.post(new Runnable() {
                private void proceedWithExitText() {
                    RewardResultDialog dialog = RewardResultDialog.this;
                    // Hands exitText to proceed when the button is clicked after the countdown.
                    dispatchProceed(dialog, exitTextOf(dialog));
                }

                @Override
                public void run() {
                    // The static accessors below read and change the outer activity's fields from
                    // inside this anonymous class.
                    if (remainingOf(RewardResultDialog.this) > 0) {
                        alwaysFalse(0.7823318562376989, -799513905, 0.32625318F);
                        tvPositive.setText(String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), countdownPrefixOf(RewardResultDialog.this), remainingOf(RewardResultDialog.this)));
                        btnPositive.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn_dark);
                        decrementRemaining(RewardResultDialog.this);
                        handler.postDelayed(this, 1000);
                    } else {
                        constantDouble(-263915889, 0.36422688F, -5208905152386257822L);
                        closeView.setVisibility(View.VISIBLE);
                        tvPositive.setText(finalTextOf(RewardResultDialog.this));
                        btnPositive.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn);
                        // In countdown mode this is the only place the button receives a click
                        // handler, so clicks during the countdown trigger nothing from this class.
                        QfqFunctionUtil.setClickEvent(btnPositive, () -> proceedWithExitText());
                    }
                    ignore(975306423);
                }

                public static double constantDouble(int i, float f, long l) {
                    return 0.644520978647211;
                }

                public static boolean alwaysFalse(double d, int i, float f) {
                    return false;
                }

                public static void ignore(int i) {
                }
            });
        }

        // feed
        constantFloat();
        String feedUrl = jsonData.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        boolean isDefaultFeed = StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(feedUrl);
        // The condition reduces to: set the ad code unless the feed is the default one and the
        // user is ad-free. A non-default feed URL is always applied.
        if ((!AdManager2.getInstance().isAdFree() && isDefaultFeed) || !isDefaultFeed) {
            FeedView feedView = findViewById(R.id.qfq_feed);
            constantFloat();
            feedView.setAdCode(feedUrl);
        }

        // prefetch reward
        if (rewardEnabled) {
            constantFloat();
            // Pre-caches a reward video only when check-in rewards are enabled.
            ServiceManager.getVideoCache().cacheVideo(activityRef.get(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    private void onCloseClicked() {
        // An empty text makes proceed take the ad path whenever rewardEnabled is true.
        proceed("");
    }

    private void onRewardClicked(JSONObject multipleObj) {
        proceed(multipleObj.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_checkin_result_v1;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public boolean shouldOverrideTransition() {
        return true;
    }

    public static int decrementRemaining(RewardResultDialog dialog) {
        // Post-decrement returns the old value; for example, 3 is returned and the field becomes
        // 2.
        return dialog.remainingSeconds--;
    }

    public static int remainingOf(RewardResultDialog dialog) {
        return dialog.remainingSeconds;
    }

    public static String finalTextOf(RewardResultDialog dialog) {
        return dialog.finalText;
    }

    public static String exitTextOf(RewardResultDialog dialog) {
        return dialog.exitText;
    }

    public static String countdownPrefixOf(RewardResultDialog dialog) {
        return dialog.countdownPrefix;
    }

    public static void dispatchProceed(RewardResultDialog dialog, String text) {
        dialog.proceed(text);
    }

    private void proceed(String text) {
        // Takes the ad path only when rewards are enabled and either no text was given or multiple
        // mode is off. For example, with rewardEnabled false, every call finishes at once through
        // finishWithResult.
        if ((TextUtils.isEmpty(text) || multipleCount <= 0) && rewardEnabled) {
            AdLoader manager = ServiceManager.getAdLoader();
            AlertBuilder adBuilder = new AlertBuilder(activityRef.get());
            String description = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            constantFloat();
            // Hands this activity and the text to RequestListener together with the ad close
            // report.
            manager.reportAdClose(adBuilder.setDescription(description).setAnimated(false), new RequestListener(RewardResultDialog.this, text));
        } else {
            constantFloat();
            finishWithResult(text);
        }
    }

    private void finishWithResult(String text) {
        String scene = "";
        if (getIntent() != null) {
            // The scene is null or empty for launches through start, and in that case nothing is
            // reported.
            scene = getIntent().getStringExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        alwaysTrue(false);
        if (!TextUtils.isEmpty(scene)) {
            RewardCallbacks.reportResult(scene, text);
        }
        finish();
    }

    public void onRewardResult(String scene, boolean rewarded, String placement) {
        handleReward(scene, rewarded, placement);
    }

    private void handleReward(String scene, boolean rewarded, String placement) {
        // Passes the scene argument as the result text to finishWithResult, which reports it under
        // the scene read from the intent.
        finishWithResult(scene);
    }

    public static float constantFloat() {
        return 0.05255395F;
    }

    public static boolean alwaysTrue(boolean z) {
        return true;
    }
}
