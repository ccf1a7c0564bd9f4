/*
 * Binder interface for a single call, createBinder, in the usual Stub/Proxy shape: the receiving
 * side extends Stub and implements createBinder, and the sending side gets a Proxy from
 * asInterface and calls it. The Proxy writes the interface token and then the binder into a parcel
 * and sends it one-way, so the caller neither waits nor reads a reply. The Stub checks the token
 * before handing the binder it read to the implementation.
 */
package com.tencent.wemeet.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Answers a binder request with the binder that a factory created (null when it could not). One-way.
 */
public interface ICreateBinderCallback extends IInterface {
    void createBinder(IBinder binder) throws RemoteException;

    abstract class Stub extends Binder implements ICreateBinderCallback {
        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        public static ICreateBinderCallback asInterface(IBinder binder) {
            if (binder == null) return null;
            // In the same process queryLocalInterface returns the Stub itself, so calls skip
            // parceling; otherwise the binder is wrapped in a Proxy.
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof ICreateBinderCallback) return (ICreateBinderCallback) local;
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
                case TRANSACTION_createBinder: {
                    // A token that differs from DESCRIPTOR makes enforceInterface throw, so a
                    // parcel written for another interface is rejected before anything is read.
                    data.enforceInterface(DESCRIPTOR);
                    // No reply is written, because the Proxy sends this call one-way and passes no
                    // reply parcel.
                    createBinder(data.readStrongBinder());
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements ICreateBinderCallback {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public void createBinder(IBinder binder) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeStrongBinder(binder);
                    // FLAG_ONEWAY with a null reply: transact returns without waiting for the
                    // other side to run createBinder, and nothing it throws comes back to this
                    // caller.
                    mRemote.transact(TRANSACTION_createBinder, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }
        }
    }

    String DESCRIPTOR = "com.tencent.wemeet.ipc.ICreateBinderCallback";

    int TRANSACTION_createBinder = (IBinder.FIRST_CALL_TRANSACTION + 0);
}
