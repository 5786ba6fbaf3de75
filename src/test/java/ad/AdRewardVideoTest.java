package ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.os.Bundle;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import ad.config.model.AdInfo;
import ad.config.model.AdSlotConfig;
import adlistener.AdListeners;
import ads.core.AdLoader;
import ads.core.ServiceManager;
import app.ads3.RewardVideoLoader;
import app.ads3.ResultHolder;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

/**
 * The check-in and newcomer pages' reward video (ad.AdManager2) on the ad service it asks
 * (ServiceManager's AdLoader). The app's own service, ad.bridge.AdManager2, waits in the staging
 * list with the rest of the ad layer, so the service here only hands back the answer the test
 * gives it, as the service's listener contract orders it (video shown, then the close's result).
 */
@RunWith(RobolectricTestRunner.class)
public class AdRewardVideoTest {
    private final List<String> heard = new ArrayList<>();
    private AdListeners.AdListener2 service;
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdLoader loader = (AdLoader) Proxy.newProxyInstance(AdLoader.class.getClassLoader(),
                new Class<?>[]{AdLoader.class}, (proxy, method, args) -> {
                    if (method.getName().equals("loadSplashAd")) {
                        service = (AdListeners.AdListener2) args[1];
                    }
                    return method.getReturnType() == String.class ? "" : null;
                });
        ServiceManager.getInstance().registerService(AdLoader.class, loader);
    }

    @After
    public void tearDown() throws Exception {
        if (service != null) {
            service.onResponse(false, null);
        }
        // the registry is process-wide: take the test's service out again
        Field services = ServiceManager.class.getDeclaredField("mServices");
        services.setAccessible(true);
        ((Map<?, ?>) services.get(ServiceManager.getInstance())).remove(AdLoader.class);
    }

    private void request() {
        AdManager2.getInstance().showRewardVideo(activity, 0, "user", "", "checkin_reward", false,
                () -> heard.add("rewarded"),
                (success, message) -> heard.add("response " + success),
                new AdListeners.Listener() {
                    @Override
                    public void onAdShow() {
                        heard.add("shown");
                    }
                });
    }

    @Test
    public void rewardVideoGrantsTheRewardOnClose() {
        request();
        assertNotNull(ShadowDialog.getLatestDialog());
        service.onVideoShow("checkin_reward");
        assertEquals(false, ShadowDialog.getLatestDialog().isShowing());
        assertEquals(List.of("shown"), heard);

        service.onResponse(true, "checkin_reward");
        service = null;
        assertEquals(List.of("shown", "response true", "rewarded"), heard);
    }

    @Test
    public void aLoadFailureTakesTheFallback() {
        request();
        service.onResponse(false, null);
        service = null;
        assertEquals(List.of("response false"), heard);
        assertEquals(false, ShadowDialog.getLatestDialog().isShowing());

        request(); // the failed request no longer holds the reward video
        assertNotNull(service);
    }

    @Test
    public void aRewardTheAdNetworkMarksNotValidIsNotPassedOnAsVerified() throws Exception {
        RewardVideoLoader video = new RewardVideoLoader(new AdSlotConfig.Builder().adCode("checkin_reward").build(),
                new AdInfo("reward_id", "csj", 0), activity);
        ads.RewardVideoLoader.RewardVideoLoadListener listener = (ads.RewardVideoLoader.RewardVideoLoadListener) Proxy.newProxyInstance(
                ads.RewardVideoLoader.RewardVideoLoadListener.class.getClassLoader(),
                new Class<?>[]{ads.RewardVideoLoader.RewardVideoLoadListener.class}, (proxy, method, args) -> {
                    heard.add(method.getName());
                    return null;
                });
        // the listener the loader gives the network's video
        Method create = RewardVideoLoader.class.getDeclaredMethod("createRewardListener",
                ad.config.model.AdReport.class, ResultHolder.class, ads.RewardVideoLoader.RewardVideoLoadListener.class);
        create.setAccessible(true);
        TTRewardVideoAd.RewardAdInteractionListener network = (TTRewardVideoAd.RewardAdInteractionListener)
                create.invoke(video, video.event, new ResultHolder<TTRewardVideoAd>(), listener);

        network.onRewardArrived(false, 0, new Bundle());
        assertEquals(List.of(), heard);
        network.onRewardArrived(true, 0, new Bundle());
        assertEquals(List.of("onRewardVerify"), heard);
    }
}
