/*
 * Client-side binder proxy typed as RemoteFragmentWrapper, the counterpart of the stub that
 * FragmentWrapper and SupportFragmentWrapper extend. It hands the binder and the IFragmentWrapper
 * descriptor to BaseProxy, and every interface method is declared with RemoteException as a binder
 * call would be.
 */
package app.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import binder.BaseProxy;

/**
 * Implementing RemoteFragmentWrapper lets code holding only a remote binder use the same interface
 * type as the local stubs.
 */
public final class FragmentWrapperProxy extends BaseProxy implements RemoteFragmentWrapper {
    public FragmentWrapperProxy(IBinder iBinder) {
        // The descriptor is the interface token for this binder; proxy and stub must use the
        // identical string, as RemoteObjectWrapperStub does for its own descriptor.
        super(iBinder, "com.google.android.gms.dynamic.IFragmentWrapper");
    }

    @Override
    public final int getId() throws RemoteException {
        throw null;
    }

    @Override
    public final Bundle getArguments() throws RemoteException {
        throw null;
    }

    @Override
    public final void setMenuVisibility(boolean z) throws RemoteException {
        throw null;
    }

    @Override
    public final RemoteObjectWrapper getActivity() throws RemoteException {
        throw null;
    }

    @Override
    public final void registerForContextMenu(RemoteObjectWrapper remoteObjectWrapper) throws RemoteException {
        throw null;
    }

    @Override
    public final RemoteFragmentWrapper getParentFragment() throws RemoteException {
        throw null;
    }

    @Override
    public final RemoteObjectWrapper getResources() throws RemoteException {
        throw null;
    }

    @Override
    public final boolean isHidden() throws RemoteException {
        throw null;
    }

    @Override
    public final boolean isInLayout() throws RemoteException {
        throw null;
    }

    @Override
    public final void setUserVisibleHint(boolean z) throws RemoteException {
        throw null;
    }

    @Override
    public final void startActivity(Intent intent) throws RemoteException {
        throw null;
    }

    @Override
    public final void setHasOptionsMenu(boolean z) throws RemoteException {
        throw null;
    }

    @Override
    public final boolean getRetainInstance() throws RemoteException {
        throw null;
    }

    @Override
    public final boolean getUserVisibleHint() throws RemoteException {
        throw null;
    }

    @Override
    public final boolean isRemoving() throws RemoteException {
        throw null;
    }

    @Override
    public final String getTag() throws RemoteException {
        throw null;
    }

    @Override
    public final int getTargetRequestCode() throws RemoteException {
        throw null;
    }

    @Override
    public final RemoteObjectWrapper getView() throws RemoteException {
        throw null;
    }

    @Override
    public final void startActivityForResult(Intent intent, int i) throws RemoteException {
        throw null;
    }

    @Override
    public final void unregisterForContextMenu(RemoteObjectWrapper remoteObjectWrapper) throws RemoteException {
        throw null;
    }

    @Override
    public final boolean isAdded() throws RemoteException {
        throw null;
    }

    @Override
    public final boolean isResumed() throws RemoteException {
        throw null;
    }

    @Override
    public final boolean isVisible() throws RemoteException {
        throw null;
    }

    @Override
    public final RemoteFragmentWrapper getTargetFragment() throws RemoteException {
        throw null;
    }

    @Override
    public final void setRetainInstance(boolean z) throws RemoteException {
        throw null;
    }

    @Override
    public final boolean isDetached() throws RemoteException {
        throw null;
    }
}
