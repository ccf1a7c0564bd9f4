/*
 * Lets another process reach the services through one Binder interface. Stub.asInterface yields
 * the implementation itself for a local binder, or a Proxy otherwise. Each Proxy method writes the
 * interface token and its arguments, sends a blocking transaction and rethrows any exception from
 * the reply. Stub.onTransact reads the arguments back in the same order, calls the implementation,
 * and writes the status followed by any result. Every call here is synchronous, including the void
 * ones. Subscriptions pass a ServiceEventCallback binder, over which later events travel the other
 * way.
 */
package com.tencent.wemeet.sdk.appcommon.remote;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import java.util.Map;

/**
 * The main process's services as the web process calls them: calls by service type and function id with map parameters, and event subscriptions.
 */
public interface ServiceInterface extends IInterface {
    /**
     * Waits for the receiver just as callSync does, but gets nothing back beyond any exception it
     * throws.
     */
    void call(int serviceType, int func, Map<Object, Object> params) throws RemoteException;

    /**
     * Returns the receiver's map. A null map arrives as null, because writeMap(null) writes a
     * length of -1 and readHashMap returns null for it.
     */
    Map<Object, Object> callSync(int serviceType, int func, Map<Object, Object> params) throws RemoteException;

    /**
     * The callback crosses as a binder, so the receiver can keep it and call onEvent later for
     * this service type and event id.
     */
    void subscribe(int serviceType, int event_id, ServiceEventCallback event_callback) throws RemoteException;

    /**
     * The call carries no callback, only the service type and event id pair used when subscribing.
     */
    void unsubscribe(int serviceType, int event_id) throws RemoteException;

    void returnToMainProcess(Bundle result) throws RemoteException;

    Map<Object, Object> queryPermissionString(String permission) throws RemoteException;

    void onWebViewActivityLanunch() throws RemoteException;

    abstract class Stub extends Binder implements ServiceInterface {
        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        public static ServiceInterface asInterface(IBinder binder) {
            if (binder == null) return null;
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            // Any other non-null binder is remote and gets a Proxy that parcels each call.
            if (local instanceof ServiceInterface) return (ServiceInterface) local;
            return new Proxy(binder);
        }

