/*
 * Exposes an androidx Fragment through the RemoteFragmentWrapper binder stub, with each method
 * passing straight through to the wrapped fragment. Activity, resources and view leave as
 * ObjectWrappers wrappers, and parent or target fragments come back as new SupportFragmentWrapper
 * instances. Object wrappers received for context-menu calls are unwrapped and cast to View first.
 */
package app.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import common.Preconditions;
import app.fragment.KeepMarker;

@KeepMarker
public final class SupportFragmentWrapper extends RemoteFragmentWrapper.RemoteFragmentWrapperStub {
    /**
     * Assigned only in the private constructor; wrap is the sole way to build an instance and
     * never wraps null.
     */
    private Fragment fragment;

    private SupportFragmentWrapper(final Fragment fragment) {
        super();
        this.fragment = fragment;
    }

    @KeepMarker
    @Nullable
    public static SupportFragmentWrapper wrap(@Nullable final Fragment fragment) {
        if (fragment != null) {
            return new SupportFragmentWrapper(fragment);
        }
        return null;
    }

    @Override
    public final int getId() {
        return this.fragment.getId();
    }

    @Nullable
    @Override
    public final Bundle getArguments() {
        return this.fragment.getArguments();
    }

    @Override
    public final void setMenuVisibility(final boolean menuVisibility) {
        this.fragment.setMenuVisibility(menuVisibility);
    }

    @NonNull
    @Override
    public final RemoteObjectWrapper getActivity() {
        // The activity is sent as an opaque object wrapper rather than a typed value.
        return ObjectWrappers.wrap(this.fragment.getActivity());
    }

    @Override
    public final void registerForContextMenu(@NonNull final RemoteObjectWrapper remoteObjectWrapper) {
        // The unwrapped object has to be a View; another type fails this cast before the null
        // check.
        final View view = (View) ObjectWrappers.unwrap(remoteObjectWrapper);
        final Fragment fragment = this.fragment;
        // A null unwrapped view is stopped by checkNotNull before the fragment registers it.
        Preconditions.checkNotNull(view);
        fragment.registerForContextMenu(view);
    }

    @Nullable
    @Override
    public final RemoteFragmentWrapper getParentFragment() {
        // Built with the same factory, so no parent means a null result.
        return wrap(this.fragment.getParentFragment());
    }

    @NonNull
    @Override
    public final RemoteObjectWrapper getResources() {
        return ObjectWrappers.wrap(this.fragment.getResources());
    }

    @Override
    public final boolean isHidden() {
        return this.fragment.isHidden();
    }

    @Override
    public final boolean isInLayout() {
        return this.fragment.isInLayout();
    }

    @Override
    public final void setUserVisibleHint(final boolean userVisibleHint) {
        this.fragment.setUserVisibleHint(userVisibleHint);
    }

    @Override
    public final void startActivity(@NonNull final Intent intent) {
        this.fragment.startActivity(intent);
    }

    @Override
    public final void setHasOptionsMenu(final boolean hasOptionsMenu) {
        this.fragment.setHasOptionsMenu(hasOptionsMenu);
    }

    @Override
    public final boolean getRetainInstance() {
        return this.fragment.getRetainInstance();
    }

    @Override
    public final boolean getUserVisibleHint() {
        return this.fragment.getUserVisibleHint();
    }

    @Override
    public final boolean isRemoving() {
        return this.fragment.isRemoving();
    }

    @Nullable
    @Override
    public final String getTag() {
        return this.fragment.getTag();
    }

    @Override
    public final int getTargetRequestCode() {
        return this.fragment.getTargetRequestCode();
    }

    @NonNull
    @Override
    public final RemoteObjectWrapper getView() {
        // The fragment's view travels as an opaque object wrapper, like the activity and
        // resources.
        return ObjectWrappers.wrap(this.fragment.getView());
    }

    @Override
    public final void startActivityForResult(@NonNull final Intent intent, final int n) {
        // The request code goes through unchanged, so the result returns to the wrapped fragment's
        // onActivityResult.
        this.fragment.startActivityForResult(intent, n);
    }

    @Override
    public final void unregisterForContextMenu(@NonNull final RemoteObjectWrapper remoteObjectWrapper) {
        // Unwrapped, cast and null-checked exactly as in registerForContextMenu.
        final View view = (View) ObjectWrappers.unwrap(remoteObjectWrapper);
        final Fragment fragment = this.fragment;
        Preconditions.checkNotNull(view);
        fragment.unregisterForContextMenu(view);
    }

    @Override
    public final boolean isAdded() {
        return this.fragment.isAdded();
    }

    @Override
    public final boolean isResumed() {
        return this.fragment.isResumed();
    }

    @Override
    public final boolean isVisible() {
        return this.fragment.isVisible();
    }

    @Nullable
    @Override
    public final RemoteFragmentWrapper getTargetFragment() {
        // No target fragment means null instead of a wrapper.
        return wrap(this.fragment.getTargetFragment());
    }

    @Override
    public final void setRetainInstance(final boolean retainInstance) {
        this.fragment.setRetainInstance(retainInstance);
    }

    @Override
    public final boolean isDetached() {
        return this.fragment.isDetached();
    }
}
