/*
 * Binder plumbing for a single one-way method. The stub unpacks incoming transactions into
 * notifyResult on the receiving side, and the proxy packs the same arguments on the sending side.
 * Both sides must agree on the descriptor, the transaction code and the field order: token, type,
 * action, code, msg, then a flag followed by the Bundle only when the flag is nonzero.
 */
package com.tencent.wemeet.tmsdk.ipc;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Callback from the SDK's process to the host: a result for a service type and callback action
 * (both enum ordinals of {@link Const}). One-way.
 */
public interface IRemoteCallback extends IInterface {
    void notifyResult(int type, int action, int code, String msg, Bundle data) throws RemoteException;

    abstract class RemoteCallbackStub extends Binder implements IRemoteCallback {
        public RemoteCallbackStub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        public static IRemoteCallback asInterface(IBinder binder) {
            if (binder == null) return null;
            // A binder living in this process answers queryLocalInterface with the object itself,
            // so calls skip parceling; any other binder is wrapped in a proxy.
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IRemoteCallback) return (IRemoteCallback) local;
            return new RemoteCallbackProxy(binder);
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
                case TRANSACTION_notifyResult: {
                    // enforceInterface checks the token the proxy wrote with writeInterfaceToken
                    // and throws when a parcel for another interface arrives.
                    data.enforceInterface(DESCRIPTOR);
                    int type = data.readInt();
                    int action = data.readInt();
                    int resultCode = data.readInt();
                    String msg = data.readString();
                    // A flag of 0 stands for a null Bundle, and no Bundle bytes follow it.
                    Bundle bundle = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
                    notifyResult(type, action, resultCode, msg, bundle);
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        }

        private static class RemoteCallbackProxy implements IRemoteCallback {
            private final IBinder mRemote;

            RemoteCallbackProxy(IBinder remote) {
                mRemote = remote;
            }

            @Override public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public void notifyResult(int type, int action, int code, String msg, Bundle bundle) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(type);
                    _data.writeInt(action);
                    _data.writeInt(code);
                    _data.writeString(msg);
                    if (bundle != null) {
                        _data.writeInt(1);
                        bundle.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // FLAG_ONEWAY returns without waiting, so no reply parcel is passed and
                    // nothing the receiver does reaches this caller.
                    mRemote.transact(TRANSACTION_notifyResult, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    // Recycled in finally so the pooled parcel goes back even if a write or
                    // transact throws.
                    _data.recycle();
                }
            }
        }
    }

    String DESCRIPTOR = "com.tencent.wemeet.tmsdk.ipc.IRemoteCallback";

    int TRANSACTION_notifyResult = (IBinder.FIRST_CALL_TRANSACTION + 0);
}
