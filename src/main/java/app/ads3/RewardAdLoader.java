/*
 * Shows a promotional dialog activity, then loads a reward or fullscreen video ad after a delay,
 * and reports the outcome to one DialogControllerListener. showDialogWithCallback checks the
 * dialog type and payload, stores the listener and creates a Handler. launchAdActivity parses the
 * JSON payload, starts CoinPullDialog or PullDialog and posts dispatchAd after the configured
 * number of seconds. dispatchAd drops the handler and routes by ad type to loadJsonAd or
 * loadVideoAd, and a reward video that errors gets one retry through requestAd. Every callback
 * reads the shared listener field, so clearing it in dismiss silences any result still pending.
 */
package app.ads3;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import ad.config.model.AdSlotConfig;
import app.ad.model.AdDialogInfo;
import app.ad.model.AdSettings;
import app.ads.captcha.CoinPullDialog;
import app.ads.captcha.PullDialog;

import ads.AdsFacade;
import ads.DialogController;
import ads.FullscreenVideoAd;
import ads.RewardVideoLoader;

import org.json.JSONException;
import org.json.JSONObject;

import text.StringCipher;
import app.ads7.AdSdkManager;
import app.util.AppUtils2;

public class RewardAdLoader implements DialogController{

    private DialogControllerListener listener;
    private Handler handler;

