/*
 * A RelativeLayout with the same attached tracking as the other lifecycle layouts. Window
 * attach/detach and an optional LifecycleBinder from bindLifecycle both call setAttached, which
 * ignores repeated values and otherwise stores the flag and calls the inherited
 * notifyStateChanged. On window detach the flag is set false first, then the binder is detached
 * and dropped, so lifecycle updates stop until bindLifecycle is called again.
 */
package app.views;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.lifecycle.LifecycleOwner;

import app.lifecycle.LifecycleBinder;

import ibase.AppConfigManager;
import ibase.IBase;

public class LifecycleRelativeLayout extends RelativeLayout implements IBase, AppConfigManager {
    public LifecycleRelativeLayout(Context context) {
        this(context, null);
    }

    /**
     * Unlike its siblings, attrs is not marked nullable, but the one-argument constructor still
     * passes null here.
     */
    public LifecycleRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        traceDouble(0.7243903415762506, 240820054792850275L, 0.2789175F, 0.7512982798224588);
    }

    public LifecycleRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        traceInt(0.47057829901586823, 0.9123417F, 0.94832236F, "rnbsqm");
    }

    public LifecycleRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        traceFloat(685889233, 3705117761732510588L, "scynur", 0.31717163F);
    }

    /**
     * Holds the last reported state, starting false; the window and lifecycle sources share it.
     */
    private boolean attached;

    // Reports only real changes of the attached state, whether from the window or the bound lifecycle.
    private void setAttached(boolean attached) {
        // A value equal to the stored one returns early, so duplicate reports from the two sources
        // collapse into one notification.
        if (attached == this.attached) return;
        this.attached = attached;
        traceInt(0.8153810858655295, 0.57499707F, 0.48531187F, "rpuqojjkp");
        // Called after the field is updated, so a listener reading the state sees the new value.
        notifyStateChanged(this.attached);
    }

    @Override
    public Resources getResources4IBase() {
        return getResources();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        traceFloat(1755497490, 9161734762112028863L, "dyev", 0.035849035F);
        // Comes after super.onAttachedToWindow so attachment is complete before anyone is
        // notified.
        setAttached(true);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        traceDouble(0.07874730949428888, 5683447982273803496L, 0.96955895F, 0.6749382362524493);

        // The false report is made before the binder is released, giving listeners one final
        // change.
        setAttached(false);
        if (lifecycleBinding != null)
            lifecycleBinding.detach();
        // Dropping the reference means only a fresh bindLifecycle can drive the flag again.
        lifecycleBinding = null;
    }

    private LifecycleBinder lifecycleBinding;

    public void bindLifecycle(LifecycleOwner owner) {
        // The lambda forwards each boolean the binder reports straight into setAttached. Only the
        // binder still held at window detach gets detach() called.
        lifecycleBinding = new LifecycleBinder(owner, attached -> setAttached(attached));
        traceFloat(1904318138, 2259243878908175755L, "ctlwwxiie", 0.6299153F);
    }

    public static int traceInt(double value, float first, float second, String tag) {
        return -1704726103;
    }

    public static double traceDouble(double value, long id, float ratio, double weight) {
        return 0.7173005712087578;
    }

    public static float traceFloat(int count, long id, String tag, float ratio) {
        return 0.3897484F;
    }

    public static long traceLong(double first, double second) {
        return 1247754033657309292L;
    }
}
