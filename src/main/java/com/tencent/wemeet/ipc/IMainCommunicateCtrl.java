/*
 * Binder interface with three calls; Stub.onTransact dispatches them by transaction code, and
 * Proxy encodes their arguments in the order the Stub reads them. connect and registerCallback are
 * two-way, so the caller blocks until the main side returns and then reads an exception header
 * from the reply. sendMessage is one-way. It carries a factory class name, an optional Bundle and
 * an ICreateBinderCallback binder, and its result comes back later through that callback's
 * createBinder, not through a reply.
 */
package com.tencent.wemeet.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.Bundle;

/**
 * The main process as a remote process sees it: wait until it is ready, register the remote side, and ask it to create a binder with one of its factories.
 */
public interface IMainCommunicateCtrl extends IInterface {
    void connect() throws RemoteException;

    void registerCallback(int remoteId, IRemoteCommunicateCtrl remoteCommunicateCtrl) throws RemoteException;

    void sendMessage(String factoryClsName, Bundle bundle, ICreateBinderCallback callback) throws RemoteException;

    abstract class Stub extends Binder implements IMainCommunicateCtrl {
        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        public static IMainCommunicateCtrl asInterface(IBinder binder) {
            if (binder == null) return null;
            // A caller in the same process gets the Stub object directly; only a caller in another
            // process gets a Proxy.
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IMainCommunicateCtrl) return (IMainCommunicateCtrl) local;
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
                case TRANSACTION_connect: {
                    data.enforceInterface(DESCRIPTOR);
                    connect();
                    // Writes the empty exception header that the Proxy's readException reads
                    // first; both sides have to keep this layout.
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_registerCallback: {
                    data.enforceInterface(DESCRIPTOR);
                    // Reads in the order the Proxy wrote: the int id first, then the binder, which
                    // asInterface turns into a Proxy for the remote process, or null if null was
                    // sent.
                    registerCallback(data.readInt(), IRemoteCommunicateCtrl.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_sendMessage: {
                    data.enforceInterface(DESCRIPTOR);
                    // The Bundle arrives behind an int marker, where 0 means null and any other
                    // value means a Bundle follows. Nothing goes into reply because the call is
                    // one-way.
                    sendMessage(data.readString(), (data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null), ICreateBinderCallback.Stub.asInterface(data.readStrongBinder()));
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements IMainCommunicateCtrl {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public void connect() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_connect, _data, _reply, 0);
                    // readException rethrows an exception that the Stub side recorded in the
                    // reply; with none, connect returns after the main side has finished.
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void registerCallback(int remoteId, IRemoteCommunicateCtrl remoteCommunicateCtrl) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(remoteId);
                    // A null controller is sent as a null binder and arrives as null in
                    // registerCallback.
                    _data.writeStrongBinder(remoteCommunicateCtrl != null ? remoteCommunicateCtrl.asBinder() : null);
                    mRemote.transact(TRANSACTION_registerCallback, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void sendMessage(String factoryClsName, Bundle bundle, ICreateBinderCallback callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(factoryClsName);
                    // The 1/0 marker lets the Stub tell a null Bundle apart from an empty one.
                    if (bundle != null) {
                        _data.writeInt(1);
                        bundle.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    // One-way, so no reply parcel is obtained and the call returns once the
                    // transaction is queued; the caller learns the outcome only when
                    // callback.createBinder is invoked.
                    mRemote.transact(TRANSACTION_sendMessage, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }
        }
    }

    String DESCRIPTOR = "com.tencent.wemeet.ipc.IMainCommunicateCtrl";

    /**
     * Codes are offsets from FIRST_CALL_TRANSACTION; both the Stub switch and the Proxy use these
     * constants, so a call is routed by its position here.
     */
    int TRANSACTION_connect = (IBinder.FIRST_CALL_TRANSACTION + 0);
    int TRANSACTION_registerCallback = (IBinder.FIRST_CALL_TRANSACTION + 1);
    int TRANSACTION_sendMessage = (IBinder.FIRST_CALL_TRANSACTION + 2);
}
