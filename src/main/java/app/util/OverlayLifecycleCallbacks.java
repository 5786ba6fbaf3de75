package app.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.scan.omnimeasure.R;

import java.lang.ref.WeakReference;

/**
 * The "watch to the end for the reward" tip over a reward video. start() begins following the
 * activities that open (the video's page opens on top of the host); show() puts the tip on the
 * video's page; dismiss() takes it away (video skipped); stop() and releaseOverlay() take it away
 * and stop following (video failed / closed).
 */
public class OverlayLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    private final WeakReference<Activity> host;
    private WeakReference<Activity> top = new WeakReference<>(null);
    private TextView tipView;
    private boolean started;

    public OverlayLifecycleCallbacks(Activity host) {
        this.host = new WeakReference<>(host);
    }

    public void start() {
        Activity activity = host.get();
        if (activity != null && !started) {
            activity.getApplication().registerActivityLifecycleCallbacks(this);
            started = true;
        }
    }

    public void show() {
        Activity activity = top.get() != null ? top.get() : host.get();
        if (activity == null || tipView != null) {
            return;
        }
        tipView = new TextView(activity);
        tipView.setText(R.string.adsdk_reward_tip);
        tipView.setTextColor(0xFFFFFFFF);
        tipView.setBackgroundColor(0x99000000);
        int padding = (int) (8 * activity.getResources().getDisplayMetrics().density);
        tipView.setPadding(padding, padding, padding, padding);
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        decor.addView(tipView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
    }

    public void dismiss() {
        if (tipView != null && tipView.getParent() instanceof ViewGroup) {
            ((ViewGroup) tipView.getParent()).removeView(tipView);
        }
        tipView = null;
    }

    public void stop() {
        releaseOverlay();
    }

    public void releaseOverlay() {
        dismiss();
        Activity activity = host.get();
        if (activity != null && started) {
            activity.getApplication().unregisterActivityLifecycleCallbacks(this);
        }
        started = false;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        top = new WeakReference<>(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (top.get() == activity) {
            tipView = null;
            top = new WeakReference<>(null);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
