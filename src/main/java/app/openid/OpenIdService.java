/*
 * Binder interface for a remote service that returns an OpenID string for a package name and two
 * keys. wrapBinder turns an IBinder into an OpenIdService: it returns the same-process object when
 * the binder holds a matching local implementation, and a proxy otherwise. The proxy writes the
 * interface token and the three strings into a Parcel, sends transaction code 1, then reads back
 * any exception followed by the string.
 */
package app.openid;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface OpenIdService extends IInterface {

    public static abstract class OpenIdStub extends Binder implements OpenIdService {

        public static class OpenIdProxy implements OpenIdService {
            private IBinder remote;
            /**
             * Fallback used when the remote side does not handle the transaction; it starts as
             * null, and being static it is shared by all proxies.
             */
            public static OpenIdService defaultImpl;

            public OpenIdProxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public String fetchOpenId(String packageName, String appKey, String clientKey) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.heytap.openid.IOpenID");
                    data.writeString(packageName);
                    data.writeString(appKey);
                    data.writeString(clientKey);
                    // Fall back to the default implementation when the remote call is not handled
                    if (!this.remote.transact(1, data, reply, 0) && OpenIdStub.getDefaultImpl() != null) {
                        return OpenIdStub.getDefaultImpl().fetchOpenId(packageName, appKey, clientKey);
                    }
                    // Rethrows any exception the service wrote into the reply before the string is
                    // read, so the read order has to match the service's write order.
                    reply.readException();
                    String result = reply.readString();
                    return result;
                } finally {
                    // Both parcels are recycled in finally, even when transact or readException
                    // throws; the string has already been read by then.
                    reply.recycle();
                    data.recycle();
                }
            }
        }

        public static OpenIdService wrapBinder(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.heytap.openid.IOpenID");
            // A local interface of another type is also wrapped in a proxy rather than cast.
            if (queryLocalInterface == null || !(queryLocalInterface instanceof OpenIdService)) {
                return new OpenIdProxy(iBinder);
            }
            return (OpenIdService) queryLocalInterface;
        }

        public static OpenIdService getDefaultImpl() {
            return OpenIdProxy.defaultImpl;
        }
    }

    String fetchOpenId(String packageName, String appKey, String clientKey) throws RemoteException;
}
