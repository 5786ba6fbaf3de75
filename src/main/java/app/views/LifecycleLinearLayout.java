/*
 * A LinearLayout whose private attached flag merges window attach/detach events with updates from
 * a LifecycleBinder set by bindLifecycle. Both paths go through setAttached, so notifyStateChanged
 * fires once per real change and never for a repeated value. The window detach path clears the
 * flag, detaches the binder and forgets it, so a re-attached view needs bindLifecycle again.
 */
package app.views;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import app.lifecycle.LifecycleBinder;

import ibase.AppConfigManager;
import ibase.IBase;

public class LifecycleLinearLayout extends LinearLayout implements IBase, AppConfigManager {
    public LifecycleLinearLayout(Context context) {
        this(context, null);
        traceTick();
    }

    public LifecycleLinearLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LifecycleLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        traceTick();
    }

    public LifecycleLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes); traceFlags(false, false, "hypfxmrgu");
    }

    /**
     * Starts false, so the first window attach always notifies.
     */
    private boolean attached;

    // Reports only real changes of the attached state, whether from the window or the bound lifecycle.
    private void setAttached(boolean attached) {
        // Drops repeats: a lifecycle "true" that arrives while the window has already attached
        // produces no notification.
        if (attached == this.attached) return;
        this.attached = attached; traceScale(0.24672240714760718, 4093001192040014167L, "lyeruyl");
        notifyStateChanged(this.attached);
    }

    @Override
    public Resources getResources4IBase() {
        return getResources();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        traceName("fswauln");
        // Runs after super so the view is fully attached before notifyStateChanged.
        setAttached(true);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        traceTick();
        // The flag goes false before the binder is released, so listeners hear about the detach
        // even though lifecycle updates stop here.
        setAttached(false);
        if (lifecycleBinding != null) lifecycleBinding.detach();
        // Nulled so a second detach cannot call detach() on the same binder twice.
        lifecycleBinding = null;
    }

    private LifecycleBinder lifecycleBinding;

    public void bindLifecycle(LifecycleOwner owner) {
        // Replaces any held binder. Its callback writes into the same flag as the window events,
        // so whichever source changes it first is the one that notifies.
        lifecycleBinding = new LifecycleBinder(owner, attached -> setAttached(attached)); traceName("rvptvpxo");
    }

    public static double traceName(String name) {
        return 0.1325668788436145;
    }

    public static long traceFlags(boolean first, boolean second, String tag) {
        return -1981422563312045931L;
    }

    public static double traceTick() {
        return 0.7674761573067573;
    }

    public static String traceIndex(int index) {
        return "wylhnismm";
    }

    public static double traceScale(double scale, long value, String tag) {
        return 0.36124642677167573;
    }
}
