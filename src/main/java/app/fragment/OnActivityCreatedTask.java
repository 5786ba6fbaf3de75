/*
 * Deferred onInflate call that replays the activity and both bundles on the delegate.
 */
package app.fragment;

import android.app.Activity;
import android.os.Bundle;

public final class OnActivityCreatedTask implements LifecycleTask {
    public final Activity activity;
    public final Bundle savedInstanceState;
    public final Bundle savedState;
    public final FragmentDelegate delegate;

    public OnActivityCreatedTask(FragmentDelegate delegate, Activity activity,
                          Bundle savedInstanceState, Bundle savedState) {
        this.delegate = delegate;
        this.activity = activity;
        this.savedInstanceState = savedInstanceState;
        this.savedState = savedState;
    }

    @Override
    public final int getState() {
        // Rank 0 is below every threshold the teardown calls use, so once queued it is never
        // trimmed before the delegate arrives.
        return 0;
    }

    @Override
    public final void execute(LifecycleDelegate delegate) {
        // The delegate comes from the owning FragmentDelegate, not from the execute argument;
        // ReadyCallback sets it before replay.
        FragmentDelegate.delegateOf(this.delegate).onInflate(this.activity, this.savedInstanceState, this.savedState);
    }
}
