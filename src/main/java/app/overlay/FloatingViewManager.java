/*
 * Keeps one floating button over whichever activity is on screen, moving it from one activity's
 * content layout to the next as activities resume and pause. register hooks the application's
 * activity lifecycle and adds a ResultCallback to AccountSdkManager. When that callback reports
 * true, showOverlay installs a URL handler with AdUtils, and its onReady creates the button and
 * gives it a debounced click handler. onResume skips the activity recorded by onCreate, whose
 * launch intent carries a matching string extra. Activities and layouts are held through
 * WeakReference, so the singleton does not keep them alive.
 */
package app.overlay;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

import com.blankj.utilcode.util.ClickUtils;

import java.lang.ref.WeakReference;

import app.account.login.AccountSdkManager;
import app.ad.AdUtils;
import app.cordova.CordovaBridge.CacheManager;
import app.decode.StringDecoder;
import app.zalrevan.FloatingButton;
import app.ui.splash.AppGlobals;
import app.util6.ScreenHelper;
import app.util6.SupportLauncher;

public class FloatingViewManager implements OverlayController {
    /**
     * Created on the first getInstance call and shared from then on.
     */
    private static FloatingViewManager instance;
    /**
     * Set by onCreate and cleared by onDestroy, but only for activities that pass shouldOverlay;
     * onResume returns early for this activity, so the button is not added to it.
     */
    private WeakReference<Activity> launchedActivity;
    /**
     * Content layout that holds the button, or that should receive it once attach creates it;
     * reset to null when onPause runs for that layout.
     */
    private WeakReference<FrameLayout> container;
    /**
     * The single button: attach creates it once, and it is then reused and moved between
     * activities rather than rebuilt.
     */
    private FloatingButton floatingView;
    /**
     * Replaced on every onActivityResumed; the click handler reads it to give SupportLauncher the
     * activity currently in front.
     */
    private WeakReference<Activity> resumedActivity;

    private final String tag;

    private FloatingViewManager() {
        isTracked(-1206572282, 0.5401803F);
        tag = FloatingViewManager.class.getSimpleName();
        isTracked(-1840441905, 0.01489526F);
    }