        @Override public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // Answering with the descriptor is how getInterfaceDescriptor works on a remote
                // binder of this type.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_call: {
                    // Throws SecurityException when the interface token is not this DESCRIPTOR,
                    // before any argument is read.
                    data.enforceInterface(DESCRIPTOR);
                    int serviceType = data.readInt();
                    int func = data.readInt();
                    Map<Object, Object> params = (Map<Object, Object>) data.readHashMap(getClass().getClassLoader());
                    call(serviceType, func, params);
                    // call returns nothing, yet it still writes a status so the blocking Proxy can
                    // rethrow an exception from the implementation.
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_callSync: {
                    data.enforceInterface(DESCRIPTOR);
                    int serviceType = data.readInt();
                    int func = data.readInt();
                    Map<Object, Object> params = (Map<Object, Object>) data.readHashMap(getClass().getClassLoader());
                    Map<Object, Object> _result = callSync(serviceType, func, params);
                    // The status must come before the map, because Proxy calls readException
                    // before readHashMap.
                    reply.writeNoException();
                    reply.writeMap(_result);
                    return true;
                }
                case TRANSACTION_subscribe: {
                    data.enforceInterface(DESCRIPTOR);
                    int serviceType = data.readInt();
                    int event_id = data.readInt();
                    // A null binder gives a null callback. A binder from another process becomes a
                    // ServiceEventCallback Proxy, while one from this process comes back as the
                    // subscriber's own object.
                    ServiceEventCallback event_callback = ServiceEventCallback.Stub.asInterface(data.readStrongBinder());
                    subscribe(serviceType, event_id, event_callback);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_unsubscribe: {
                    data.enforceInterface(DESCRIPTOR);
                    int serviceType = data.readInt();
                    int event_id = data.readInt();
                    unsubscribe(serviceType, event_id);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_returnToMainProcess: {
                    data.enforceInterface(DESCRIPTOR);
                    // 0 means the sender passed null; 1 is followed by the Bundle's contents.
                    Bundle result = (data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null);
                    returnToMainProcess(result);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_queryPermissionString: {
                    data.enforceInterface(DESCRIPTOR);
                    // readString returns null when the sender passed a null permission.
                    String permission = data.readString();
                    Map<Object, Object> _result = queryPermissionString(permission);
                    reply.writeNoException();
                    reply.writeMap(_result);
                    return true;
                }
                case TRANSACTION_onWebViewActivityLanunch: {
                    data.enforceInterface(DESCRIPTOR);
                    onWebViewActivityLanunch();
                    reply.writeNoException();
                    return true;
                }
            }
            // Other codes fall back to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements ServiceInterface {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public void call(int serviceType, int func, Map<Object, Object> params) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(serviceType);
                    _data.writeInt(func);
                    _data.writeMap(params);
                    // Flags 0: transact blocks until the receiver's onTransact has written its
                    // reply.
                    mRemote.transact(TRANSACTION_call, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public Map<Object, Object> callSync(int serviceType, int func, Map<Object, Object> params) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(serviceType);
                    _data.writeInt(func);
                    _data.writeMap(params);
                    mRemote.transact(TRANSACTION_callSync, _data, _reply, 0);
                    _reply.readException();
                    // The map is read after readException, so an exception from callSync is thrown
                    // here instead of a result being returned.
                    return (Map<Object, Object>) _reply.readHashMap(getClass().getClassLoader());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void subscribe(int serviceType, int event_id, ServiceEventCallback event_callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(serviceType);
                    _data.writeInt(event_id);
                    // A null callback is sent as a null binder, which the receiving side turns
                    // back into null.
                    _data.writeStrongBinder(event_callback != null ? event_callback.asBinder() : null);
                    mRemote.transact(TRANSACTION_subscribe, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void unsubscribe(int serviceType, int event_id) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(serviceType);
                    _data.writeInt(event_id);
                    mRemote.transact(TRANSACTION_unsubscribe, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void returnToMainProcess(Bundle result) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (result != null) {
                        _data.writeInt(1);
                        result.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    mRemote.transact(TRANSACTION_returnToMainProcess, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public Map<Object, Object> queryPermissionString(String permission) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(permission);
                    mRemote.transact(TRANSACTION_queryPermissionString, _data, _reply, 0);
                    _reply.readException();
                    // Same reply layout as callSync: the status first, then the map, which may be
                    // null.
                    return (Map<Object, Object>) _reply.readHashMap(getClass().getClassLoader());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onWebViewActivityLanunch() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Only the interface token travels, but the call still blocks and rethrows
                    // exceptions.
                    mRemote.transact(TRANSACTION_onWebViewActivityLanunch, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    // Both parcels are recycled in finally, even when transact or readException
                    // throws.
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }

    String DESCRIPTOR = "com.tencent.wemeet.sdk.appcommon.remote.ServiceInterface";

    /**
     * Offsets 0 to 6 number the seven calls in declaration order; Proxy and Stub must use the same
     * values.
     */
    int TRANSACTION_call = (IBinder.FIRST_CALL_TRANSACTION + 0);
    int TRANSACTION_callSync = (IBinder.FIRST_CALL_TRANSACTION + 1);
    int TRANSACTION_subscribe = (IBinder.FIRST_CALL_TRANSACTION + 2);
    int TRANSACTION_unsubscribe = (IBinder.FIRST_CALL_TRANSACTION + 3);
    int TRANSACTION_returnToMainProcess = (IBinder.FIRST_CALL_TRANSACTION + 4);
    int TRANSACTION_queryPermissionString = (IBinder.FIRST_CALL_TRANSACTION + 5);
    int TRANSACTION_onWebViewActivityLanunch = (IBinder.FIRST_CALL_TRANSACTION + 6);
}
