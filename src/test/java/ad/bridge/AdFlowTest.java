package ad.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import ad.config.model.AdConfigResponse;
import ad.config.model.AdEcpmResult;
import ad.config.model.AdInfo;
import ad.config.model.AdSlotConfig;
import adlistener.AdListeners;
import ads.DialogController;
import ads.FeedAd;
import ads.core.AdLoader;
import ads.core.SdkInfo;
import ads.core.ServiceManager;
import ads.core.VideoCache;
import app.ads.EcpmBidTracker;
import app.ads.ServiceLocator;
import app.ads3.AdProviderFactory;
import app.ads3.ResultHolder;
import app.ads3.RewardAdLoader;
import app.ads3.SplashAdPresenter;
import app.ads7.AdSdkManager;
import app.dialog3.AlertBuilder;
import app.identify.module.ui.module.dialog.RewardAdTipDialog;
import app.sdk.SdkInfoProvider;
import app.sdk.VideoCacheHelper;
import app.ui.splash.loader.AdLoaderAdapter;
import app.ad.splash.ui.view.OriginScrollView;
import app.ad.splash.view.PopAdView;
import app.privacy.SplashAdManager;
import app.util.JsonUtils;
import callback.SplashListener;
import start.StartDriver;

/**
 * Ad requests through the app's ad service (ad.bridge.AdManager2, registered with the SDK info and
 * video cache services as AppBootstrap registers them), AdsFacade and app.ads.AdFactory. No ad
 * config has arrived (the SDK is not ready), so the factory makes no ad and each request ends on
 * the code's own no-ad path: the check-in video unrewarded, the splash finished (reason 2), the
 * feature gate's request ended and its scene granted. Where an ad must exist or a request must stay
 * unanswered, a case makes the ad object itself or hands the factory its own ad manager; the
 * channel choice case hands the SDK its own ad config.
 */
