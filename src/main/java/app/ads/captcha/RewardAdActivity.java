/*
 * Shows a full-screen ad through the native adapter and closes itself when the ad is clicked,
 * dismissed or reports an error. onCreate takes the interaction type, ad code, action id and task
 * id from the Intent on a fresh start, or from the saved Bundle on re-creation.
 * onSaveInstanceState writes the same four fields back, so a re-created activity builds the same
 * AdSlotConfig. The activity sets no content view of its own.
 */
package app.ads.captcha;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import app.ads.sdk.R;
import ad.config.model.AdSlotConfig;

import ByteStrings.StringDecoder;

import ads.InterstitialAd;
import ads.AdsFacade;

/**
 * 展示插屏广告，点击、关闭或出错后结束页面
 */
public class RewardAdActivity extends Activity {

    private String taskId;
    private String adCode;
    private int interactionType;
    private String actionId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);
        // A null Bundle marks a fresh launch; otherwise the fields come from what
        // onSaveInstanceState stored.
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            // interactionType defaults to 1 when the extra is absent, while the string fields stay
            // null.
            interactionType = intent.getIntExtra(
                    StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
            adCode = intent.getStringExtra(
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            actionId = intent.getStringExtra(
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            taskId = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            // getInt returns 0 when the key is missing from the Bundle, unlike the default of 1 on
            // the Intent path.
            interactionType = savedInstanceState.getInt(
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            adCode = savedInstanceState.getString(
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            actionId = savedInstanceState.getString(
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            taskId = savedInstanceState.getString(
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        showRewardAd();
    }

    private void showRewardAd() {
        AdSlotConfig config = new AdSlotConfig.Builder()
                .adCode(adCode)
                .interactionType(interactionType)
                .actionId(actionId)
                .taskId(taskId)
                .build();
        // A null ad means nothing can be shown, so the activity closes without waiting for any
        // callback.
        InterstitialAd interstitialAd = AdsFacade.getNativeAdapter().createFullscreenVideoAd(config, this);
        if (interstitialAd == null) {
            finish();
            return;
        }
        interstitialAd.setupInterstitial(new InterstitialAd.InterstitialAdListener() {

            // Showing the ad changes nothing here; the activity stays open until a click, a
            // dismissal or an error.
            @Override
            public void onAdShow() {

            }

            @Override
            public void onAdClicked() {
                finish();
            }

            @Override
            public void onError(int code, String message) {
                finish();
            }

            @Override
            public void onDismiss() {
                finish();
            }

        });
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Storing all four fields lets the restore branch of onCreate rebuild the same slot config
        // after re-creation.
        outState.putInt(
                StringDecoder.decode(new byte[]{}, new byte[]{}), interactionType);
        outState.putString(
                StringDecoder.decode(new byte[]{}, new byte[]{}), adCode);
        outState.putString(
                StringDecoder.decode(new byte[]{}, new byte[]{}), actionId);
        outState.putString(
                StringDecoder.decode(new byte[]{}, new byte[]{}), taskId);
        super.onSaveInstanceState(outState);
    }
}
