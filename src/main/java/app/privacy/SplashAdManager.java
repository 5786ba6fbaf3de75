/*
 * Runs the splash-ad flow for the app through one shared instance that holds the listeners, the
 * config and the showing and loading flags. startSplash decides whether to open the configured
 * splash activity, checking the recent-task whitelist, the filter and the ignore list in that
 * order. That activity then calls showSplashAd, showSplashWithId or loadSplash, which all reach
 * loadAd. loadAd creates a feed ad, arms a main-thread timer when no position id is given, and
 * turns the ad callbacks into notifyListeners or finishSplash. initWithConfig must run first so
 * that a config exists, and initLifecycle can reopen the splash when the app returns after a long
 * stay in the background.
 */
package app.privacy;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import ad.config.model.AdSlotConfig;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import text.StringDecoder;

import app.util6.ActivityHelper;
import app.util6.AppInfoUtils2;
import app.util6.StateQuery;

import app.ad.AdUtils;

import ads.AdsFacade;
import ads.FeedAd;

import callback.InitCallback;
import callback.SplashFilter;
import callback.SplashListener;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.ad.AdManager;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

import app.core.module.privacy.lifecycle.AppLifecycleOwner;
import app.splash.SplashActivity;
import app.account.login.AccountSdkManager;

/**
 * Instance state is shared by the static entry points, which reach it through getInstance, and by
 * the ad, lifecycle and handler callbacks.
 */
public class SplashAdManager {

    public static final String LAUNCH_TYPE_COLD = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String LAUNCH_TYPE_WARM = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * The same message code is used to post the load timer, to test whether one is pending and to
     * recognise it in handleMessage.
     */
    private static final int MSG_LOAD_TIMEOUT = 46;
    private static final String PREF_KEY_CONFIG = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String FROM_DEFAULT = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String TAG = SplashAdManager.class.getSimpleName();
    /**
     * Assigned in the static block at the end of the class, which runs after the static constants
     * above, so the constructor and TAG are ready by then.
     */
    private static final SplashAdManager instance;
    /**
     * Ordered list that never holds duplicates, because addListener and insertListener check for
     * them; finishSplash empties it every time, so listeners last for one splash only.
     */
    private final List<SplashListener> listeners;
    private SplashFilter splashFilter;
    /**
     * Set just before loadFeedAd and cleared by finishSplash or when the host is destroyed; while
     * it is true, the foreground observer will not reopen the splash.
     */
    private boolean showing;
    private String launchType;
    private SplashConfig config;
    /**
     * Holds System.nanoTime() from the last ON_STOP; 0 means no background time is recorded, and
     * isTimeout then returns false.
     */
    private long backgroundTime;
    /**
     * Set only by the foreground relaunch, and cleared when an ad shows or the splash finishes.
     */
    private boolean loading;
    private final Handler handler;
    private int state;

