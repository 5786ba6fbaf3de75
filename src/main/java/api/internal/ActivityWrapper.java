/*
 * Wraps an Activity, stored as a plain Object, and hands it back typed as Activity or
 * FragmentActivity. The ContextWrapper constructor always throws, so only an Activity can be
 * wrapped.
 */
package api.internal;

import android.app.Activity;
import android.content.ContextWrapper;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import annotation.Keep;
import common.Preconditions;

@Keep
public class ActivityWrapper {
    private final Object host;

    @Keep
    public ActivityWrapper(@NonNull ContextWrapper context) {
        throw new UnsupportedOperationException();
    }

    public ActivityWrapper(@NonNull Activity host2) {
        Preconditions.checkNotNull(host2, "Activity must not be null");
        this.host = host2;
    }

    @NonNull
    public final Activity getActivity() {
        return (Activity) this.host;
    }

    /**
     * The cast throws ClassCastException when the host is a plain Activity, so call
     * isFragmentActivity first.
     */
    @NonNull
    public final FragmentActivity getFragmentActivity() {
        return (FragmentActivity) this.host;
    }

    public final boolean isFragmentActivity() {
        return this.host instanceof FragmentActivity;
    }

    public final boolean isActivity() {
        // The only constructor that completes stores an Activity, so this is false only when the
        // host is null.
        return this.host instanceof Activity;
    }
}
