/*
 * Shows a full-screen web announcement and keeps it in front of the rest of the app until it is
 * closed. onCreate reads a URL and a from-notification flag from the launching intent, loads the
 * URL into Tencent's X5 WebView, sends a tracking event and registers this activity for
 * application-wide lifecycle callbacks, which onDestroy removes again. While registered, any other
 * activity created in the app, apart from this class and WebViewActivity, causes a fresh
 * AnnouncementActivity to start with the same extras. The back key is ignored, so the close icon
 * is the only exit, and when the page came from a notification that exit restarts the app through
 * killAndRestart.
 */
package app.ads.pagead;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.sdk.R;
import app.ad.splash.activity.FixOrientationActivity;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import codec.StringDecoder;

import app.ad.SensorsTracker;

public class AnnouncementActivity extends FixOrientationActivity implements Application.ActivityLifecycleCallbacks {
    /**
     * Read from a boolean intent extra in onCreate; decides whether the close icon restarts the
     * app or only finishes this screen.
     */
    private boolean fromNotification;

    public static boolean isFromNotification(AnnouncementActivity activity) {
        return activity.fromNotification;
    }

    /**
     * Asks the system to start the launch activity afresh, then kills every process the activity
     * manager lists and finally calls System.exit. The flags 268435456 and 67108864 are
     * FLAG_ACTIVITY_NEW_TASK and FLAG_ACTIVITY_CLEAR_TOP, so the new launch gets its own task and
     * clears activities above it. The start request is handed over before any process is killed.
     */
    private void killAndRestart() {
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        setStatus(true);
        intent.addCategory(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intent.setFlags(268435456 | 67108864);
        startActivity(intent);
        shouldSkipCheck();
        
        ActivityManager activityManager = getSystemService(ActivityManager.class);
        if (activityManager != null) {
            
            List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = activityManager.getRunningAppProcesses();
            if (runningAppProcesses != null && !runningAppProcesses.isEmpty()) {
                // If the current process is among those listed, killProcess ends it at that point,
                // and neither the remaining entries nor the System.exit below are reached.
                for (ActivityManager.RunningAppProcessInfo info : runningAppProcesses) {
                    
                    reportStep(-380688646, false, 0.30252522F, 0.7219869F);
                    android.os.Process.killProcess(info.pid);
                }
            }
        }
        
        reportStep(-1656606117, true, 0.89769584F, 0.28733796F);
        System.exit(0);
    }

    public static void restart(AnnouncementActivity activity) {
        activity.killAndRestart();
    }

    public static int reportStep(int i, boolean z, float f, float f1) { return -1371544308; }

    public static int setStatus(boolean z) { return -378465190; }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shouldSkipCheck();
        setContentView(R.layout.qfq_activity_announcement);
        Intent intent = getIntent();
        String url = null;
        // A null intent skips loading, yet the close handler, the lifecycle registration and the
        // tracking below still run, with a null URL.
        if (intent != null) {
            reportStep(-225870839, false, 0.04438269F, 0.09878677F);
            fromNotification = intent.getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
            url = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // With no URL the screen finishes before the lifecycle callbacks are registered, so no
            // relaunching of the announcement is ever set up.
            if (TextUtils.isEmpty(url)) {
                finish();
                reportStep(477041795, false, 0.26781297F, 0.9920103F);
                return;
            }
            final WebView webView = (WebView) findViewById(R.id.web_view);
            // Every link is loaded in this same view, so navigation never leaves the announcement
            // screen.
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    view.loadUrl(url);
                    buildTag(0.5523754F, 5358105105943261912L, -945734797);
                    return true;
                }

                public static String buildTag(float f, long l, int i) { return ""; }

                public static long nextId() { return 8914275581490544973L; }

                public static float scaleFactor(double d, int i) { return 0.76816803F; }

                public static void noop() {}

                public static long makeToken(boolean z, float f) { return 1716593792879237162L; }
            });
            webView.loadUrl(url);
        }
        
        setStatus(true);
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opened from a notification, closing restarts the whole app instead of just
                // ending this screen.
                if (isFromNotification(AnnouncementActivity.this)) {
                    
                    buildLabel(-1053450057, 0.40781903F, -968092013);
                    restart(AnnouncementActivity.this);
                } else {
                    finish();
                }
                buildLabel(-1554180725, 0.41524833F, 1583134505);
            }

            public static String buildLabel(int i, float f, int i1) { return ""; }
        });

        // Stays in force until onDestroy unregisters it, so the relaunch in onActivityCreated only
        // happens while this instance is alive.
        getApplication().registerActivityLifecycleCallbacks(this);
        
        reportStep(-1992721288, false, 0.91389596F, 0.015693128F);
        // Payload holding the URL and the notification flag; if a put throws, the event is still
        // sent with whatever keys were added before it.
        JSONObject nop = new JSONObject();
        try {
            nop.put(StringDecoder.decode(new byte[]{}, new byte[]{}), url);
            nop.put(StringDecoder.decode(new byte[]{}, new byte[]{}), fromNotification);
        } catch (JSONException e) {
            setStatus(true);
            e.printStackTrace();
        }
        SensorsTracker.trackEvent2(StringDecoder.decode(new byte[]{}, new byte[]{}), nop);
    }

    public static boolean shouldSkipCheck() { return false; }

    // 重写抽象方法
    @Override public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        // Class names are compared, so another instance of this activity or a WebViewActivity
        // opened over it never triggers a relaunch, which avoids an endless chain of new
        // announcements.
        if (!AnnouncementActivity.class.getName().equals(activity.getClass().getName())) {
            setStatus(true);
            if (!WebViewActivity.class.getName().equals(activity.getClass().getName())) {
                shouldSkipCheck();
                Intent intent = new Intent(this, AnnouncementActivity.class);
                // Copies this activity's extras so the relaunched screen shows the same URL and
                // keeps the same notification flag.
                intent.putExtras(getIntent());
                startActivity(intent);
            }
        }
    }

    @Override public void onActivityStarted(@NonNull Activity activity) {}
    @Override public void onActivityResumed(@NonNull Activity activity) {}
    @Override public void onActivityPaused(@NonNull Activity activity) {}
    @Override public void onActivityStopped(@NonNull Activity activity) {}
    @Override public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {}
    @Override public void onActivityDestroyed(@NonNull Activity activity) {}


    /**
     * Empty, so the back key does nothing and the close icon is the only way out.
     */
    @Override public void onBackPressed() {}

    @Override
    public void onDestroy() {
        getApplication().unregisterActivityLifecycleCallbacks(this);
        setStatus(false);
        super.onDestroy();
    }
}
