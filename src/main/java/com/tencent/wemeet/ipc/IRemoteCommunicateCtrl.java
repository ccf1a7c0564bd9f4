/*
 * Binder interface with one one-way call, createRemoteBinder, which mirrors sendMessage of
 * IMainCommunicateCtrl in the opposite direction: the same three arguments are parceled in the
 * same order. The Proxy sends and returns at once. The Stub reads the name, the optional Bundle
 * and the callback binder and hands them to the implementation, whose answer can travel back only
 * through the callback, since no reply is written.
 */
package com.tencent.wemeet.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.Bundle;

/**
 * A remote process as the main process sees it: asked to create a binder with one of its factories.
 */
public interface IRemoteCommunicateCtrl extends IInterface {
    void createRemoteBinder(String factoryClsName, Bundle bundle, ICreateBinderCallback callback) throws RemoteException;

    abstract class Stub extends Binder implements IRemoteCommunicateCtrl {
        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        public static IRemoteCommunicateCtrl asInterface(IBinder binder) {
            if (binder == null) return null;
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IRemoteCommunicateCtrl) return (IRemoteCommunicateCtrl) local;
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
                case TRANSACTION_createRemoteBinder: {
                    data.enforceInterface(DESCRIPTOR);
                    // Reads must match the Proxy's order of string, then int marker with a Bundle
                    // when nonzero, then binder; any other order would misread the parcel.
                    createRemoteBinder(data.readString(), (data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null), ICreateBinderCallback.Stub.asInterface(data.readStrongBinder()));
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements IRemoteCommunicateCtrl {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public void createRemoteBinder(String factoryClsName, Bundle bundle, ICreateBinderCallback callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(factoryClsName);
                    if (bundle != null) {
                        _data.writeInt(1);
                        // writeToParcel with flags 0 writes the Bundle's contents right after the
                        // marker, where Bundle.CREATOR on the Stub side reads them back.
                        bundle.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    // A null reply goes with FLAG_ONEWAY, and transact does not wait for
                    // createRemoteBinder to run.
                    mRemote.transact(TRANSACTION_createRemoteBinder, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }
        }
    }

    String DESCRIPTOR = "com.tencent.wemeet.ipc.IRemoteCommunicateCtrl";

    /**
     * The only call code of this interface; any other code falls through to Binder.onTransact.
     */
    int TRANSACTION_createRemoteBinder = (IBinder.FIRST_CALL_TRANSACTION + 0);
}
