/*
 * Forwards fragment lifecycle calls to a LifecycleDelegate that a subclass supplies through
 * createDelegate, possibly later. Until the delegate exists, onInflate, onCreate, onCreateView,
 * onStart and onResume become queued LifecycleTask objects and their bundles are merged into one
 * kept state. Meanwhile onStop, onPause, onDestroyView and onDestroy trim that queue instead of
 * being forwarded. ReadyCallback stores the delegate, replays the queue in call order, then drops
 * the queue and the kept state, and from then on each call goes straight to the delegate. The
 * static accessors at the end give the tasks and the callback access to the private fields.
 */
package app.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.LinkedList;

import Preconditions.JsonToMap;
import app.fragment.KeepMarker;
import app.gms.parcel.AppContext;

@KeepMarker
public abstract class FragmentDelegate<T extends LifecycleDelegate> {
    /**
     * One callback instance serves every createDelegate request, so whichever request answers
     * replays the same queue.
     */
    private final ReadyListener<T> readyCallback = new ReadyCallback(this);
    @Nullable
    private Bundle savedState;
    /**
     * Created on the first queued task; tasks keep call order, which trimming from the end relies
     * on.
     */
    private LinkedList<LifecycleTask> pendingTasks;
    private T delegate;

    @KeepMarker
    public FragmentDelegate() {
    }

    // Drops queued tasks from the end while they belong to the given state or a later one.
    private final void removeTasksFrom(int state) {
        // Example: queued ranks [0, 1, 2, 4, 5] and onStop passing 4 remove 5, then 4, leaving [0,
        // 1, 2]; the loop stops at the first lower rank it meets.
        while (!pendingTasks.isEmpty() && pendingTasks.getLast().getState() >= state) {
            pendingTasks.removeLast();
        }
    }

    @KeepMarker
    public static void buildErrorLayout(@NonNull FrameLayout frameLayout) {
        final AppContext instance = AppContext.getInstance();
        final Context context = frameLayout.getContext();
        // The status code picks both the message and the button text, and decides below whether a
        // resolution intent exists.
        final int statusCode = instance.getAvailabilityStatus(context);
        final String text = JsonToMap.getErrorMessage(context, statusCode);
        String text2 =
                JsonToMap.getErrorButtonText(context, statusCode);
        final LinearLayout linearLayout = new LinearLayout(frameLayout.getContext());
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        frameLayout.addView(linearLayout);
        final TextView textView = new TextView(frameLayout.getContext());
        textView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        textView.setText(text);
        linearLayout.addView(textView);
        final Intent resolutionIntent = instance.getErrorResolutionIntent(context, statusCode, null);
        // Without a resolution intent the layout shows only the message; with one, a button starts
        // that intent from the frame's context.
        if (resolutionIntent != null) {
            final Button button = new Button(context);
            button.setId(16908313);
            button.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
            button.setText(text2);
            linearLayout.addView(button);
            button.setOnClickListener(new StartActivityOnClick(context, resolutionIntent));
        }
    }

    // Runs the task at once if the delegate exists; otherwise queues it, keeps the state and requests the delegate.
    private final void queueTask(@Nullable final Bundle bundle, final LifecycleTask lifecycleTask) {
        // With a delegate present nothing is queued or kept, so the bundle reaches the delegate
        // only through the task itself.
        if (this.delegate != null) {
            lifecycleTask.execute(this.delegate);
            return;
        }
        if (this.pendingTasks == null) {
            this.pendingTasks = new LinkedList<LifecycleTask>();
        }
        this.pendingTasks.add(lifecycleTask);
        if (bundle != null) {
            if (this.savedState == null) {
                // Cloning the first bundle keeps later putAll merges out of the caller's bundle;
                // keys from later bundles overwrite earlier ones.
                this.savedState = (Bundle) bundle.clone();
            } else {
                this.savedState.putAll(bundle);
            }
        }
        // Requested again on every queued call while no delegate exists, not only the first.
        this.createDelegate(this.readyCallback);
    }

