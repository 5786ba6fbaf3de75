/*
 * Binder proxy for the IObjectWrapper descriptor, returned by asInterface for binders without a
 * matching local object.
 */
package app.fragment;

import android.os.IBinder;

import binder.BaseProxy;

public final class ObjectWrapperProxy extends BaseProxy implements RemoteObjectWrapper {
    public ObjectWrapperProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.dynamic.IObjectWrapper");
    }
}