    @Override
    public void showDialogWithCallback(Activity hostActivity, int dlgType, String rewardInfo, DialogControllerListener dialogListener) {
        // type 1 is the coin dialog, type 2 the gift dialog, which needs reward info
        if(dlgType != 1 && (dlgType != 2 || AppUtils2.isNullOrEmpty(rewardInfo))){
            if(dialogListener != null){
                dialogListener.onDialogResult(StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Both fields must be set before launchAdActivity, because its delayed task and its error
        // path read them. A Handler built with no Looper argument binds to the calling thread's
        // looper, so this must run on a thread that has one, such as the main thread.
        listener = dialogListener;
        handler = new Handler();
        launchAdActivity(hostActivity, dlgType, rewardInfo);
    }

    /**
     * Only the listener is cleared, so a dispatch that is already posted still runs, but its
     * callbacks deliver nothing.
     */
    @Override
    public void dismiss() {
        if(listener != null){
            listener = null;
        }
    }

    /**
     * Both branches take the same steps with a different model and dialog activity: parse
     * rewardInfo as JSON, pass the model to the activity as an Intent extra, then schedule the ad.
     * The method relies on the handler created by showDialogWithCallback, and a type other than 1
     * or 2 does nothing here.
     */
    public void launchAdActivity(final Activity hostActivity, int dlgType, String rewardInfo){
        if(dlgType == 1){
            try {
                JSONObject memberJson = new JSONObject(rewardInfo);
                final AdSettings adSettings = new AdSettings();
                adSettings.jsonToObject(memberJson);
                
                Intent intent = new Intent();
                intent.putExtra(StringCipher.decode(new byte[]{}, new byte[]{}), adSettings);
                intent.setClass(hostActivity, CoinPullDialog.class);
                hostActivity.startActivity(intent);

                // The value is in seconds, and zero or a negative value falls back to 3. For
                // example, time 5 posts dispatchAd after 5 * 1000 = 5000 ms while the dialog is on
                // screen.
                int showTime = adSettings.adConfig.time > 0? adSettings.adConfig.time : 3;
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // feedDescription is passed as null, so the slot is built with empty
                        // action and task ids.
                        dispatchAd(hostActivity, adSettings.adConfig.adType, adSettings.adConfig.adCode, null);
                    }
                }, showTime * 1000);
            }catch (Exception ex){
                // malformed dialog info or no ad config: no ad is shown, the caller hears a result
                if(listener != null){
                    listener.onDialogResult(StringCipher.decode(new byte[]{}, new byte[]{}));
                }
            }
        } else if(dlgType == 2){
            try {
                JSONObject memberJson = new JSONObject(rewardInfo);
                final AdDialogInfo dialogInfo = new AdDialogInfo();
                dialogInfo.jsonToObject(memberJson);

                Intent intent = new Intent();
                intent.putExtra(StringCipher.decode(new byte[]{}, new byte[]{}), dialogInfo);
                intent.setClass(hostActivity, PullDialog.class);
                hostActivity.startActivity(intent);

                // The gift dialog uses the same seconds rule, 3 seconds when time is not positive.
                int showTime = dialogInfo.adConfig.time > 0? dialogInfo.adConfig.time : 3;
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dispatchAd(hostActivity, dialogInfo.adConfig.adType, dialogInfo.adConfig.adCode, null);
                    }
                }, showTime * 1000);
            }catch (Exception ex){
                // malformed dialog info or no ad config: no ad is shown, the caller hears a result
                if(listener != null){
                    listener.onDialogResult(StringCipher.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
    }

    /**
     * Setting the handler to null ends this dialog's scheduling. When AppUtils2.hasOption() is
     * false no ad is loaded and the listener hears only onDialogClose. An adType other than 4 or 5
     * loads nothing and calls no listener method.
     */
    private void dispatchAd(final Activity activity, int adType, String adCode, String feedDescription){
        if(handler != null){
            handler.removeCallbacks(null);
            handler = null;
        }
        if(!AppUtils2.hasOption()){
            if(listener != null){
                listener.onDialogClose();
            }
            return;
        }

        // type 4 loads a reward video, type 5 a fullscreen video
        if(adType == 4){
            loadJsonAd(activity, adCode, feedDescription);
        } else if( adType == 5){
            loadVideoAd(activity, adCode, feedDescription);
        }
    }

    /**
     * Builds a 1080x1920 slot for adCode with the SDK user id and the optional action and task
     * ids, then asks the native adapter for a reward video loader. onError retries once through
     * requestAd with the same slot, onAdCached reports onDialogClose, and other events are
     * ignored.
     */
    private void loadJsonAd(final Activity activity, String adCode, String feedDescription){
        String taskId = "";
        String actionId = "";
        // If the JSON fails to parse, the error is logged and both ids stay empty. optString also
        // yields an empty string for a missing key.
        if(!AppUtils2.isNullOrEmpty(feedDescription)){
            try {
                JSONObject memberJson = new JSONObject(feedDescription);
                actionId = memberJson.optString(StringCipher.decode(new byte[]{}, new byte[]{}));
                taskId = memberJson.optString(StringCipher.decode(new byte[]{}, new byte[]{}));
            }catch (JSONException e){
                e.printStackTrace();
            }
        }
        // The slot is final because the anonymous error callback reuses it for the retry.
        final AdSlotConfig adSlot = new AdSlotConfig.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdSdkManager.getInstance().getUserId())
                .actionId(actionId)
                .taskId(taskId)
                .build();

        RewardVideoLoader adRewardLoader = AdsFacade.getNativeAdapter().createRewardVideoAd(adSlot, activity);
        // A null loader ends the flow with a result straight away, with no retry.
        if(adRewardLoader == null){
            if( listener != null){
                listener.onDialogResult(StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        adRewardLoader.loadRewardVideoAd(new RewardVideoLoader.RewardVideoLoadListener() {
            @Override
            public void onAdFailed(int i, String s) {

            }

            @Override
            public void onError(int i, String s) {
                // Only this first loader retries. The listener in requestAd reports a result on
                // error, so at most two load attempts are made.
                requestAd(activity, adSlot);
            }

            @Override
            public void onAdShow(String s) {

            }

            @Override
            public void onAdCached(String s) {
                // When the loader is VideoAdImpl, this callback fires as the reward ad closes,
                // which ends the dialog flow.
                if(listener != null){
                    listener.onDialogClose();
                }
            }

            @Override
            public void onAdVideoBarClick() {

            }

            @Override
            public void onSkippedVideo() {
                
            }

            @Override
            public void onDownloadFinished() {

            }

            @Override
            public void onInstalled() {

            }

            @Override
            public void onRewardVerify() {

            }
        });
    }

    /**
     * Builds the same slot as loadJsonAd but uses the fullscreen ad from
     * createInterstitialAdLegacy. There is no retry here: onError reports a result directly.
     */
    private void loadVideoAd(final Activity activity, String adCode, String feedDescription){
        String taskId = "";
        String actionId = "";
        if(!AppUtils2.isNullOrEmpty(feedDescription)){
            try {
                JSONObject memberJson = new JSONObject(feedDescription);
                actionId = memberJson.optString(StringCipher.decode(new byte[]{}, new byte[]{}));
                taskId = memberJson.optString(StringCipher.decode(new byte[]{}, new byte[]{}));
            }catch (JSONException e){
                e.printStackTrace();
            }
        }
        AdSlotConfig adSlot = new AdSlotConfig.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdSdkManager.getInstance().getUserId())
                .actionId(actionId)
                .taskId(taskId)
                .build();

        FullscreenVideoAd fullscreenVideoAd = AdsFacade.getNativeAdapter().createInterstitialAdLegacy(adSlot, activity);
        if(fullscreenVideoAd == null){
            if(listener != null){
                listener.onDialogResult(StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        fullscreenVideoAd.showVideo(new FullscreenVideoAd.FullscreenVideoListener() {

            @Override
            public void onAdLoaded(String promptMsg) {
                // Unlike the reward path, the flow is closed as soon as the fullscreen ad reports
                // it has loaded.
                if(listener != null){
                    listener.onDialogClose();
                }
            }

            @Override
            public void onAdShow(String promptMsg) {

            }

            @Override
            public void onAdVideoBarClick() {

            }

            @Override
            public void onSkippedVideo() {

            }

            @Override
            public void onError(int errorCode, String msg) {
                if(listener != null){
                    listener.onDialogResult(StringCipher.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
    }

    /**
     * Runs the retry with createRewardVideoAdMuted and the original slot. A null loader or a
     * second error ends the flow with a result instead of retrying again.
     */
    private void requestAd(Activity activity, AdSlotConfig adSlot){
        RewardVideoLoader adRewardLoader = AdsFacade.getNativeAdapter().createRewardVideoAdMuted(adSlot, activity);
        if(adRewardLoader == null){
            if( listener != null){
                listener.onDialogResult(StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        adRewardLoader.loadRewardVideoAd(new RewardVideoLoader.RewardVideoLoadListener() {
            @Override
            public void onAdFailed(int i, String s) {

            }

            @Override
            public void onError(int i, String s) {
                if( listener != null){
                    listener.onDialogResult(StringCipher.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdShow(String s) {

            }

            @Override
            public void onAdCached(String s) {
                if(listener != null){
                    listener.onDialogClose();
                }
            }

            @Override
            public void onAdVideoBarClick() {

            }
            
            @Override
            public void onSkippedVideo() {

            }

            @Override
            public void onDownloadFinished() {

            }

            @Override
            public void onInstalled() {

            }

            @Override
            public void onRewardVerify() {

            }
        });
    }
}
