/*
 * Carries calls from the main process to the web process over Binder. Stub.asInterface returns the
 * implementation itself for a local binder, or a Proxy for a remote one. The Proxy writes the
 * interface token and then each argument in a fixed order, and Stub.onTransact reads them back in
 * that order before calling the matching method. handleActionOnTime is synchronous, so the caller
 * blocks and a receiver exception is rethrown to it; the other two calls are one-way.
 */
package com.tencent.wemeet.sdk.appcommon.remote;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The web process as the main process calls it: web actions (with a result bundle filled in place when called in-process) and activity stack syncs.
 */
public interface RemoteProcessCallback extends IInterface {
    /**
     * Called in-process, the implementation receives the caller's own result Bundle and can fill
     * it. Across processes it receives an unmarshalled copy, and the reply carries only the
     * exception status.
     */
    void handleActionOnTime(int action, Bundle params, Bundle result) throws RemoteException;

    void handleActionDelay(int action, Bundle params) throws RemoteException;

    void handleAcvitivityStack(Bundle params) throws RemoteException;

    abstract class Stub extends Binder implements RemoteProcessCallback {
        public Stub() {
            // Registered under DESCRIPTOR so that asInterface in the same process returns this
            // object directly.
            this.attachInterface(this, DESCRIPTOR);
        }

        public static RemoteProcessCallback asInterface(IBinder binder) {
            if (binder == null) return null;
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof RemoteProcessCallback) return (RemoteProcessCallback) local;
            // A binder from another process has no local interface, so it is wrapped in a Proxy
            // that parcels every call.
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
                case TRANSACTION_handleActionOnTime: {
                    // Rejects, with SecurityException, a parcel whose interface token is not this
                    // DESCRIPTOR.
                    data.enforceInterface(DESCRIPTOR);
                    int action = data.readInt();
                    // A leading int marks presence: 1 is followed by the Bundle's contents, while
                    // 0 stands for null, as Proxy writes it.
                    Bundle params = (data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null);
                    Bundle result = (data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null);
                    handleActionOnTime(action, params, result);
                    // Only this synchronous case writes a status. The one-way cases below write
                    // nothing, since Proxy sends them with FLAG_ONEWAY and no reply parcel.
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_handleActionDelay: {
                    data.enforceInterface(DESCRIPTOR);
                    int action = data.readInt();
                    Bundle params = (data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null);
                    handleActionDelay(action, params);
                    return true;
                }
                case TRANSACTION_handleAcvitivityStack: {
                    data.enforceInterface(DESCRIPTOR);
                    Bundle params = (data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null);
                    handleAcvitivityStack(params);
                    return true;
                }
            }
            // Codes not listed here fall back to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements RemoteProcessCallback {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public void handleActionOnTime(int action, Bundle params, Bundle result) throws RemoteException {
                Parcel _data = Parcel.obtain();
                // Only this call needs a reply parcel, because it alone waits for the other side.
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(action);
                    if (params != null) {
                        _data.writeInt(1);
                        params.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    if (result != null) {
                        _data.writeInt(1);
                        result.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // Flags 0 makes transact block until onTransact returns; readException then
                    // rethrows any exception written in place of writeNoException.
                    mRemote.transact(TRANSACTION_handleActionOnTime, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    // Both parcels go back to the pool even when transact or readException throws.
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void handleActionDelay(int action, Bundle params) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(action);
                    if (params != null) {
                        _data.writeInt(1);
                        params.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // With FLAG_ONEWAY, transact returns once the call is sent, and a failure
                    // inside handleActionDelay never reaches this caller.
                    mRemote.transact(TRANSACTION_handleActionDelay, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void handleAcvitivityStack(Bundle params) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (params != null) {
                        _data.writeInt(1);
                        params.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    mRemote.transact(TRANSACTION_handleAcvitivityStack, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }
        }
    }

    String DESCRIPTOR = "com.tencent.wemeet.sdk.appcommon.remote.RemoteProcessCallback";

    /**
     * The offsets 0, 1 and 2 identify the three calls on both sides; changing one side alone would
     * route calls to the wrong case.
     */
    int TRANSACTION_handleActionOnTime = (IBinder.FIRST_CALL_TRANSACTION + 0);
    int TRANSACTION_handleActionDelay = (IBinder.FIRST_CALL_TRANSACTION + 1);
    int TRANSACTION_handleAcvitivityStack = (IBinder.FIRST_CALL_TRANSACTION + 2);
}
