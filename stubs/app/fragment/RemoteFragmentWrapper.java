// Stand-in for Google Play services' fragment wrapper binder interface (IFragmentWrapper) that
// app/fragment's FragmentWrapper, SupportFragmentWrapper and FragmentWrapperProxy implement.
package app.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import binder.BaseStub;

public interface RemoteFragmentWrapper extends IInterface {

    abstract class RemoteFragmentWrapperStub extends BaseStub implements RemoteFragmentWrapper {
        public RemoteFragmentWrapperStub() {
            super("com.google.android.gms.dynamic.IFragmentWrapper");
        }
    }

    int getId() throws RemoteException;

    Bundle getArguments() throws RemoteException;

    void setMenuVisibility(boolean z) throws RemoteException;

    RemoteObjectWrapper getActivity() throws RemoteException;

    void registerForContextMenu(RemoteObjectWrapper remoteObjectWrapper) throws RemoteException;

    RemoteFragmentWrapper getParentFragment() throws RemoteException;

    RemoteObjectWrapper getResources() throws RemoteException;

    boolean isHidden() throws RemoteException;

    boolean isInLayout() throws RemoteException;

    void setUserVisibleHint(boolean z) throws RemoteException;

    void startActivity(Intent intent) throws RemoteException;

    void setHasOptionsMenu(boolean z) throws RemoteException;

    boolean getRetainInstance() throws RemoteException;

    boolean getUserVisibleHint() throws RemoteException;

    boolean isRemoving() throws RemoteException;

    String getTag() throws RemoteException;

    int getTargetRequestCode() throws RemoteException;

    RemoteObjectWrapper getView() throws RemoteException;

    void startActivityForResult(Intent intent, int i) throws RemoteException;

    void unregisterForContextMenu(RemoteObjectWrapper remoteObjectWrapper) throws RemoteException;

    boolean isAdded() throws RemoteException;

    boolean isResumed() throws RemoteException;

    boolean isVisible() throws RemoteException;

    RemoteFragmentWrapper getTargetFragment() throws RemoteException;

    void setRetainInstance(boolean z) throws RemoteException;

    boolean isDetached() throws RemoteException;
}
