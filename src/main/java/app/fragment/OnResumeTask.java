/*
 * Deferred onResume call replayed on the delegate.
 */
package app.fragment;

public final class OnResumeTask implements LifecycleTask {
    public final FragmentDelegate delegate;

    public OnResumeTask(FragmentDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final int getState() {
        // Highest rank, 5, so every teardown call, including onPause, drops it from the tail of a
        // pending queue.
        return 5;
    }

    @Override
    public final void execute(LifecycleDelegate delegate) {
        FragmentDelegate.delegateOf(this.delegate).onResume();
    }
}
