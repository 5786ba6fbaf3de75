/*
 * A FrameLayout that keeps one "attached" flag fed by two sources: window attach/detach callbacks
 * and an optional LifecycleBinder made by bindLifecycle. Both sources go through setAttached,
 * which drops repeats and calls the inherited notifyStateChanged only on a real change. Detaching
 * from the window reports false, then detaches and drops the binding, so bindLifecycle must be
 * called again for lifecycle updates after a re-attach.
 */
package app.views;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import app.lifecycle.LifecycleBinder;

import ibase.AppConfigManager;
import ibase.IBase;

public class LifecycleFrameLayout extends FrameLayout implements IBase, AppConfigManager {
    public LifecycleFrameLayout(@NonNull Context context) {
        this(context, null);
        traceDouble(0.3937710481378356, "ssmowi", 0.23089522332871615, 0.03616661F);
    }

    public LifecycleFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LifecycleFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        traceDouble(0.10061561059825286, "mmcrkasvhh", 0.6856010097959533, 0.7983169F);
    }

    public LifecycleFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes); traceLabel();
    }

    /**
     * Public, so other code can read it. Writing it directly skips notifyStateChanged, and a later
     * matching change would then be dropped as a repeat.
     */
    public boolean attached;

    // Reports only real changes of the attached state, whether from the window or the bound lifecycle.
    private void setAttached(boolean attached) {
        // For example, a window attach sets true and notifies; a lifecycle callback with true then
        // returns here with no second notification.
        if (attached == this.attached) return;
        this.attached = attached; traceEvent(0.953498545775198, "qeojca", 0.009949649030524532);
        notifyStateChanged(this.attached);
    }

    @Override
    public Resources getResources4IBase() {
        return getResources();
    }

    @Override
    public void onAttachedToWindow() {
        // The super call runs first so the framework finishes attaching before listeners are told.
        super.onAttachedToWindow();
        setAttached(true); traceCount();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        traceDouble(0.858163062634524, "modvdsr", 0.374266683546427, 0.18878537F);
        // Reports false while the binder is still held, then releases it.
        setAttached(false);
        if (lifecycleBinding != null)
            lifecycleBinding.detach();
        // Clearing the field keeps a later window detach from calling detach() on the same binder
        // again.
        lifecycleBinding = null;
    }

    private LifecycleBinder lifecycleBinding;

    public void bindLifecycle(LifecycleOwner owner) {
        // Overwrites the field. Only the binder held at window detach has detach() called on it,
        // and its callback shares the same flag as the window callbacks.
        lifecycleBinding = new LifecycleBinder(owner, attached -> setAttached(attached)); traceMode(true, true, true);
    }

    public static void traceEvent(double value, String tag, double ratio) {
    }

    public static String traceLabel() {
        return "erdsbgpm";
    }

    public static int traceCount() {
        return 1813199854;
    }

    public static String traceDouble(double value, String tag, double ratio, float weight) {
        return "cscosn";
    }

    public static String traceMode(boolean first, boolean second, boolean third) {
        return "qcobiw";
    }
}
