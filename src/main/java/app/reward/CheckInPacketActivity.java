/*
 * Shows a check-in red-packet card built from the user's navigation data, then opens a rewarded
 * video, either automatically after 1.5 s or when the open button is tapped. A successful video
 * result is posted to the server as a check-in, and a cached interstitial is then shown with the
 * coin amount returned. A failed video result closes the page straight away. The handler holds the
 * pending auto-open and the static isPageActive flag tracks whether the page is up, so both are
 * cleared at fixed points in the flow.
 */
package app.reward;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import org.json.JSONObject;

import ads.report.AdConfig2;
import ads.report.Measures;
import ads.report.ReportPayload;
import ads.report.VideoShowCallback;

import decoder.StringDecoder;

import app.util6.AdManager2;
import app.util6.StatusBarHelper;
import app.util6.ToastUtils2;

import user.AccountTextHelper;
import user.UserCenterViewModel;

import app.ad.AdUtils;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

import app.net.HttpRequestBuilder;
import app.sdk.core.R;
import app.ads.launch.AdLauncher;
import app.model3.RewardInfo;

// 签到红包卡页
public class CheckInPacketActivity extends AppCompatActivity {

    /**
     * Holds only the delayed auto-open posted in onCreate; showRewardVideo and onDestroy clear it
     * so it cannot fire twice or after the page is gone.
     */
    private Handler handler;
    /**
     * Set true in onCreate and reset to false once the video callback reports a result; the
     * activity itself never reads it.
     */
    public static boolean isPageActive = false;

    public CheckInPacketActivity() {
        super();
        handler = new Handler();
    }

