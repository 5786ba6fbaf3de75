/*
 * Shows a reward result screen built from a JSON payload passed as an intent extra, and keeps the
 * user on it until they use the close icon or the positive button. start or startWithCallback
 * sends the payload as a string; initContent parses it and populateViews fills the title, the
 * reward amount, an optional chest section and a feed ad view. Without a chest object, the
 * positive button counts down once per second before it becomes clickable; with one, the close
 * icon may appear after a delay. Both exits end in finishWithResult, which hands a value to the
 * callback registered for the intent's key, if there is one.
 */
package ui.reward.result;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.json.JSONException;
import org.json.JSONObject;

import ads.report.ReportPayload;
import ads.report.MessageCallback;

import strings.StringDecoder;

import app.registry.CallbackRegistry;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.sdk.core.R;
import ad.view.QfqFeedAdView;
import app.base.BaseActivity;

public class RewardResultActivity extends BaseActivity {

    /**
     * Counts whole seconds; the default 3 holds unless the button config supplies its own value,
     * and the countdown runnable decrements it on each tick.
     */
    private int countdown = 3;
    /**
     * True only when the config value equals 1; a missing config object leaves it false.
     */
    private boolean showClose;
    private String countdownPrefix, finishText, redirectUrl;
    private JSONObject rewardData;

    public static void start(Activity activity, ReportPayload object) {
        Intent intent = new Intent(activity, RewardResultActivity.class);
        // The payload goes through toString because initContent rebuilds it with new JSONObject,
        // so its text must be valid JSON or the screen closes at once.
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), object.toString());
        activity.startActivity(intent);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the back key here, together with the empty onBackPressed, leaves the close
        // icon and the positive button as the only ways out.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        // 禁止返回键退出
    }


    @Override
    public int getThemeColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.qfq_dialog_reward_result;
    }

    @Override
    public void initContent(Bundle savedInstanceState) {
        try {
            rewardData = new JSONObject(getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{})));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // A parse failure leaves rewardData null, so the screen closes before populateViews reads
        // any views or fields.
        if (rewardData == null) {
            finish();
            return;
        }
        populateViews();
    }

    private void populateViews() {
        TextView tvPositiveText = findViewById(R.id.tv_positive_text);
        LinearLayout llPositive = findViewById(R.id.btn_positive);
        View ivClose = findViewById(R.id.iv_close);
        setTextView(R.id.tv_title, rewardData.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
        JSONObject coverBtnObject = rewardData.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (coverBtnObject == null) {
            // Falls back to a second key when the first object is absent, and both paths fill the
            // same fields.
            coverBtnObject = rewardData.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (coverBtnObject != null) {
            // A value of zero or less skips the countdown text entirely and goes straight to the
            // finished state.
            countdown = coverBtnObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 3);
            showClose = coverBtnObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})) == 1;
            countdownPrefix = coverBtnObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            finishText = coverBtnObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            redirectUrl = coverBtnObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        ivClose.setVisibility(showClose ? View.VISIBLE : View.GONE);
        QfqFunctionUtil.setClickEvent(ivClose, this::onCloseClicked);
        boolean isEnableCustomStyle = rewardData.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})) == 1;
        // Spaces are stripped so that the startsWith check below compares the real first
        // character.
        String coin = rewardData.optString(StringDecoder.decode(new byte[]{}, new byte[]{})).replaceAll(" ", "");
        if (isEnableCustomStyle) {
            String intervalText = rewardData.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            // The prefix is added only when the amount lacks it, so it never appears twice.
            if (!coin.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                spannableStringBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            spannableStringBuilder.append(coin);
            // The interval text is appended at 20 dip, so it stays the same size whatever style
            // the rest of the text uses.
            spannableStringBuilder.append(intervalText, new AbsoluteSizeSpan(20, true), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            setTextView(R.id.tv_reward, spannableStringBuilder);
        } else {
            setTextView(R.id.tv_reward, rewardData.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""));
        }

        JSONObject chestObject = rewardData.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (chestObject != null) {
            int multi = chestObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
            findViewById(R.id.iv_video).setVisibility(chestObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})) == 1 ? View.VISIBLE : View.GONE);
            tvPositiveText.setText(chestObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
            setTextView(R.id.tv_multi, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), multi)).setVisibility(View.VISIBLE);
            llPositive.setBackgroundResource(R.drawable.qfq_dialog_reward_result_4_bg_receive_btn);
            // The close icon starts hidden, so this reveals it after countdown seconds; for
            // example, 3 gives a delay of 3000 ms.
            if (!showClose && countdown > 0) {
                mainHandler.postDelayed(() -> ivClose.setVisibility(View.VISIBLE), countdown * 1000L);
            }
            QfqFunctionUtil.setClickEvent(llPositive, () -> onRewardClicked(chestObject));
        } else {
            // The first run is posted on the view, and each later run is rescheduled on
            // mainHandler. With countdown 3 the button shows 3, 2 and 1, and about three seconds
            // later it shows finishText. No click handler is set until that last branch, so taps
            // before then do nothing.
            tvPositiveText.post(new Runnable() {
                @Override
                public void run() {
                    if (countdown > 0) {
                        tvPositiveText.setText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), countdownPrefix, countdown));
                        llPositive.setBackgroundResource(R.drawable.qfq_dialog_reward_result_4_bg_receive_btn_dark);
                        countdown--;
                        mainHandler.postDelayed(this, 1000);
                    } else {
                        ivClose.setVisibility(View.VISIBLE);
                        tvPositiveText.setText(finishText);
                        llPositive.setBackgroundResource(R.drawable.qfq_dialog_reward_result_4_bg_receive_btn);
                        // The method reference binds to the Runnable's own finishWithRedirect,
                        // which reads redirectUrl when the button is clicked.
                        QfqFunctionUtil.setClickEvent(llPositive, this::finishWithRedirect);
                    }
                }

                private void finishWithRedirect() {
                    finishWithResult(redirectUrl);
                }
            });
        }
        ((QfqFeedAdView) findViewById(R.id.view_feed)).reload(
                rewardData.optString(StringDecoder.decode(new byte[]{}, new byte[]{})),
                rewardData.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0) == 0
        );
    }

    private void onCloseClicked() {
        // Closing passes an empty result, so the callback still hears that the screen ended.
        finishWithResult("");
    }

    private void onRewardClicked(JSONObject chestObject) {
        finishWithResult(chestObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
    }

    private void finishWithResult(String callbackId) {
        // Only startWithCallback puts this key in the intent, so screens opened with start skip
        // delivery and just finish.
        String callbackKey = getIntent() != null ? getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{})) : "";
        if (!TextUtils.isEmpty(callbackKey)) {
            CallbackRegistry.deliverAndRemove(callbackKey, callbackId);
        }
        finish();
    }


    public static void startWithCallback(Activity activity, ReportPayload object, String callbackKey, MessageCallback messageCallback) {
        // The callback is registered before the activity starts, so it is already in place when
        // finishWithResult looks up callbackKey.
        CallbackRegistry.register(callbackKey, messageCallback);
        Intent intent = new Intent(activity, RewardResultActivity.class);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), object.toString());
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), callbackKey);
        activity.startActivity(intent);
    }

}
