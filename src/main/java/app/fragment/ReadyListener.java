/*
 * Callback through which a createDelegate implementation hands over the ready delegate.
 */
package app.fragment;

import androidx.annotation.NonNull;

import app.fragment.KeepMarker;

@KeepMarker
public interface ReadyListener<T extends LifecycleDelegate> {
    @KeepMarker
    void onReady(@NonNull final T delegate);
}
