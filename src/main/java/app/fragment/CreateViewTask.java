/*
 * Deferred onCreateView call: it holds the frame already returned to the fragment and, when run,
 * fills that frame with the view the delegate creates.
 */
package app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public final class CreateViewTask implements LifecycleTask {
    public final LayoutInflater inflater;
    public final ViewGroup container;
    public final Bundle savedState;
    public final FragmentDelegate delegate;
    public final FrameLayout layout;

    public CreateViewTask(FragmentDelegate delegate, FrameLayout layout, LayoutInflater inflater, ViewGroup container,
                   Bundle savedState) {
        this.delegate = delegate;
        this.layout = layout;
        this.inflater = inflater;
        this.container = container;
        this.savedState = savedState;
    }

    @Override
    public final int getState() {
        // Rank 2 puts view creation after inflate (0) and create (1); onDestroyView and onDestroy
        // drop it from the tail of a pending queue.
        return 2;
    }

    @Override
    public final void execute(LifecycleDelegate delegate) {
        // Clearing first removes the error layout that onCreateView may have put into this frame
        // while no delegate existed, so only the delegate's view remains.
        layout.removeAllViews();
        final View onCreateView = FragmentDelegate.delegateOf(this.delegate).onCreateView(inflater, container,
                                                                                         savedState);
        layout.addView(onCreateView);
    }
}
