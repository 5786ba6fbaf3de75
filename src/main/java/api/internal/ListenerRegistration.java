/*
 * Abstract registration that pairs a listener lookup with optional required features, an
 * auto-resolve flag and a feature version, all fixed at construction. Subclasses implement
 * doExecute to register on the client and complete the TaskCompletionSource. The listener's holder
 * is read, and cleared, through the lookup.
 */
package api.internal;

import android.os.RemoteException;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.Feature;

import annotation.Keep;
import api.core.Api;
import tasks.TaskCompletionSource;

@Keep
public abstract class ListenerRegistration<A extends Api.AnyClient, L> {
    /**
     * Null when the short constructor is used, and getFeatures returns it unchanged, so callers
     * must handle null.
     */
    @Nullable
    private final Feature[] features;
    private final boolean autoResolve;
    private final int featureVersion;
    private final ResourceLookup<L> listener;

    @Keep
    public ListenerRegistration(@NonNull ResourceLookup<L> listener) {
        // Shorthand for the full constructor with no features, auto-resolve off and feature
        // version 0.
        this(listener, (Feature[]) null, false, 0);
    }

    @Nullable
    @Keep
    public ResourceLookup.Holder<L> getListenerHolder() {
        return this.listener.getHolder();
    }

    @Keep
    public void clearListener() {
        this.listener.clear();
    }

    @Keep
    public ListenerRegistration(@NonNull ResourceLookup<L> listener, @NonNull Feature[] features, boolean autoResolve) {
        // Same as the full constructor with the feature version fixed at 0.
        this(listener, features, autoResolve, 0);
    }

    @Keep
    public ListenerRegistration(@NonNull ResourceLookup<L> listener, @Nullable Feature[] features, boolean autoResolve, int featureVersion) {
        this.listener = listener;
        this.features = features;
        this.autoResolve = autoResolve;
        this.featureVersion = featureVersion;
    }

    public final boolean isAutoResolve() {
        return this.autoResolve;
    }

    @Keep
    public abstract void doExecute(@NonNull A client, @NonNull TaskCompletionSource<Void> completionSource) throws RemoteException;

    @Nullable
    @Keep
    public Feature[] getFeatures() {
        return this.features;
    }

    public final int getFeatureVersion() {
        return this.featureVersion;
    }
}
