/*
 * Carries a view model's callbacks to its remote view over Binder. asInterface gives the
 * implementation itself for a local binder, or a Proxy for a remote one. Each Proxy method parcels
 * the interface token and the arguments and sends them one-way. Stub.onTransact checks the token,
 * reads the arguments in the same order and calls the matching method. Since every call is
 * one-way, the view model never waits for the view and never sees its exceptions.
 */
package com.tencent.wemeet.sdk.appcommon.remote;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import java.util.Map;

/**
 * A view model of the main process calling back its remote view in the web process. One-way.
 */
public interface ViewModelCallbackInterface extends IInterface {
    void onPropChanged(int name, Map<Object, Object> newValue) throws RemoteException;

    void showToast(Map<Object, Object> param) throws RemoteException;

    void onViewModelCreated(int viewModelId) throws RemoteException;

    abstract class Stub extends Binder implements ViewModelCallbackInterface {
        public Stub() {
            // attachInterface makes asInterface return this object directly when view and view
            // model share a process.
            this.attachInterface(this, DESCRIPTOR);
        }

        public static ViewModelCallbackInterface asInterface(IBinder binder) {
            if (binder == null) return null;
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof ViewModelCallbackInterface) return (ViewModelCallbackInterface) local;
            // A binder from another process is wrapped in a Proxy.
            return new Proxy(binder);
        }

        @Override public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_onPropChanged: {
                    // Throws SecurityException when the interface token is not this DESCRIPTOR.
                    data.enforceInterface(DESCRIPTOR);
                    int name = data.readInt();
                    // The map is rebuilt with the class loader of the concrete Stub subclass; a
                    // null map sent by Proxy arrives as null.
                    Map<Object, Object> newValue = (Map<Object, Object>) data.readHashMap(getClass().getClassLoader());
                    onPropChanged(name, newValue);
                    // No status is written, since the one-way sender passes no reply parcel.
                    return true;
                }
                case TRANSACTION_showToast: {
                    data.enforceInterface(DESCRIPTOR);
                    Map<Object, Object> param = (Map<Object, Object>) data.readHashMap(getClass().getClassLoader());
                    showToast(param);
                    return true;
                }
                case TRANSACTION_onViewModelCreated: {
                    data.enforceInterface(DESCRIPTOR);
                    int viewModelId = data.readInt();
                    onViewModelCreated(viewModelId);
                    return true;
                }
            }
            // Codes not handled above fall back to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements ViewModelCallbackInterface {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public void onPropChanged(int name, Map<Object, Object> newValue) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(name);
                    _data.writeMap(newValue);
                    // With FLAG_ONEWAY and a null reply, transact returns once the call is sent,
                    // and the Parcel is recycled straight away.
                    mRemote.transact(TRANSACTION_onPropChanged, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void showToast(Map<Object, Object> param) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeMap(param);
                    // Same one-way path as onPropChanged, with the map as the only argument.
                    mRemote.transact(TRANSACTION_showToast, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void onViewModelCreated(int viewModelId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The id is the only argument; no map accompanies it.
                    _data.writeInt(viewModelId);
                    mRemote.transact(TRANSACTION_onViewModelCreated, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }
        }
    }

    String DESCRIPTOR = "com.tencent.wemeet.sdk.appcommon.remote.ViewModelCallbackInterface";

    /**
     * Offsets 0, 1 and 2 must match the switch in onTransact, or calls reach the wrong method.
     */
    int TRANSACTION_onPropChanged = (IBinder.FIRST_CALL_TRANSACTION + 0);
    int TRANSACTION_showToast = (IBinder.FIRST_CALL_TRANSACTION + 1);
    int TRANSACTION_onViewModelCreated = (IBinder.FIRST_CALL_TRANSACTION + 2);
}
