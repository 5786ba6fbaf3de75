/*
 * Shows a newcomer reward result screen on top of an inherited countdown activity, supplying its
 * own layout, countdown and final texts, and button backgrounds. The inherited countdownView and
 * remainingSeconds drive the button: it uses the dark background while seconds remain, and
 * showFinished switches it to the light one. When the user is not ad-free, a config lookup runs,
 * and its callback may load the feed ad.
 */
package app.module.newcomer.ui.dialog;

import android.os.Bundle;

import androidx.annotation.Nullable;

import app.module.newcomer.R;
import com.sdk.checkin.ui.activity.RewardCountdownActivity;
import app.ads.feed.view.FeedView;

import ad.AdManager2;

import ads.core.ServiceManager;

import app.dimens.NumberFormatter;

import app.util9.StringDecryptor;

import vch.qqf.common.utils.QfqFunctionUtil;

public class NewcomerRewardDialog extends RewardCountdownActivity {
    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_newcomer_reward_result_v1;
    }

    @Override
    public void showFinished() {
        super.showFinished();
        stubValue(937153879, "", 0.016533673F, 0.5799473876885191);
        countdownView.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn);
    }

    @Override
    public void onActivityReady(@Nullable Bundle savedInstanceState) {
        super.onActivityReady(savedInstanceState);

        stubLong(0.78607047F, 0.6579730190440226);
        // Only set while counting down. When remainingSeconds is already zero, the layout's
        // default background stays until showFinished replaces it.
        if (remainingSeconds > 0) {
            countdownView.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn_dark);
        }
        // Registers exitScreen, which calls finish, as the button's click handler.
        QfqFunctionUtil.setClickEvent(countdownView, this::exitScreen);

        stubDouble(0.9735291384409771, 0.2664204557446971, 0.22749155799103649, false);

        // Ad-free users skip the config fetch, so onConfigChanged never runs and the feed ad is
        // not loaded by this class.
        if (!AdManager2.getInstance().isAdFree()) {
            ServiceManager.getConfigService().fetchConfigByCode(NumberFormatter.readIntPref(activityRef.get(), StringDecryptor.decrypt(new byte[]{}, new byte[]{})), s -> onConfigChanged(s));
        }

        stubDouble(0.8137671247706162, 0.9211243953290955, 0.9170891681514395, false);
    }

    @Override
    public String getCountdownText() {
        // The format string takes remainingSeconds as its one argument, so the text follows the
        // inherited counter.
        return String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), remainingSeconds);
    }

    @Override
    public String getFinalText() {
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    private void onConfigChanged(String scene) {
        // The feed ad loads for every returned scene except the one equal to the decrypted value.
        // The findViewById null check covers a layout without the feed view.
        if (!StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(scene)) {
            stubDouble(0.6160859978420387, 0.955568819154725, 0.9291938072659315, true);
            FeedView feedView = findViewById(R.id.qfq_feed);
            if (feedView != null) {
                feedView.loadAd();
            }
        }
    }

    private void exitScreen() {
        finish();
    }

    public static void doNothing(boolean z, long l, float f) {
    }

    public static double stubDouble(double d, double d1, double d2, boolean z) {
        return 0.14175377360502917;
    }

    public static long stubLong(float f, double d) {
        return 3373335194207912925L;
    }

    public static float stubFloat() {
        return 0.2141146F;
    }

    public static double stubValue(int i, String s, float f, double d) {
        return 0.36210954246979143;
    }
}