    /**
     * Posts the check-in with a fixed value of 1, and adds the video result plus a constant 4 and
     * AdUtils.isTurnValid(4) only when videoData is non-empty.
     */
    private void requestCheckIn(String videoData) {
        String mobileTag = StringDecoder.decode(new byte[]{}, new byte[]{});
        HttpRequestBuilder requestBuilder = HttpRequestBuilder.createPost(AccountTextHelper.getPrefixText(), mobileTag)
                .addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        if (!TextUtils.isEmpty(videoData)) {
            requestBuilder.addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), videoData);
            requestBuilder.addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), 4);
            requestBuilder.addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), AdUtils.isTurnValid(4));
        }
        requestBuilder.execute(new HttpRequestBuilder.ResponseCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onFinish(boolean success) {
                // The page closes from onFinish, whatever the outcome, after the parent callback
                // has handled it.
                super.onFinish(success);
                CheckInPacketActivity.this.finish();
            }

            @Override
            public void onSuccess(JSONObject data) {
                if (data != null) {
                    // optInt yields 0 when the key is absent, which reportStatistics then leaves
                    // out of the event.
                    final int coin = data.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    reportStatistics(coin, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    ReportPayload reportPayload = new ReportPayload()
                            .setPageId(StringDecoder.decode(new byte[]{}, new byte[]{})).setPrice(coin)
                            .setTitle(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .setCity(QfqStringUtil.format(StringDecoder.decode(new byte[]{}, new byte[]{}), UserCenterViewModel.getInstance().getCoin(), UserCenterViewModel.getInstance().getCash()))
                            .setSkipEnabled(true).setForceRefresh(true);
                    AdLauncher.showCachedInterstitial(CheckInPacketActivity.this, "", reportPayload, null);
                } else {
                    // A null body counts as a failure and is shown as a fixed toast.
                    ToastUtils2.show(CheckInPacketActivity.this.getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onError(int code, String msg, String tag) {
                super.onError(code, msg, tag);
                // Uses the server message when one is given, otherwise a fixed fallback text.
                ToastUtils2.show(CheckInPacketActivity.this.getApplicationContext(), TextUtils.isEmpty(msg) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : msg);
            }
        });
    }

    private void onOpenButtonClick(View v) {
        openRewardVideoThrottled();
    }

    /**
     * Sends one event and attaches the coin only when it is non-zero and the text only when it is
     * non-empty, so a call like (0, "") sends the bare event.
     */
    private void reportStatistics(int coin, String videoData) {
        QfqStatistics qfqStatistics = QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (coin != 0) {
            qfqStatistics.params(StringDecoder.decode(new byte[]{}, new byte[]{}), coin);
        }
        if (!QfqStringUtil.isStringEmpty(videoData)) {
            qfqStatistics.params(StringDecoder.decode(new byte[]{}, new byte[]{}), videoData);
        }
        qfqStatistics.send();
    }

    private void showRewardVideo() {
        // Cancels the pending auto-open so that a manual tap does not run the video a second time
        // 1.5 s later.
        handler.removeCallbacksAndMessages(null);
        AdLauncher.loadRewardVideo(this, new AdConfig2().setSlotId(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .setEnabled(false), new VideoShowCallback() {
            @Override
            public void onResponse(boolean success, String data) {
                // Only a successful result goes on to the check-in request; any other result
                // closes the page without one.
                if (success) {
                    requestCheckIn(data);
                } else {
                    CheckInPacketActivity.this.finish();
                }
                isPageActive = false;
            }

            @Override
            public void onVideoShow() {
                // Loads the ad for a decoded key in the background if it cannot be loaded yet.
                if (!AdManager2.canLoadAd(CheckInPacketActivity.this, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    AdManager2.loadAdDefault(CheckInPacketActivity.this, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onVideoSkip() {
                // Hands this same callback to Measures when the video is skipped.
                Measures.setVideoListener(this);
            }
        });
    }

    private void openRewardVideoThrottled() {
        // Both the button tap and the delayed auto-open go through this call, throttled on the
        // open button with a 2000 ms window.
        QfqFunctionUtil.throttle(findViewById(R.id.iv_open), this::showRewardVideo, 2000);
    }

    @Override
    public void finish() {
        super.finish();
        // Passing 0, 0 removes the exit transition so the card vanishes at once.
        overridePendingTransition(0, 0);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The status bar is made transparent before super.onCreate and the layout are set.
        StatusBarHelper.setColor(this, Color.TRANSPARENT);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qfq_check_in_packet);
        isPageActive = true;

        // Without navigation data there is nothing to show, so the page closes at once.
        final RewardInfo item = UserCenterViewModel.getInstance().getNavigationData().getValue();
        if (item != null) {
            SpannableStringBuilder ssb = new SpannableStringBuilder();
            // The enlarged span always starts at index 2 and ends at packet; the defaults give a
            // span of 2..3, and day 7 widens it to 2..4.
            int rateEnd = 2;
            int packet = 3;
            int packetEnd = 3;
            switch (item.getCheckinKeepDays()) {
                case 4:
                    ssb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    break;
                case 7:
                    packetEnd = 4;
                    packet = packetEnd;
                    ssb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    break;
                default:
                    // The coin is shown only for a 7-entry list with keep-days in 0..6 and a
                    // non-null entry; any other case falls back to fixed text with the default
                    // span.
                    if (null != item.getCheckinCoinList() && item.getCheckinCoinList().size() == 7
                            && item.getCheckinKeepDays() >= 0 && item.getCheckinKeepDays() < 7 && null != item.getCheckinCoinList().get(item.getCheckinKeepDays())) {
                        try {
                            String coin = item.getCheckinCoinList().get(item.getCheckinKeepDays()).toString();
                            ssb.append(StringDecoder.decode(new byte[]{}, new byte[]{}) + coin + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            // The span end grows with the coin's digits, so a coin of "188" gives
                            // 2 + 3 = 5 and a span of 2..5; an exception leaves the defaults in
                            // place.
                            packetEnd = rateEnd + coin.length();
                            packet = packetEnd;
                        } catch (Exception ignore) {
                        }
                    } else {
                        ssb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    break;
            }
            // Draws the chosen range at 1.8 times the normal text size.
            ssb.setSpan(new RelativeSizeSpan(1.8f), rateEnd, packet, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            TextView tvContent = findViewById(R.id.tv_content);
            tvContent.setText(ssb);

            findViewById(R.id.iv_open).setOnClickListener(v -> CheckInPacketActivity.this.onOpenButtonClick(v));
            // Opens the video by itself after 1500 ms unless showRewardVideo has already cleared
            // this callback.
            handler.postDelayed(this::openRewardVideoThrottled, 1500);

            // Shows the default ad for a decoded key when that ad is not already available.
            if (!AdManager2.isAdAvailable(this, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                AdManager2.showAdDefault(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            TextView tvTitle = findViewById(R.id.tv_title);
            // The title and tips are stored Base64-encoded in string resources and decoded before
            // display.
            tvTitle.setText(Base64Utils.decodeStr(getString(R.string.component_4_check_in_packet_title)));
            TextView tvDesc = findViewById(R.id.tv_desc);
            tvDesc.setText(Base64Utils.decodeStr(getString(R.string.component_4_check_in_packet_tips)));
        } else {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        // Drops any pending auto-open before the activity is torn down.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
