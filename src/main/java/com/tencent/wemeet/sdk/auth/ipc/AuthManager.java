/*
 * Defines a single Binder call, requestAuth, which carries a callback binder to the auth service.
 * Proxy transacts it one-way, so the caller returns at once and receives no result or exception;
 * the service reports back later through the callback. On the receiving side, AuthServiceStub
 * rebuilds the callback with AuthCallback.Stub.asInterface. That yields the callback object itself
 * within one process and a one-way AuthCallback proxy across processes.
 */
package com.tencent.wemeet.sdk.auth.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The auth service bound by clients of another process: requestAuth starts an authorization whose
 * progress comes back through the given callback.
 */
public interface AuthManager extends IInterface {
    void requestAuth(AuthCallback callback) throws RemoteException;

    /**
     * The service subclasses this stub and implements requestAuth; asInterface gives clients a
     * direct object or a Proxy.
     */
    abstract class AuthServiceStub extends Binder implements AuthManager {
        public AuthServiceStub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        public static AuthManager asInterface(IBinder binder) {
            if (binder == null) return null;
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof AuthManager) return (AuthManager) local;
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
                case TRANSACTION_requestAuth:
                    data.enforceInterface(DESCRIPTOR);
                    // A null binder becomes a null callback, because AuthCallback.Stub.asInterface
                    // returns null for null.
                    requestAuth(AuthCallback.Stub.asInterface(data.readStrongBinder()));
                    return true;
            }
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements AuthManager {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public void requestAuth(AuthCallback callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // A local AuthCallback.Stub passes itself as the binder, so the service can
                    // reach back into the caller's process.
                    _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    // The call is one-way, so there is no reply Parcel and no readException, and
                    // failures inside requestAuth never reach the caller.
                    mRemote.transact(TRANSACTION_requestAuth, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }
        }
    }

    String DESCRIPTOR = "com.tencent.wemeet.sdk.auth.ipc.AuthManager";

    int TRANSACTION_requestAuth = (IBinder.FIRST_CALL_TRANSACTION + 0);
}
