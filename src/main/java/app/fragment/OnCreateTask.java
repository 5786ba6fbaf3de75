/*
 * Deferred onCreate call that passes its saved bundle to the delegate.
 */
package app.fragment;

import android.os.Bundle;

public final class OnCreateTask implements LifecycleTask {
    public final FragmentDelegate delegate;
    public final Bundle savedState;

    public OnCreateTask(FragmentDelegate delegate, Bundle savedState) {
        this.delegate = delegate;
        this.savedState = savedState;
    }

    @Override
    public final int getState() {
        // Rank 1: onDestroy removes it while pending, the other teardown calls keep it.
        return 1;
    }

    @Override
    public final void execute(LifecycleDelegate delegate) {
        FragmentDelegate.delegateOf(this.delegate).onCreate(this.savedState);
    }
}
