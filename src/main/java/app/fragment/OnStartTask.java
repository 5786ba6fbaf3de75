/*
 * Deferred onStart call replayed on the delegate.
 */
package app.fragment;

public final class OnStartTask implements LifecycleTask {
    public final FragmentDelegate delegate;

    public OnStartTask(FragmentDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final int getState() {
        // Rank 4: onStop, onDestroyView and onDestroy drop it while pending; onPause does not.
        return 4;
    }

    @Override
    public final void execute(LifecycleDelegate delegate) {
        FragmentDelegate.delegateOf(this.delegate).onStart();
    }
}
