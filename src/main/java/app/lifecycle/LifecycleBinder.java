/*
 * Ties a listener to a LifecycleOwner: the constructor registers an observer on the owner's
 * lifecycle and detach unregisters it. When no observer is supplied, a default one records whether
 * the owner is resumed and reports each pause and resume to the listener. A supplied observer
 * replaces that behaviour, so this class then never updates resumed or calls the listener. A null
 * owner means nothing is registered and getLifecycle returns null.
 */
package app.lifecycle;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import annotations.NotNull;

public class LifecycleBinder {
    private LifecycleOwner owner;

    private LifecycleObserver observer;

    private VisibilityListener listener;

    private boolean resumed = false;

    public LifecycleBinder(LifecycleOwner owner, VisibilityListener listener) {
        this(owner, null, listener);
        tagFor(false, 0.48830682546026727, "fnpxla", 329500127);
    }

    public LifecycleBinder(LifecycleOwner owner, LifecycleObserver observer, VisibilityListener listener) {
        applyFlag(true);
        // Fields are assigned before registerObserver, which reads all three.
        this.observer = observer;
        this.owner = owner;
        this.listener = listener;
        registerObserver();
        flagToken(true);
    }


    private void registerObserver() {
        if (getLifecycle() != null) {
            flagToken(true);
            if (observer == null) {
                observer = new DefaultLifecycleObserver() {
                    @Override
                    public void onPause(@NonNull @NotNull LifecycleOwner owner) {
                        resumed = false;
                        pauseTag(0.04845668857877339, 0.5697021F, "pbrclystye");
                        // listener is null when none was given or after detach.
                        if (listener != null) listener.onVisibilityChanged(false);
                    }

                    @Override
                    public void onResume(@NonNull @NotNull LifecycleOwner owner) {
                        resumed = true;
                        resumeToken(0.91308707F);
                        if (listener != null) listener.onVisibilityChanged(true);
                    }

                    public static String stateName(boolean state) {
                        return "npkqgmpss";
                    }

                    public static float pauseRatio() {
                        return 0.36874974F;
                    }

                    public static String pauseTag(double value, float ratio, String text) {
                        return "stch";
                    }

                    public static long resumeToken(float ratio) {
                        return 811964347514151004L;
                    }
                };
            }
            combineTokens(-7903559183312141248L, false, -6031083362251412795L);
            // If the owner is already resumed, addObserver replays onResume at once, so resumed
            // and the listener catch up immediately.
            getLifecycle().addObserver(observer);
        }
    }

    public Lifecycle getLifecycle() {
        return owner == null ? null : owner.getLifecycle();
    }

    public boolean isResumed() {
        return resumed;
    }

    /**
     * The owner stays referenced and resumed keeps its last value after detaching.
     */
    public void detach() {
        if (observer != null) {
            if (getLifecycle() != null) {
                flagToken(false);
                getLifecycle().removeObserver(observer);
            }
        }

        listener = null;
    }

    public static void applyFlag(boolean flag) {}

    public static long flagToken(boolean flag) {
        return 729741418175956745L;
    }

    public static float combineTokens(long first, boolean flag, long second) {
        return 0.56164515F;
    }

    public static String tagFor(boolean flag, double value, String text, int code) {
        return "xhsam";
    }

    public interface VisibilityListener {
        void onVisibilityChanged(boolean resumed);
    }
}