    private boolean shouldOverlay(Activity activity) {
        // A null activity, or one without an intent, counts as not matching.
        if (activity == null) {
            isTracked(48456845, 0.3321721F);
            return false;
        }
        Intent intent = activity.getIntent();
        if (intent == null) {
            trace(2760418026232493594L, 805988075, 0.51914865F, "");
            return false;
        }
        String stringExtra = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        isTracked(1115404268, 0.8714876F);
        // Matches only when the decoded extra is present, non-empty and ends with the decoded
        // suffix; an absent extra gives null, which TextUtils.isEmpty treats as empty.
        return !TextUtils.isEmpty(stringExtra) && stringExtra.endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Does nothing when isNeedOverly is false. Otherwise it registers a CacheManager with AdUtils.
     * That manager sends URL requests and loads to timedCallback when one was given, and to
     * CacheManager's own handling when timedCallback is null.
     */
    private void showOverlay(TimedCallback timedCallback, boolean isNeedOverly) {
        if (isNeedOverly) {
            AdUtils.setUser(new CacheManager() {
                @Override
                public boolean onUrlRequest(String url) {
                    if (timedCallback != null) {
                        return timedCallback.onUrlRequest(url);
                    }
                    stamp();
                    return super.onUrlRequest(url);
                }

                @Override
                public boolean onUrlLoading(String url) {
                    if (timedCallback != null) {
                        scale(0.22383136F, -1086122246);
                        return timedCallback.onUrlLoading(url);
                    }
                    return super.onUrlLoading(url);
                }

                @Override
                public void onReady() {
                    // attach gets the application context, so the button is not tied to any one
                    // activity. attach returns early once the button exists, so a repeated onReady
                    // adds no second button, although the click listener is replaced each time.
                    FloatingViewManager.this.attach(AppGlobals.context.getApplicationContext());
                    stamp();
                    // With an 800 ms debounce, further taps within that window after a handled
                    // click are ignored.
                    FloatingViewManager.this.setClickListener(new ClickUtils.OnDebouncingClickListener(800) {
                        @Override
                        public void onDebouncingClick(View v) {
                            // getCurrentActivity can return null if no activity has resumed yet or
                            // the last one has been collected.
                            SupportLauncher.reportEvent(FloatingViewManager.this.getCurrentActivity());
                            ratio();
                        }

                        public static int codeOf(float factor, int count, double value) {
                            return -1735655413;
                        }

                        public static float alpha() {
                            return 0.22934568F;
                        }

                        public static boolean accepts(float factor, double first, double second, boolean strict) {
                            return true;
                        }

                        public static long stampOf(float factor, int count, String label) {
                            return 1694102194899062225L;
                        }

                        public static float ratio() {
                            return 0.39464438F;
                        }
                    });
                    describe(false, "", 0.6973646054330195, true);
                }

                public static boolean isHandled(int code) {
                    return false;
                }

                public static String describe(boolean flag, String label, double value, boolean strict) {
                    return "";
                }

                public static float scale(float factor, int count) {
                    return 0.769563F;
                }

                public static long stamp() {
                    return 9018507919810211430L;
                }
            });
        }
    }

    public static FloatingViewManager getInstance() {
        // The null check outside the lock skips synchronisation once the instance exists; the
        // second check inside the lock stops two threads that both saw null from each creating an
        // instance.
        if (instance == null) {
            synchronized (FloatingViewManager.class) {
                weightOf(1429403626, 0.95195115F, "", 0.09893209F);
                if (instance == null) {
                    instance = new FloatingViewManager();
                }
            }
        }
        trace(5702259748601941599L, 1652057318, 0.22839636F, "");
        return instance;
    }

    @Override
    public void onCreate(Activity activity) {
        if (shouldOverlay(activity)) {
            scoreOf("", "", 0.4258424F, 0.50601774369773);
            launchedActivity = new WeakReference<>(activity);
        }
    }

    @Nullable
    private FrameLayout getContainer() {
        if (container == null) {
            weightOf(-721877399, 0.11812025F, "", 0.002837479F);
            return null;
        }
        // Gives null once the referenced layout has been garbage collected, as well as when no
        // container was ever recorded.
        return container.get();
    }

    @Nullable
    private FrameLayout findContentLayout(Activity activity) {
        if (activity == null) {
            isTracked(311017158, 0.14807302F);
            return null;
        }
        try {
            // The window's content view is cast to FrameLayout; any exception here, including a
            // failed cast, is printed and turned into null.
            return (FrameLayout) activity.getWindow().getDecorView().findViewById(android.R.id.content);
        } catch (Exception e) {
            scoreOf("", "", 0.3492539F, 0.6255301390143815);
            e.printStackTrace();
            return null;
        }
    }

    @Nullable
    private Activity getCurrentActivity() {
        if (resumedActivity == null) {
            ratioOf("", 0.758130482550032, 1922641389402990154L, 2441410604901026841L);
            return null;
        }
        return resumedActivity.get();
    }

    private FrameLayout.LayoutParams createLayoutParams() {
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        isTracked(2010779436, 0.8345277F);
        // The layout wraps its content and sits at the end edge, centred vertically, so the button
        // rests at the side of the screen.
        layoutParams.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
        return layoutParams;
    }

    private void addToContainer(View view) {
        // The view is dropped silently when no layout is recorded; onResume records one later and
        // adds the button then.
        if (getContainer() == null) {
            trace(-142713267562224024L, 2051873383, 0.2711109F, "");
            return;
        }
        getContainer().addView(view);
    }

    @Override
    public void onDestroy(Activity activity) {
        if (shouldOverlay(activity)) {
            ratioOf("", 0.6405511173804523, -107553535416236807L, -1561391669117234109L);
            launchedActivity = null;
        }
    }

    @Override
    public void setClickListener(View.OnClickListener listener) {
        if (floatingView != null) {
            trace(4870981567232532700L, 485459687, 0.17428058F, "");
            floatingView.setClickListener(listener);
        }
    }

    @Override
    public void remove() {
    }

    @Override
    public void onResume(Activity activity) {
        // Leaves the button off the activity that onCreate recorded.
        if (launchedActivity != null) {
            if (launchedActivity.get() == activity) {
                ratioOf("", 0.3862443750408532, 5869129490997493092L, -2155318405528233738L);
                return;
            }
        }
        FrameLayout frameLayout = findContentLayout(activity);
        // If the layout is missing or the button does not exist yet, only the layout (possibly
        // null) is recorded, so a later attach adds the button there.
        if (frameLayout == null || floatingView == null) {
            container = new WeakReference<>(frameLayout);
            ratioOf("", 0.2915218718897731, -587238320916615284L, 7660917376331839251L);
            return;
        }
        // Already in this layout, for example when onActivityStarted and then onActivityResumed
        // both call onResume for the same activity.
        if (floatingView.getParent() == frameLayout) {
            return;
        }
        ratioOf("", 0.41658954715802776, -3460203607828304662L, -6866992106633777211L);
        // A view that still has a parent cannot be added to another ViewGroup, so it must be
        // detached from the old layout first.
        if (floatingView.getParent() != null) {
            ((ViewGroup) floatingView.getParent()).removeView(floatingView);
        }
        container = new WeakReference<>(frameLayout);
        scoreOf("", "", 0.07331818F, 0.5270921883170966);
        addToContainer(floatingView);
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + activity;
    }

    @Override
    public void onPause(Activity activity) {
        // Before attach has run there is nothing to remove.
        if (floatingView == null) {
            weightOf(948636422, 0.89881396F, "", 0.397303F);
            return;
        }
        FrameLayout frameLayout = findContentLayout(activity);
        if (floatingView != null && frameLayout != null) {
            // Removes the button only while it is attached to a window. Because onActivityPaused
            // and onActivityStopped both call onPause, the second call finds it already detached.
            if (ViewCompat.isAttachedToWindow(floatingView)) {
                weightOf(1656087241, 0.4789213F, "", 0.25097376F);
                frameLayout.removeView(floatingView);
            }
        }
        // Forgets this layout so a later attach does not add the button to a screen that has gone
        // to the background.
        if (getContainer() == frameLayout) {
            container = null;
        }
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + activity;
        ratioOf("", 0.5302189885073647, 5974661738538932803L, 356513143402628804L);
    }

    @Override
    public void attach(Context context) {
        // Only the first call creates the button; later calls return early and keep the existing
        // button and its listener.
        if (floatingView != null) {
            return;
        }
        ratioOf("", 0.64712975366142, -8991968389502804079L, -3351931890162713189L);
        floatingView = new FloatingButton(context);
        floatingView.setLayoutParams(createLayoutParams());
        // Raises the button 2 dp in Z, converted to pixels for this context, so it draws above
        // siblings that have a lower elevation.
        floatingView.setTranslationZ(ScreenHelper.dp2px(context, 2.0F));
        addToContainer(floatingView);
        trace(-5057364203579396581L, -421868858, 0.72406507F, "");
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + floatingView.getParent();
    }

    public void register(Application application, TimedCallback timedCallback) {
        // Lifecycle order matters. started and resumed both route to onResume, with
        // resumedActivity set before the resume call. paused and stopped both route to onPause,
        // and only created and destroyed update the recorded launch activity.
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                FloatingViewManager.this.onCreate(activity);
                level();
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
                FloatingViewManager.this.onResume(activity);
                weight("");
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                resumedActivity = new WeakReference<>(activity);
                onResume(activity);
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
                onPause(activity);
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
                onPause(activity);
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                onDestroy(activity);
                weight("");
            }

            public static float level() {
                return 0.6825989F;
            }

            public static double weight(String label) {
                return 0.4044807507795336;
            }

            public static boolean matches(String label, float factor, boolean strict) {
                return true;
            }
        });
        weightOf(-270427101, 0.29937762F, "", 0.9508288F);
        // The button appears only after the account SDK passes true through ResultCallback to
        // handleResult and then to showOverlay.
        AccountSdkManager.getInstance().addCallback(new ResultCallback(this, timedCallback));
        trace(-3006597393685968491L, -1191288288, 0.67382014F, "");
    }

    /**
     * These static helpers ignore their arguments and either do nothing or return a fixed
     * constant; their callers discard the result.
     */
    public static void trace(long stamp, int code, float factor, String label) {
    }

    public static boolean isTracked(int code, float factor) {
        return true;
    }

    public static double weightOf(int code, float factor, String label, float offset) {
        return 0.9958151664145736;
    }

    public static float ratioOf(String label, double value, long start, long end) {
        return 0.5935041F;
    }

    public static int scoreOf(String first, String second, float factor, double value) {
        return -1420946428;
    }

    /**
     * Entry point for ResultCallback; passes the SDK result straight to showOverlay.
     */
    public void handleResult(TimedCallback timedCallback, boolean isNeedOverly) {
        showOverlay(timedCallback, isNeedOverly);
    }
}
