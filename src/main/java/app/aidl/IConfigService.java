/*
 * Defines a binder interface with five calls that return strings or a boolean, plus the Stub and
 * Proxy2 pair that carries those calls between processes. A caller turns an IBinder into an
 * IConfigService with asInterface, which returns either a local object or a Proxy2 that packs each
 * call into a Parcel and sends it with transact. On the receiving side, Stub.onTransact switches
 * on the transaction code, checks the interface token, calls the concrete method and writes the
 * reply. Both sides must agree on the TRANSACTION_ codes and on the order in which values are
 * written and read.
 */
package app.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * aidl 接口配置
 */
public interface IConfigService extends IInterface {

    /**
     * Each method below maps to one binder transaction, whose code is set by the matching
     * TRANSACTION_ constant; strings travel as Parcel strings and the boolean travels as an int.
     */
    String getConfig() throws RemoteException;

    String getConfigFor(String packageName) throws RemoteException;

    String getConfigName() throws RemoteException;

    String getConfigNameFor(String packageName) throws RemoteException;

    boolean isConfigEnabled() throws RemoteException;

    /**
     * Server base: a concrete subclass must supply asBinder and the five service methods, and
     * Binder routes incoming calls to onTransact.
     */
    public static abstract class Stub extends Binder implements IConfigService {
        /**
         * Computed once during class initialisation with key 73; if decoding throws, the value is
         * an empty string.
         */
        private static final String DESCRIPTOR = decode("44626c2d2161647873686324237f796a7b7573320943794e486b6e726b6279", 73);

        // 解码十六进制编码的混淆字符串
        private static String decode(String hex, int key) {
            try {
                // Each byte comes from two lowercase hex digits, high nibble first, so 'a','5'
                // gives 0xa0 | 0x5 = 0xa5. A trailing odd digit is dropped by the integer
                // division.
                int length = hex.length() / 2;
                char[] chars = hex.toCharArray();
                byte[] bytes = new byte[length];
                for (int i = 0; i < length; i++) {
                    int pos = i * 2;
                    int high = "0123456789abcdef".indexOf(chars[pos]) << 4;
                    bytes[i] = (byte) ("0123456789abcdef".indexOf(chars[pos + 1]) | high);
                }
                // The first byte is XORed with 0x27, and each later byte is XORed with the already
                // decoded byte before it and with mask = key ^ 0x27; for example, key 73 (0x49)
                // gives mask 0x6e. Because of this chain the bytes must be undone strictly left to
                // right.
                byte mask = (byte) (key ^ 0x27);
                bytes[0] ^= 0x27;
                byte previous = bytes[0];
                for (int i = 1; i < length; i++) {
                    bytes[i] = (byte) (previous ^ bytes[i] ^ mask);
                    previous = bytes[i];
                }
                return new String(bytes, "UTF-8");
            } catch (Exception e) {
                // Any failure, such as empty input where bytes[0] does not exist, prints the stack
                // trace and returns an empty string instead of throwing.
                e.printStackTrace();
                return "";
            }
        }

