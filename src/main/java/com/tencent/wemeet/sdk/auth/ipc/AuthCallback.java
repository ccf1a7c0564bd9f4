/*
 * Defines a Binder contract for four notifications about one authorization, all sent one-way.
 * Proxy transacts with FLAG_ONEWAY and no reply Parcel, so the sender does not wait and never sees
 * exceptions thrown by the receiver. Stub's onTransact reads each call's arguments in the order
 * Proxy wrote them and writes nothing back. Every outgoing Parcel is built by obtain, which puts
 * the interface token first, and is released by send.
 */
package com.tencent.wemeet.sdk.auth.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The auth service (WxLoginService) calling back its client with the progress of one authorization.
 * One-way.
 */
public interface AuthCallback extends IInterface {
    void onAuthStart() throws RemoteException;

    void onAuthCancel() throws RemoteException;

    void onAuthError(int code, String detail) throws RemoteException;

    void onAuthSuccess(String authCode) throws RemoteException;

    abstract class Stub extends Binder implements AuthCallback {
        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        public static AuthCallback asInterface(IBinder binder) {
            if (binder == null) return null;
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof AuthCallback) return (AuthCallback) local;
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
                case TRANSACTION_onAuthStart:
                    // No writeNoException follows, because the caller sent this one-way and reads
                    // no reply.
                    data.enforceInterface(DESCRIPTOR);
                    onAuthStart();
                    return true;
                case TRANSACTION_onAuthCancel:
                    data.enforceInterface(DESCRIPTOR);
                    onAuthCancel();
                    return true;
                case TRANSACTION_onAuthError: {
                    data.enforceInterface(DESCRIPTOR);
                    // The int is read before the String, matching the order onAuthError writes
                    // them; swapping either side corrupts both values.
                    int errorCode = data.readInt();
                    String detail = data.readString();
                    onAuthError(errorCode, detail);
                    return true;
                }
                case TRANSACTION_onAuthSuccess:
                    data.enforceInterface(DESCRIPTOR);
                    // A null authCode written by the sender round-trips through writeString and
                    // readString and arrives as null.
                    onAuthSuccess(data.readString());
                    return true;
            }
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements AuthCallback {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public void onAuthStart() throws RemoteException {
                send(TRANSACTION_onAuthStart, obtain());
            }

            @Override
            public void onAuthCancel() throws RemoteException {
                send(TRANSACTION_onAuthCancel, obtain());
            }

            @Override
            public void onAuthError(int code, String detail) throws RemoteException {
                Parcel _data = obtain();
                _data.writeInt(code);
                _data.writeString(detail);
                send(TRANSACTION_onAuthError, _data);
            }

            @Override
            public void onAuthSuccess(String authCode) throws RemoteException {
                Parcel _data = obtain();
                _data.writeString(authCode);
                send(TRANSACTION_onAuthSuccess, _data);
            }

            /**
             * Starts every outgoing Parcel with the token that the receiver's enforceInterface
             * checks; the caller appends its arguments afterwards.
             */
            private static Parcel obtain() {
                Parcel _data = Parcel.obtain();
                _data.writeInterfaceToken(DESCRIPTOR);
                return _data;
            }

            /**
             * Transacts one-way with a null reply, so the call returns once the transaction is
             * queued. The finally block recycles the Parcel even when transact throws.
             */
            private void send(int code, Parcel _data) throws RemoteException {
                try {
                    mRemote.transact(code, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }
        }
    }

    /**
     * This descriptor must be identical in both processes; otherwise enforceInterface rejects
     * every notification.
     */
    String DESCRIPTOR = "com.tencent.wemeet.sdk.auth.ipc.AuthCallback";

    /**
     * These codes fix the wire protocol; sender and receiver must assign the same number to each
     * method.
     */
    int TRANSACTION_onAuthStart = (IBinder.FIRST_CALL_TRANSACTION + 0);
    int TRANSACTION_onAuthCancel = (IBinder.FIRST_CALL_TRANSACTION + 1);
    int TRANSACTION_onAuthError = (IBinder.FIRST_CALL_TRANSACTION + 2);
    int TRANSACTION_onAuthSuccess = (IBinder.FIRST_CALL_TRANSACTION + 3);
}