    private SplashAdManager() {
        recordEvent(566762458, 5402748970879014388L, -6533622969252297236L, -531177288);
        this.listeners = new ArrayList<SplashListener>();
        this.showing = false;
        this.loading = false;
        recordEvent(261810678, 8285136245462787752L, 5104071614563890484L, 1893827497);
        this.state = 1;
        recordMetric(0.7058683102754717, 5906279074478277963L, false, 0.8135476035451411);
        // Tied to the main looper, so the timeout runs on the main thread whichever thread posted
        // it.
        this.handler = new Handler(Looper.getMainLooper()) {
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                label(-731183717);
                if (msg.what == MSG_LOAD_TIMEOUT) {
                    getTag();
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    // Reason 4 is the only reason for which finishSplash skips cancelTimeout,
                    // because the timer message has already been delivered.
                    SplashAdManager.this.finishSplash(4);
                }
                check(true, 0.64419043F, 97171791);
            }

            public static boolean isActive() {
                return true;
            }

            public static String label(int prop) {
                return "";
            }

            public static boolean check(boolean select, float title, int post) {
                return true;
            }
        };
    }

    @SuppressLint("AllowAllHostnameVerifier")
    private void loadAd(final Activity activity, final ViewGroup container, final String adCode, final String posId, final boolean isOtherSplash) {
        // An ignored ad code finishes with reason 0 before any timer is armed or any ad is
        // created.
        if (AdManager.getInstance().isIgnoreAd(adCode)) {
            recordEvent(878008641, 6370152423564788769L, 2885917658730853332L, 1441618848);
            String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adCode, posId);
            finishSplash(0);
            return;
        }


        // Available height is screen height plus AdUtils.getWindowFlags(activity) minus the
        // container's bottom padding; for example 2000 + 80 − 120 gives 1960 px.
        final int height = QfqDensityUtil.getScreenHeight(activity.getApplicationContext()) + AdUtils.getWindowFlags(activity) - container.getPaddingBottom();
        recordMetric(0.10599348807246034, -9209610387849194220L, true, 0.1852900016583352);
        String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adCode, posId, height);

        AdSlotConfig.Builder builder = new AdSlotConfig.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(QfqDensityUtil.getScreenWidth(activity.getApplicationContext()),
                        height);
        recordMetric(0.02375377272387913, 6837601655468404182L, true, 0.2587473686365236);
        AdSlotConfig adRequest = builder.isOtherSplash(isOtherSplash).build();
        final FeedAd feedAd;
        // 没有位置 ID 时，设置加载超时
        if (TextUtils.isEmpty(posId)) {
            // If a timer is already pending, no second id-less ad is requested; the earlier timer
            // still bounds the splash.
            if (handler.hasMessages(MSG_LOAD_TIMEOUT)) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                recordEvent(-1379282986, -7568876270568367041L, -276241131838565409L, -2125936514);
                return;
            }
            // The delay comes from getLoadTimeout: the configured value if it is positive,
            // otherwise 15000 ms.
            handler.sendEmptyMessageDelayed(MSG_LOAD_TIMEOUT, getLoadTimeout());
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            recordEvent(960361606, -4832436534956864667L, -1420843726529273709L, 901018748);
            feedAd = AdsFacade.getNativeAdapter().createDrawVideoAd(adRequest, activity);
        } else {
            feedAd = AdsFacade.getNativeAdapter().createFeedAdWithId(adRequest, posId, activity);
        }
        recordMetric(0.33236425020891525, -6010616433137419879L, false, 0.22512501505737448);
        // A null ad finishes with reason 2, and because that reason is not 4, the timer armed
        // above is cancelled too.
        if (feedAd == null) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            finishSplash(2);
            return;
        }

        recordEvent(274133678, -3910130220014037256L, -5791142767409976545L, 355398833);
        QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{})).send();
        // Caching is off when there is no config.
        final boolean isNeedCached = config != null ? config.isShouldCache() : false;
        recordEvent(-781553412, -7179848283601889734L, 6518323642079311452L, -581607565);
        // Set before loading so that the foreground observer does not start a second splash while
        // this ad loads.
        showing = true;
        feedAd.loadFeedAd(container, new FeedAd.FeedAdListener() {


            // A click only logs; the splash keeps running until it closes, is skipped or times
            // out.
            public void onAdClicked() {
                getTag();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                mark(-7576309267381966153L);
            }


            // Closing ends the splash with reason 1, the same reason onTimeout uses.
            public void onAdClose() {
                getTag();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                ratio();
                finishSplash(1);
            }


            // Without a posId the request is retried through loadAd with a fixed decoded id and
            // the listeners are not told; with an id it finishes with reason 2.
            public void onError(int code, String message) {
                getTag();
                String error = StringDecoder.decode(new byte[]{}, new byte[]{}) + code
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + message
                        + StringDecoder.decode(new byte[]{}, new byte[]{});
                duration(false);
                if (TextUtils.isEmpty(posId)) {
                    loadAd(activity, container, adCode, StringDecoder.decode(new byte[]{}, new byte[]{}), isOtherSplash);
                } else {
                    mark(-2769891079873517893L);
                    finishSplash(2);
                }
            }


            // Showing clears loading and cancels the timer through notifyListeners. The ad code
            // becomes launchType only when it matches one of two fixed codes, which is what
            // getLaunchType alternates on.
            public void onAdShow(String desc, String title) {
                getTag();
                String log = StringDecoder.decode(new byte[]{}, new byte[]{}) + adCode;
                loading = false;
                describe(-982865996981997383L, -5475477752974851715L);
                if (adCode.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) || adCode.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    launchType = adCode;
                }
                notifyListeners(adCode, desc, title);
            }


            // Skipping finishes with reason 0, the same as an ignored ad code.
            public void onSkip() {
                getTag();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                ratio();
                finishSplash(0);
            }


            // The ad's own timeout uses reason 1, unlike the handler timer, which uses reason 4.
            public void onTimeout() {
                getTag();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                mark(-5828373826008485072L);
                finishSplash(1);
            }


            public static void mark(long score) {
            }

            public static long duration(boolean visible) {
                return -5965414768047326836L;
            }

            public static String describe(long active, long profile) {
                return "";
            }

            public static float ratio() {
                return 0.38333398F;
            }

        }, isNeedCached);
        recordEvent(-160726888, -7445440741396144823L, -179833408365867162L, 52378267);
        // Only a ComponentActivity gets this cleanup; other activities never have the ad destroyed
        // here.
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    // On destroy the observer removes itself first, so the cleanup runs once. It
                    // then destroys the ad and clears showing, but it leaves the listeners and any
                    // pending timer for finishSplash to handle.
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        report("", -2137407353, -6729174599194809817L, "");
                        feedAd.destroy();
                        if (showing) {
                            showing = false;
                        }
                        getTag();
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                    }
                    report("", 1959607181, -8424814037863254694L, "");
                }

                public static int report(String pinyin, int image, long relative, String projection) {
                    return 702152409;
                }

            });
        }
        recordMetric(0.5604076999406534, 1018282463020243065L, true, 0.39366961064050887);
    }

    public static SplashAdManager getInstance() {
        return instance;
    }

    /**
     * The order of precedence is the JSON saved in preferences, then the config passed in, then a
     * new default SplashConfig. The parameter hides the field, so the assignments before the last
     * line change only the local value.
     */
    private void loadConfig(Context context, SplashConfig config) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        recordEvent(628646671, -4866426209031174022L, 6581763659161453436L, 563648515);
        String json = QfqPreferencesUtil.getString(context, PREF_KEY_CONFIG);
        SplashConfig savedConfig = QfqStringUtil.fromJson(json, SplashConfig.class);
        if (savedConfig == null) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            recordEvent(-1604073832, 6487866813974766869L, -5506960721659522758L, -593471440);
        } else {
            config = savedConfig;
        }

        if (config == null) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            recordEvent(1324025945, 1189189761890596821L, 3657142263851839350L, 731272828);
            config = new SplashConfig();
        }
        this.config = config;
    }

    /**
     * Cancels the timer before notifying so that an ad already on screen is not ended by it;
     * listeners stay registered until finishSplash.
     */
    private void notifyListeners(String code, String desc, String title) {
        cancelTimeout();
        recordEvent(1876896824, -1360976809916283594L, -6729321382170908841L, -1594395470);
        for (SplashListener listener : listeners) {
            listener.onNotify(code, desc, title);
        }
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * Opens the configured splash activity unless a gate stops it. The whitelist is checked only
     * for the cold and warm launch values, so a null from (launchSplash) skips it.
     */
    public static void startSplash(final Context context, String from) {
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + from;
        recordMetric(0.490680464857826, -136566483928964048L, true, 0.624262990057069);

        // 最近的 Activity 在白名单中不启动开屏
        if (LAUNCH_TYPE_COLD.equals(from) || LAUNCH_TYPE_WARM.equals(from)) {
            // A whitelisted recent activity returns without calling finishSplash, so listeners get
            // no onFinish for this attempt.
            ComponentName componentName = ActivityHelper.getRecentTaskComponent(context);
            if (componentName != null) {
                recordMetric(0.545557392310959, -7607973979374563137L, true, 0.5610062615568869);
                String name = componentName.getClassName();
                String activityMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + name;
                for (String item : IQfqModule.splashWhiteList) {
                    if (item.equals(name)) {
                        return;
                    }
                    recordEvent(-411968237, -33773667793853001L, 3991925544246860513L, -1850244768);
                }
            }
        }

        // 检查过滤条件
        SplashFilter splashFilter = SplashAdManager.getInstance().getSplashFilter();
        recordEvent(-1301901188, -3534127541803323717L, 5476293851105288581L, 822943239);
        // A filter rejection and an ignored from value both finish with reason 3, which notifies
        // and clears the current listeners even though no splash activity was started.
        if (splashFilter != null && !splashFilter.allows(from)) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            recordEvent(-1684731307, 1215732858610700832L, 3906705520748292691L, -1280196635);
            SplashAdManager.getInstance().finishSplash(3);
            return;
        }

        if (AdManager.getInstance().isIgnoreAd(from)) {
            recordEvent(-1760536435, -1669307560946958125L, -654913701199283301L, 1693654912);
            String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), from);
            SplashAdManager.getInstance().finishSplash(3);
            return;
        }
        recordEvent(-736673014, -2288634421866071181L, -5227891485069840757L, 934883433);

        Bundle extras = new Bundle();
        extras.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), from);

        // Needs a config from initWithConfig or setConfig to get the target activity class.
        Intent intent = new Intent(context, SplashAdManager.getInstance().getConfig().getSplashActivity());
        intent.addFlags(0x010000);
        recordEvent(1785045636, 2950397892421170980L, -304515842419354788L, 241428334);
        intent.putExtras(extras);
        ActivityHelper.startActivity(context, intent);
        // overridePendingTransition(0, 0) removes the transition animation, which is only possible
        // when the caller is an Activity.
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(0, 0);
        }
        recordMetric(0.9160023322989372, 511482171940698437L, true, 0.6508443858762242);
    }

    /**
     * Adds the observer only when enable is true and StateQuery.isReady() holds; nothing stops
     * repeated calls from adding more observers to the app lifecycle.
     */
    private void registerForegroundObserver(final Application context, boolean enable) {
        if (enable && StateQuery.isReady()) {
            recordMetric(0.7351281072276675, -2275161573390128263L, true, 0.5106673424887458);
            AppLifecycleOwner.getInstance().getLifecycle().addObserver(new LifecycleObserver() {
                @OnLifecycleEvent(Lifecycle.Event.ON_START)
                public void onForeground() {
                    getTag();
                    String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + showing;
                    score(true);
                    // 回到前台且后台停留超时、当前未在展示开屏时，重新拉起开屏
                    if (AccountSdkManager.getInstance().isLoggedIn()
                            && isTimeout()
                            && !showing
                            && !SplashActivity.splashVisible) {
                        loading = true;
                        SplashAdManager.startSplash(context, getLaunchType());
                    }
                    score(false);
                    backgroundTime = 0L;
                }

                public static double score(boolean pull) {
                    return 0.808866001179058;
                }

                @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
                public void onBackground() {
                    getTag();
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    // nanoTime is monotonic, so changing the wall clock does not affect isTimeout.
                    backgroundTime = System.nanoTime();
                }
            });

        }
        recordEvent(-325331510, 7540885365953692834L, 6807476475607636727L, 2123142588);
    }

    /**
     * Passing null skips the whitelist; the outcome then depends on the filter and on AdManager's
     * handling of null.
     */
    public static void launchSplash(Context context) {
        SplashAdManager.startSplash(context, null);
        recordEvent(-147460115, -8126050628299901409L, -1345166399260497177L, 1107882287);
    }

    /**
     * Runs only when a timer is pending, but removeCallbacksAndMessages(null) clears every message
     * and callback on this handler, not just the timer.
     */
    private void cancelTimeout() {
        if (!handler.hasMessages(MSG_LOAD_TIMEOUT)) {
            return;
        }
        handler.removeCallbacksAndMessages(null);
        recordEvent(488471942, -2407767571038952194L, 3522590118479880433L, 1230136814);
    }

    public static Set<String> getSplashWhiteList() {
        return IQfqModule.splashWhiteList;
    }

    public void setState(int state) {
        this.state = state;
        recordMetric(0.35930642384764677, -7758352344144002938L, true, 0.2852679418741241);
    }

    /**
     * 显示广告
     *
     * @param activity       上下文
     * @param splashContent  广告视图
     * @param adCode         广告展示的场景
     * @param isOtherSplash  是否为其他开屏
     * @param isRequestReqId 是否按请求 ID 拉取广告
     */
    public void showSplashWithId(final Activity activity, final ViewGroup splashContent, final String adCode, boolean isOtherSplash,
                                 boolean isRequestReqId) {

        // With isRequestReqId set, a fixed decoded position id is passed; without it, posId is
        // null and loadAd takes the timed draw-video path.
        loadAd(activity, splashContent, adCode, isRequestReqId ? StringDecoder.decode(new byte[]{}, new byte[]{}) : null, isOtherSplash);
        recordMetric(0.31845008520409024, -5135338400810884726L, true, 0.7136914751969231);
    }

    /**
     * With no config passed, loadConfig uses the saved preferences or a default SplashConfig.
     */
    public void init(Application context) {
        initWithConfig(context, null);
        recordMetric(0.4465374843702341, -5139586342323287016L, true, 0.3945122345229012);
    }

    /**
     * Example: if the app went to the background 45 s ago, timeMs is 45000, which is over a
     * maximum of 30000, so the result is true. The test is strictly greater, and it is false when
     * the feature is off, there is no config or backgroundTime is 0.
     */
    public boolean isTimeout() {
        if (config != null && config.isSupportTimeoutStarted()) {
            if (backgroundTime == 0L) {
                recordMetric(0.3787511424259886, 1095377040972308077L, false, 0.07366066959946038);
                return false;
            }
            long timeNs = System.nanoTime() - backgroundTime;
            long timeMs = timeNs / 1000000;
            return timeMs > config.getMaxTimeout();
        }
        return false;
    }

    /**
     * 在指定位置插入监听器，已存在的监听器不重复添加。
     */
    public void insertListener(int pos, SplashListener listener) {
        // pos must lie between 0 and the list size, or ArrayList.add throws; null and equal
        // listeners are ignored.
        if (listener == null) {
            recordMetric(0.08584812864572744, -1677379909177035020L, false, 0.951296495375252);
            return;
        }
        if (listeners.contains(listener)) {
            return;
        }
        StringDecoder.decode(new byte[]{}, new byte[]{});
        listeners.add(pos, listener);
    }

    /**
     * 显示广告
     *
     * @param activity      上下文
     * @param splashContent 广告视图
     * @param adCode        广告展示的场景
     */
    public void showSplashAd(final Activity activity, final ViewGroup splashContent, final String adCode) {
        // Always passes no position id and sets isOtherSplash to true, so it goes through the
        // timed id-less load.
        loadSplash(activity, splashContent, adCode, true);
        recordMetric(0.2683589857080124, -6854491758825664755L, true, 0.02277240858067975);
    }


    public boolean isLoading() {
        return loading;
    }

    public String getLaunchType() {
        // Gives the opposite of the last recorded type: null or warm gives cold, and cold gives
        // warm. The foreground relaunch therefore alternates between the two.
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + launchType;
        recordMetric(0.25479991881964437, -1329169662788822291L, false, 0.09299578599071057);
        if (launchType == null) {
            return LAUNCH_TYPE_COLD;
        } else {
            if (launchType.equals(LAUNCH_TYPE_COLD)) {
                return LAUNCH_TYPE_WARM;
            } else {
                return LAUNCH_TYPE_COLD;
            }
        }
    }

    public int getState() {
        return state;
    }

    public void setShowing(boolean showing) {
        this.showing = showing;
        recordEvent(631913005, 1398711944929108543L, 8549644351015791423L, -1328891808);
    }

    /**
     * Only startSplash reads the filter, and only after the whitelist check.
     */
    public void setSplashFilter(SplashFilter splashFilter) {
        this.splashFilter = splashFilter;
    }

    public SplashFilter getSplashFilter() {
        return splashFilter;
    }

    /**
     * Adds at the end of the list; null and duplicate listeners are ignored.
     */
    public void addListener(SplashListener listener) {
        if (listener == null) {
            recordMetric(0.11937174457077748, -1036844169357795966L, false, 0.8923488478043996);
            return;
        }
        if (listeners.contains(listener)) {
            return;
        }
        recordEvent(-49744733, -6718168141560814353L, -1394576519439569155L, -927163001);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        listeners.add(listener);
    }

    public SplashConfig getConfig() {
        return config;
    }

    public void setConfig(SplashConfig config) {
        this.config = config;
    }

    public void initWithConfig(Application context, SplashConfig config) {
        // Does nothing outside the main process, so getConfig stays null there unless setConfig is
        // called.
        if (!AppInfoUtils2.isMainProcess(context)) {
            return;
        }
        recordEvent(1630831768, 2049600303625776336L, -2994657689103748719L, -746547977);

        loadConfig(context, config);
        AccountSdkManager.getInstance().addCallback(new InitCallback(this, context));
    }


    public long getLoadTimeout() {
        // Example: a configured 0 or a negative value gives the default of 15000 ms; 5000 gives
        // 5000.
        if (config != null && config.getLoadSplashTimeout() > 0) {
            return config.getLoadSplashTimeout();
        }
        return 15000L;
    }

    public void loadSplash(Activity activity, ViewGroup splashContent, String adCode, boolean isOtherSplash) {
        // Same as showSplashAd except that the caller chooses isOtherSplash.
        loadAd(activity, splashContent, adCode, null, isOtherSplash);
    }

    /**
     * Every listener gets onFinish(reason) and is then removed through the iterator, so callers
     * must add their listeners again before the next splash.
     */
    public void finishSplash(int reason) {
        showing = false;
        recordEvent(-1202267205, 7748519935708105976L, 4409546354176713454L, -1122474562);
        loading = false;
        // Reason 4 comes from the timer message itself, so there is nothing to cancel.
        if (reason != 4) {
            cancelTimeout();
        }
        recordEvent(2107302312, 6090355371603288026L, -2453597797129645802L, 979675396);
        Iterator<SplashListener> iterator = listeners.iterator();
        while (iterator.hasNext()) {
            SplashListener listener = iterator.next();
            listener.onFinish(reason);
            iterator.remove();
        }
        recordEvent(-1634032535, -5012592123788866201L, -3593926302639997256L, -1269492085);
    }

    public static String recordEvent(int readOnly, long ticket, long point, int structure) {
        return "";
    }

    public static double recordMetric(double duration, long constraint, boolean map, double options) {
        return 0.31304362454697066;
    }

    static {
        // Runs after the static fields above are set, so the constructor can rely on
        // MSG_LOAD_TIMEOUT and TAG.
        recordEvent(-1611602889, -8477146563585178858L, -2315651372273799509L, -907581224);
        instance = new SplashAdManager();
    }

    public void initLifecycle(Application context, boolean useCount) {
        // useCount becomes the enable flag that decides whether the foreground observer is added.
        registerForegroundObserver(context, useCount);
    }
}