@RunWith(RobolectricTestRunner.class)
public class AdFlowTest {
    private final List<String> heard = new ArrayList<>();
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        ServiceManager.getInstance().registerService(AdLoader.class, new AdManager2());
        ServiceManager.getInstance().registerService(SdkInfo.class, new SdkInfoProvider());
        ServiceManager.getInstance().registerService(VideoCache.class, new VideoCacheHelper());
    }

    @After
    public void tearDown() throws Exception {
        Field services = ServiceManager.class.getDeclaredField("mServices");
        services.setAccessible(true);
        ((Map<?, ?>) services.get(ServiceManager.getInstance())).remove(AdLoader.class);
        ((Map<?, ?>) services.get(ServiceManager.getInstance())).remove(SdkInfo.class);
        ((Map<?, ?>) services.get(ServiceManager.getInstance())).remove(VideoCache.class);
    }

    @Test
    public void checkInVideoWithoutAnAdEndsUnrewarded() {
        ad.AdManager2.getInstance().showRewardVideo(activity, 0, "user", "", "checkin_reward", false,
                () -> heard.add("rewarded"), (success, message) -> heard.add("response " + success), null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("response false"), heard);
    }

    @Test
    public void splashWithoutAnAdMovesOn() {
        SplashAdManager.getInstance().addListener(new SplashListener() {
            @Override
            public void onNotify(String code, String desc, String title) {
                heard.add("shown");
            }

            @Override
            public void onFinish(int reason) {
                heard.add("finish " + reason);
            }
        });
        SplashAdManager.getInstance().loadSplash(activity, new FrameLayout(activity), "splash_code", false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("finish 2"), heard);
    }

    @Test
    public void featureGateGrantsItsSceneWhenTheVideoRequestEnds() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RewardAdTipDialog gate = new RewardAdTipDialog();
        gate.setListener(scene -> heard.add("reward " + scene));
        gate.show(host.getSupportFragmentManager(), 7);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(), heard);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15)); // countdown, then the request
        assertEquals(List.of("reward 7"), heard);
        assertEquals(false, gate.isAdded());
    }

    @Test
    public void checkInVideoWithTwoAdCodesEndsUnrewardedWhenOneRequestNeverAnswers() throws Exception {
        // the ad manager the two codes are asked of: the first code's request never answers, the second's fails
        ads.AdManager2 manager = (ads.AdManager2) Proxy.newProxyInstance(ads.AdManager2.class.getClassLoader(),
                new Class<?>[]{ads.AdManager2.class}, (proxy, method, args) -> {
                    if (method.getName().equals("buildError")) {
                        return new AdEcpmResult(false, null);
                    }
                    if (method.getName().equals("preloadAd")) {
                        ((ads.AdManager2.AdManagerListener) args[1]).onError(-1, "no ad");
                    }
                    return method.getReturnType() == boolean.class ? false : null;
                });
        Field factory = ServiceLocator.class.getDeclaredField("adFactory");
        factory.setAccessible(true);
        factory.set(null, new AdProviderFactory() {
            @Override
            public ads.AdManager2 createAdManager(Activity activity) {
                return manager;
            }
        });
        try {
            AlertBuilder param = new AlertBuilder(activity).setDescriptionAndSubtitle("qiandao_reward", "qiandao_fullscreen");
            ServiceManager.getAdLoader().loadRewardAd(param, new AdListeners.SimpleAdListener2() {
                @Override
                public void onResponse(boolean success, String message) {
                    heard.add("response " + success);
                }
            });
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(List.of(), heard);

            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10)); // the wait for both answers
            assertEquals(List.of("response false"), heard);
        } finally {
            factory.set(null, null);
        }
    }

    @Test
    public void aRewardDialogOfAnUnknownTypeOrWithMalformedInfoOrNoAdConfigAnswersItsCaller() {
        DialogController.DialogControllerListener listener = new DialogController.DialogControllerListener() {
            @Override
            public void onDialogClose() {
                heard.add("close");
            }

            @Override
            public void onDialogResult(String result) {
                heard.add("result");
            }
        };
        new RewardAdLoader().showDialogWithCallback(activity, 1, "not json", listener);
        new RewardAdLoader().showDialogWithCallback(activity, 1, "{}", listener);
        new RewardAdLoader().showDialogWithCallback(activity, 2, "{}", listener);
        new RewardAdLoader().showDialogWithCallback(activity, 2, "", listener);
        new RewardAdLoader().showDialogWithCallback(activity, 3, "{}", listener);
        assertEquals(List.of("result", "result", "result", "result", "result"), heard);
    }

    @Test
    public void anUnconfiguredPositionTakesTheExclusiveChannelWhenOnlyItsSwitchIsOnForTheType() throws Exception {
        Field config = adConfig("{\"platform\": [{\"channel\": \"\", \"reward\": \"local-reward\"}], "
                + "\"top_unEnable\": {\"feedEnable\": 1}, \"csj_unEnable\": {\"rewardEnable\": 1}}");
        try {
            assertEquals("local-reward", app.util.AdLoader.loadAd("unconfigured", 4).getAdId());
            assertNull(app.util.AdLoader.loadAd("unconfigured", 2));
        } finally {
            config.set(AdSdkManager.getInstance(), null);
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void theCacheCheckOfAnAdStyleLooksForTheKindOfAdItsPreloadLoads() throws Exception {
        // ads of kind 0 (feed) and 4 (reward) are configured, none of kind 1: style 0 preloads kind 0, 6 kind 4, 5 kind 1
        Field config = adConfig("{\"platform\": [{\"channel\": \"\", \"feed\": \"local-feed\", \"reward\": \"local-reward\"}], "
                + "\"top_unEnable\": {\"feedEnable\": 1, \"rewardEnable\": 1}}");
        Field cache = app.ads3.AdLoader.class.getDeclaredField("cache");
        cache.setAccessible(true);
        try {
            // a loaded ad in the ad cache; its key format (a hidden string) is blank here, so its key is "" for each kind
            ((Map<String, Object>) cache.get(null)).put("", new app.ads3.AdLoader.CacheEntry<>("ad", System.currentTimeMillis()));
            AdLoaderAdapter loader = new AdLoaderAdapter();
            assertEquals(List.of(true, true, false), List.of(loader.isAdCached(activity, 0, "code"),
                    loader.isAdCached(activity, 6, "code"), loader.isAdCached(activity, 5, "code")));
        } finally {
            config.set(AdSdkManager.getInstance(), null);
            ((Map<?, ?>) cache.get(null)).clear();
        }
    }

    @Test
    public void theBidTrackerOfAnAdThatIsNeverShownGoesWithItsAd() throws Exception {
        Field instances = EcpmBidTracker.class.getDeclaredField("instances");
        instances.setAccessible(true);
        Map<?, ?> trackers = (Map<?, ?>) instances.get(null);
        EcpmBidTracker tracker = EcpmBidTracker.getInstance(new ResultHolder<>()); // its load fails: no show, no loss report
        for (int i = 0; i < 50 && trackers.containsValue(tracker); i++) {
            System.gc();
            Thread.sleep(20);
        }
        assertFalse(trackers.containsValue(tracker));
    }

    @Test
    public void aSplashAdLoadedAgainAfterAFailureReportsTheSecondFailureToo() {
        SplashAdPresenter splash = new SplashAdPresenter(new AdSlotConfig.Builder().adCode("splash_code").build(),
                new AdInfo("", "csj", 0), activity); // no code id: each load fails
        FeedAd.FeedAdListener listener = errorListener();
        splash.loadFeedAd(new FrameLayout(activity), listener, false);
        shadowOf(Looper.getMainLooper()).idle();
        splash.loadFeedAd(new FrameLayout(activity), listener, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("error", "error"), heard);
    }

    @Test
    public void aSplashAdDeliveredWithoutAContainerReportsAnError() {
        SplashAdPresenter splash = new SplashAdPresenter(new AdSlotConfig.Builder().adCode("splash_code").build(),
                new AdInfo("splash_id", "csj", 0), activity); // a code id: the load succeeds
        splash.loadFeedAd(null, errorListener(), false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("error"), heard);
    }

    @Test
    public void aTapOnAButtonInsideTheSplashScrollViewClicksTheButton() {
        OriginScrollView scroll = new OriginScrollView(activity);
        Button button = new Button(activity);
        button.setText("ad");
        button.setOnClickListener(v -> heard.add("clicked"));
        scroll.addView(button);
        activity.setContentView(scroll);
        shadowOf(Looper.getMainLooper()).idle();
        StartDriver.touch(button);
        assertEquals(List.of("clicked"), heard);
    }

    @Test
    public void aPopAdWithoutAnAdCodeHidesItself() {
        PopAdView pop = new PopAdView(activity, null, "", false);
        activity.setContentView(pop);
        assertEquals(View.GONE, pop.getVisibility());
    }

    /** Sets the ad SDK's config to this JSON; returns its field, which the test sets back to null. */
    private static Field adConfig(String json) throws Exception {
        Field config = AdSdkManager.class.getDeclaredField("adConfig");
        config.setAccessible(true);
        config.set(AdSdkManager.getInstance(), JsonUtils.fromJsonClass(json, AdConfigResponse.AdConfigModel.class));
        return config;
    }

    private FeedAd.FeedAdListener errorListener() {
        return new FeedAd.FeedAdListener() {
            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdShow(String codeId, String ecpm) {
            }

            @Override
            public void onError(int code, String message) {
                heard.add("error");
            }

            @Override
            public void onAdClose() {
            }

            @Override
            public void onSkip() {
            }

            @Override
            public void onTimeout() {
            }
        };
    }
}
