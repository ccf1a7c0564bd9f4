/*
 * Declares a Binder contract through which one process drives view models held in another, each
 * addressed by an integer id. Stub is the receiving side: its onTransact reads each call's
 * arguments from the incoming Parcel in exactly the order Proxy wrote them, then dispatches to the
 * abstract method. Proxy is the calling side: it writes the interface token and arguments,
 * transacts synchronously and rethrows any exception the remote method reported. Both sides must
 * agree on DESCRIPTOR, the TRANSACTION_ codes and the argument order. asInterface chooses between
 * calling a local object directly and wrapping a remote binder in a Proxy.
 */
package com.tencent.wemeet.sdk.appcommon.remote;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import java.util.Map;

/**
 * View models of the main process as the web process drives them, by view model id.
 */
public interface ViewModelInterface extends IInterface {
    /**
     * Each of these seven methods returns only after the remote side has run it, because Proxy
     * transacts with flags 0. A RemoteException signals that the call failed to cross, for example
     * when the other process has died.
     */
    void attach(int id, int navigatorContextId) throws RemoteException;

    void onNewIntent(int id, int navigatorContextId) throws RemoteException;

    void destroy(int id, int navigatorContextId) throws RemoteException;

    void resume(int id) throws RemoteException;

    /**
     * params travels as a Parcel map, so every key and value must be a type Parcel.writeValue
     * accepts; a null map arrives as null.
     */
    void handle(int viewModelId, int action, Map<Object, Object> params) throws RemoteException;

    void bindProp(int id, int prop) throws RemoteException;

    /**
     * The callback crosses as a strong binder, so the receiver gets an object through which it can
     * call back into the caller's process.
     */
    void createViewModel(int viewType, ViewModelCallbackInterface callback) throws RemoteException;

    /**
     * A receiving process subclasses Stub and implements the seven methods; the Stub itself is the
     * binder that is handed out.
     */
    abstract class Stub extends Binder implements ViewModelInterface {
        public Stub() {
            // Registering this object under DESCRIPTOR lets queryLocalInterface find it, so an
            // in-process asInterface skips parceling altogether.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * A null binder gives null. A binder living in this process returns the Stub itself, so
         * its calls run directly on the caller's thread. Any other binder is wrapped in a Proxy.
         */
        public static ViewModelInterface asInterface(IBinder binder) {
            if (binder == null) return null;
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof ViewModelInterface) return (ViewModelInterface) local;
            return new Proxy(binder);
        }

        @Override public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Codes not matched here fall through to Binder.onTransact, which handles the
            // framework's own codes and returns false for unknown ones.
            switch (code) {
                // Answers the framework's descriptor query so a caller can check which interface
                // this binder implements.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_attach: {
                    // Checks that the token Proxy wrote first equals DESCRIPTOR; a mismatch throws
                    // instead of reading arguments meant for another interface.
                    data.enforceInterface(DESCRIPTOR);
                    int id = data.readInt();
                    int navigatorContextId = data.readInt();
                    attach(id, navigatorContextId);
                    // Marks success in the reply; Proxy's readException consumes this marker. If
                    // the method throws instead, the binder framework writes the exception into
                    // the reply for Proxy to rethrow.
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onNewIntent: {
                    data.enforceInterface(DESCRIPTOR);
                    int id = data.readInt();
                    int navigatorContextId = data.readInt();
                    onNewIntent(id, navigatorContextId);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_destroy: {
                    data.enforceInterface(DESCRIPTOR);
                    int id = data.readInt();
                    int navigatorContextId = data.readInt();
                    destroy(id, navigatorContextId);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_resume: {
                    data.enforceInterface(DESCRIPTOR);
                    int id = data.readInt();
                    resume(id);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_handle: {
                    data.enforceInterface(DESCRIPTOR);
                    int viewModelId = data.readInt();
                    int action = data.readInt();
                    // readHashMap resolves Parcelable and Serializable values with the Stub's
                    // class loader; the cast to Map<Object, Object> is unchecked.
                    Map<Object, Object> params = (Map<Object, Object>) data.readHashMap(getClass().getClassLoader());
                    handle(viewModelId, action, params);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_bindProp: {
                    data.enforceInterface(DESCRIPTOR);
                    int id = data.readInt();
                    int prop = data.readInt();
                    bindProp(id, prop);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_createViewModel: {
                    data.enforceInterface(DESCRIPTOR);
                    int viewType = data.readInt();
                    // The binder written by the Proxy is turned back into a callback interface
                    // object before it reaches createViewModel.
                    ViewModelCallbackInterface callback = ViewModelCallbackInterface.Stub.asInterface(data.readStrongBinder());
                    createViewModel(viewType, callback);
                    reply.writeNoException();
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * Every method obtains two pooled Parcels and writes the token followed by the arguments
         * in the order onTransact reads them. It then blocks in transact and lets readException
         * rethrow any remote failure.
         */
        private static class Proxy implements ViewModelInterface {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public void attach(int id, int navigatorContextId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(id);
                    _data.writeInt(navigatorContextId);
                    mRemote.transact(TRANSACTION_attach, _data, _reply, 0);
                    // Rethrows an exception that the remote method wrote into the reply; on
                    // success it simply consumes the no-exception marker.
                    _reply.readException();
                } finally {
                    // Recycling in finally returns both Parcels to the pool even when transact or
                    // readException throws; neither may be used afterwards.
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onNewIntent(int id, int navigatorContextId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(id);
                    _data.writeInt(navigatorContextId);
                    mRemote.transact(TRANSACTION_onNewIntent, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void destroy(int id, int navigatorContextId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(id);
                    _data.writeInt(navigatorContextId);
                    mRemote.transact(TRANSACTION_destroy, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void resume(int id) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(id);
                    mRemote.transact(TRANSACTION_resume, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void handle(int viewModelId, int action, Map<Object, Object> params) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(viewModelId);
                    _data.writeInt(action);
                    // writeMap fails on a key or value that Parcel cannot marshal, so such a call
                    // throws here, before anything is sent.
                    _data.writeMap(params);
                    mRemote.transact(TRANSACTION_handle, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void bindProp(int id, int prop) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(id);
                    _data.writeInt(prop);
                    mRemote.transact(TRANSACTION_bindProp, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void createViewModel(int viewType, ViewModelCallbackInterface callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(viewType);
                    // A null callback is sent as a null binder. A local Stub passes itself, so the
                    // receiver can call back into this process.
                    _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    mRemote.transact(TRANSACTION_createViewModel, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }

    /**
     * The token both processes must share. If the strings differ, enforceInterface rejects every
     * call.
     */
    String DESCRIPTOR = "com.tencent.wemeet.sdk.appcommon.remote.ViewModelInterface";

    /**
     * Codes start at FIRST_CALL_TRANSACTION, below which the framework's reserved codes live.
     * Sender and receiver must number the methods identically, so reordering these values changes
     * the wire protocol.
     */
    int TRANSACTION_attach = (IBinder.FIRST_CALL_TRANSACTION + 0);
    int TRANSACTION_onNewIntent = (IBinder.FIRST_CALL_TRANSACTION + 1);
    int TRANSACTION_destroy = (IBinder.FIRST_CALL_TRANSACTION + 2);
    int TRANSACTION_resume = (IBinder.FIRST_CALL_TRANSACTION + 3);
    int TRANSACTION_handle = (IBinder.FIRST_CALL_TRANSACTION + 4);
    int TRANSACTION_bindProp = (IBinder.FIRST_CALL_TRANSACTION + 5);
    int TRANSACTION_createViewModel = (IBinder.FIRST_CALL_TRANSACTION + 6);
}
