/*
 * Takes the created delegate, stores it in the FragmentDelegate, replays the queued tasks in call
 * order, then empties the queue and the kept state.
 */
package app.fragment;

import java.util.LinkedList;

public final class ReadyCallback implements ReadyListener {
    public final FragmentDelegate delegate;

    public ReadyCallback(FragmentDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onReady(LifecycleDelegate delegate) {
        // Storing the delegate first lets the tasks read it, and lifecycle calls made during
        // replay go straight to the delegate instead of joining the list being iterated.
        FragmentDelegate.assignDelegate(this.delegate, delegate);

        for (LifecycleTask task : (LinkedList<LifecycleTask>) FragmentDelegate.pendingTasksOf(this.delegate)) {
            task.execute(FragmentDelegate.delegateOf(this.delegate));
        }

        FragmentDelegate.pendingTasksOf(this.delegate).clear();
        FragmentDelegate.clearSavedStateOf(this.delegate, null);
    }
}