    @KeepMarker
    public abstract void createDelegate(@NonNull final ReadyListener<T> listener);

    @KeepMarker
    @NonNull
    public T getDelegate() {
        return this.delegate;
    }

    @KeepMarker
    public void onDestroy() {
        if (this.delegate != null) {
            this.delegate.onDestroy();
            return;
        }
        // Drops queued create, view, start and resume tasks (ranks 1 and up); a queued inflate
        // task (rank 0) survives.
        this.removeTasksFrom(1);
    }

    @KeepMarker
    public void onPause() {
        if (this.delegate != null) {
            this.delegate.onPause();
            return;
        }
        // Only a queued resume task (rank 5) is removed.
        this.removeTasksFrom(5);
    }

    @KeepMarker
    public void onCreate(@Nullable final Bundle bundle) {
        this.queueTask(bundle, new OnCreateTask(this, bundle));
    }

    @KeepMarker
    public void showErrorLayout(@NonNull final FrameLayout frameLayout) {
        buildErrorLayout(frameLayout);
    }

    @KeepMarker
    @NonNull
    public View onCreateView(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup,
                             @Nullable final Bundle bundle) {
        final FrameLayout layout = new FrameLayout(layoutInflater.getContext());
        this.queueTask(bundle, new CreateViewTask(this, layout, layoutInflater, viewGroup, bundle));
        // If createDelegate answered synchronously, the task has already run; otherwise the frame
        // shows the error layout until the replayed task clears it.
        if (this.delegate == null) {
            this.showErrorLayout(layout);
        }
        return layout;
    }

    @KeepMarker
    public void onStop() {
        if (this.delegate != null) {
            this.delegate.onStop();
            return;
        }
        // Drops queued start and resume tasks (ranks 4 and 5).
        this.removeTasksFrom(4);
    }

    @KeepMarker
    public void onSaveInstanceState(@NonNull final Bundle bundle) {
        if (this.delegate != null) {
            this.delegate.onSaveInstanceState(bundle);
            return;
        }
        // Without a delegate the kept merged state is written out, so a save before the delegate
        // arrives still carries the earlier bundles.
        if (this.savedState != null) {
            bundle.putAll(this.savedState);
        }
    }

    @KeepMarker
    public void onResume() {
        this.queueTask(null, new OnResumeTask(this));
    }

    @KeepMarker
    public void onInflate(@NonNull final Activity activity, @NonNull final Bundle bundle, @Nullable final Bundle bundle2) {
        this.queueTask(bundle2, new OnActivityCreatedTask(this, activity, bundle, bundle2));
    }

    @KeepMarker
    public void onStart() {
        this.queueTask(null, new OnStartTask(this));
    }

    @KeepMarker
    public void onLowMemory() {
        if (this.delegate != null) {
            this.delegate.onLowMemory();
        }
    }

    @KeepMarker
    public void onDestroyView() {
        if (this.delegate != null) {
            this.delegate.onDestroyView();
            return;
        }
        // Drops queued view, start and resume tasks (ranks 2 and up).
        this.removeTasksFrom(2);
    }

    /**
     * ReadyCallback replays and clears the queue through this; it returns null if no task was ever
     * queued.
     */
    public static LinkedList pendingTasksOf(FragmentDelegate helper) {
        return helper.pendingTasks;
    }

    // The bundle argument is not used; the kept state is always cleared.
    public static void clearSavedStateOf(FragmentDelegate helper, Bundle bundle) {
        helper.savedState = null;
    }

    /**
     * Tasks read the delegate here when they run, rather than using the argument passed to
     * execute.
     */
    public static LifecycleDelegate delegateOf(FragmentDelegate helper) {
        return helper.delegate;
    }

    public static void assignDelegate(FragmentDelegate helper, LifecycleDelegate delegate) {
        helper.delegate = delegate;
    }
}