        /**
         * Cast an IBinder object into an app.aidl.IConfigService interface,
         * generating a proxy if needed.
         */
        public static IConfigService asInterface(android.os.IBinder obj) {
            // A null binder yields null rather than a proxy.
            if ((obj == null)) {
                return null;
            }
            // queryLocalInterface returns non-null only for a local binder attached under a
            // matching descriptor; in that case calls go straight to the object without parceling.
            android.os.IInterface iin = obj.queryLocalInterface(decode("441c12535f1f1a060d161d5a5d010714050b0d4c773d07303615100c151c07", 55));
            if (((iin != null) && (iin instanceof IConfigService))) {
                return ((IConfigService) iin);
            }
            // Otherwise every call is marshalled through a new Proxy2 that wraps the remote
            // binder.
            return new Stub.Proxy2(obj);
        }

        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
            // Incoming interface tokens are checked against this value, which is decoded again on
            // every transaction.
            String descriptor = decode("44232d6c6020253932292265623e382b3a3432734802380f092a2f332a2338", 8);
            switch (code) {
                case IConfigService.Stub.TRANSACTION_getConfig: {
                    // enforceInterface throws SecurityException when the caller wrote a different
                    // token, so a mismatched client fails before any method runs.
                    data.enforceInterface(descriptor);
                    String _result = this.getConfig();
                    // writeNoException must come before the result, because the proxy calls
                    // readException before it reads the value.
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case IConfigService.Stub.TRANSACTION_getConfigFor: {
                    data.enforceInterface(descriptor);
                    String _arg0;
                    // Arguments are read in the same order the proxy wrote them; here that is the
                    // single package-name string.
                    _arg0 = data.readString();
                    String _result = this.getConfigFor(_arg0);
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case IConfigService.Stub.TRANSACTION_isConfigEnabled: {
                    data.enforceInterface(descriptor);
                    boolean _result = this.isConfigEnabled();
                    reply.writeNoException();
                    // The boolean is sent as 1 for true and 0 for false, and the proxy converts it
                    // back with 0 != readInt().
                    reply.writeInt(((_result) ? (1) : (0)));
                    return true;
                }
                case IConfigService.Stub.TRANSACTION_getConfigName: {
                    data.enforceInterface(descriptor);
                    String _result = this.getConfigName();
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case IConfigService.Stub.TRANSACTION_getConfigNameFor: {
                    data.enforceInterface(descriptor);
                    String _arg0;
                    _arg0 = data.readString();
                    String _result = this.getConfigNameFor(_arg0);
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                // Answers the standard descriptor query without calling enforceInterface and
                // writes only the token.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(descriptor);
                    return true;
                }
            }
            // Codes not handled above fall back to Binder's own handling, which returns false for
            // codes it does not recognise.
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * Client side of the interface: it holds the remote IBinder and turns each method call
         * into a synchronous transact.
         */
        public static class Proxy2
                implements IConfigService {
            private android.os.IBinder remote;

            public Proxy2(android.os.IBinder remote) {
                this.remote = remote;
            }

            // 解码十六进制编码的混淆字符串
            private static String decode(String hex, int key) {
                try {
                    int length = hex.length() / 2;
                    char[] chars = hex.toCharArray();
                    byte[] bytes = new byte[length];
                    for (int i = 0; i < length; i++) {
                        int pos = i * 2;
                        int high = "0123456789abcdef".indexOf(chars[pos]) << 4;
                        bytes[i] = (byte) ("0123456789abcdef".indexOf(chars[pos + 1]) | high);
                    }
                    // Uses the same hex-to-bytes step as Stub.decode, but here the first byte is
                    // XORed with 0x67 and the mask is key ^ 0x62.
                    byte mask = (byte) (key ^ 0x62);
                    bytes[0] ^= 0x67;
                    byte previous = bytes[0];
                    for (int i = 1; i < length; i++) {
                        bytes[i] = (byte) (previous ^ bytes[i] ^ mask);
                        previous = bytes[i];
                    }
                    return new String(bytes, "UTF-8");
                } catch (Exception e) {
                    e.printStackTrace();
                    return "";
                }
            }

            @Override
            public android.os.IBinder asBinder() {
                return remote;
            }

            @Override
            public String getConfig() throws android.os.RemoteException {
                // Both parcels come from the shared pool and are recycled in finally, which also
                // runs on the early fallback return and on exceptions.
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                String _result;
                try {
                    // The token must be written first, because onTransact calls enforceInterface
                    // before it reads anything else.
                    _data.writeInterfaceToken(decode("04717f3e3272776b607b7037306c6a79686660211a506a5d5b787d6178716a", 31));
                    // Flag 0 makes the call synchronous, so transact blocks until the reply parcel
                    // is filled.
                    boolean _status = remote.transact(TRANSACTION_getConfig, _data, _reply, 0);
                    // A false status means the remote side did not handle the code. Only then, and
                    // only when sDefaultImpl is set, is the call delegated locally.
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().getConfig();
                    }
                    // Rethrows any exception the server recorded in the reply before the result is
                    // read.
                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public String getConfigFor(String packageName) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                String _result;
                try {
                    _data.writeInterfaceToken(decode("041f11505c1c19050e151e595e02041706080e4f743e04333516130f161f04", 113));
                    // Written after the token so that it matches the read order in onTransact.
                    _data.writeString(packageName);
                    boolean _status = remote.transact(TRANSACTION_getConfigFor, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().getConfigFor(packageName);
                    }
                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public boolean isConfigEnabled() throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(decode("041f11505c1c19050e151e595e02041706080e4f743e04333516130f161f04", 113));
                    boolean _status = remote.transact(TRANSACTION_isConfigEnabled, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().isConfigEnabled();
                    }
                    _reply.readException();
                    // Any nonzero int counts as true.
                    _result = (0 != _reply.readInt());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public String getConfigName() throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                String _result;
                try {
                    _data.writeInterfaceToken(decode("045658191555504c475c5710174b4d5e4f4147063d774d7a7c5f5a465f564d", 56));
                    boolean _status = remote.transact(TRANSACTION_getConfigName, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().getConfigName();
                    }
                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public String getConfigNameFor(String packageName) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                String _result;
                try {
                    _data.writeInterfaceToken(decode("040709484404011d160d0641461a1c0f1e1016576c261c2b2d0e0b170e071c", 105));
                    // The single argument follows the token, mirroring the read in onTransact.
                    _data.writeString(packageName);
                    boolean _status = remote.transact(TRANSACTION_getConfigNameFor, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().getConfigNameFor(packageName);
                    }
                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Fallback used by every proxy method when transact returns false. While it is null,
             * the proxy goes on to readException and reads the reply as usual.
             */
            public static IConfigService sDefaultImpl;
        }

        /**
         * Codes must match on both sides. With FIRST_CALL_TRANSACTION at 1, isConfigEnabled is 1,
         * getConfigFor 2, getConfigName 3, getConfig 4 and getConfigNameFor 5, so renumbering
         * breaks any peer that uses other values.
         */
        static final int TRANSACTION_getConfig = (IBinder.FIRST_CALL_TRANSACTION + 3);
        static final int TRANSACTION_getConfigFor = (IBinder.FIRST_CALL_TRANSACTION + 1);
        static final int TRANSACTION_isConfigEnabled = (IBinder.FIRST_CALL_TRANSACTION);
        static final int TRANSACTION_getConfigName = (IBinder.FIRST_CALL_TRANSACTION + 2);
        static final int TRANSACTION_getConfigNameFor = (IBinder.FIRST_CALL_TRANSACTION + 4);

        /**
         * Reads the fallback field shared by all proxies.
         */
        public static IConfigService getDefaultImpl() {
            return Stub.Proxy2.sDefaultImpl;
        }
    }

}
