/*
 * Defines a single two-way Binder call, create, through which a client asks a service to build a
 * view model and receives the resulting remote object. The client passes a string, an int id, an
 * int array of property ids and its own callback binder. Stub.onTransact unpacks these in that
 * order, calls create, and writes back a no-exception marker followed by the result's binder.
 * Proxy.create blocks until that reply arrives, rethrows any exception recorded in it and wraps
 * the returned binder with IRemoteViewModel.Stub.asInterface. As in the callbacks interface, a
 * failed transact falls back to a default implementation set once per process.
 */
package com.tencent.wemeet.sdk.appcommon;

import android.os.Parcel;
import android.os.RemoteException;

public interface IRemoteViewModelLifecycle extends android.os.IInterface
{
    /** Local-side IPC implementation stub class. */
    public static abstract class Stub extends android.os.Binder implements IRemoteViewModelLifecycle
    {
        private static final String DESCRIPTOR = "com.tencent.wemeet.sdk.appcommon.IRemoteViewModelLifecycle";
        /** Construct the stub at attach it to the interface. */
        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }
        /**
         * Cast an IBinder object into an com.tencent.wemeet.sdk.appcommon.IRemoteViewModelLifecycle interface,
         * generating a proxy if needed.
         */
        public static IRemoteViewModelLifecycle asInterface(android.os.IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof IRemoteViewModelLifecycle))) {
                return ((IRemoteViewModelLifecycle) iin);
            }
            return new Proxy(obj);
        }

        public android.os.IBinder asBinder() {
            return this;
        }

        /**
         * The only method code; both sides must use 1 for create or the call reaches Binder's
         * default handling instead.
         */
        static final int TRANSACTION_create = 1;

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            final String descriptor = DESCRIPTOR;
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString(descriptor);
                    return true;
                }
                case TRANSACTION_create: {
                    data.enforceInterface(descriptor);
                    String _arg0;
                    _arg0 = data.readString();
                    int _arg1;
                    _arg1 = data.readInt();
                    int[] _arg2;
                    // createIntArray reads the length written by writeIntArray, so a null propIds
                    // on the caller's side arrives here as null and an empty array as an empty
                    // array.
                    _arg2 = data.createIntArray();
                    IRemoteViewModelCallbacks _arg3;
                    // The callback binder becomes the local object when both sides share a process
                    // and a callbacks Proxy otherwise; a null binder yields a null callbacks
                    // argument.
                    _arg3 = IRemoteViewModelCallbacks.Stub.asInterface(data.readStrongBinder());
                    IRemoteViewModel _result = this.create(_arg0, _arg1, _arg2, _arg3);
                    // The no-exception marker must precede the result because Proxy calls
                    // readException before reading the binder.
                    reply.writeNoException();
                    // A null view model is sent as a null binder, which Proxy turns back into
                    // null.
                    reply.writeStrongBinder(((_result != null) ? _result.asBinder() : null));
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements IRemoteViewModelLifecycle
        {
            private android.os.IBinder mRemote;
            Proxy(android.os.IBinder remote) {
                mRemote = remote;
            }

            public android.os.IBinder asBinder() {
                return mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            public IRemoteViewModel create(String viewModelInterface, int viewModelId, int[] propIds, IRemoteViewModelCallbacks callbacks) throws RemoteException
            {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                IRemoteViewModel _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(viewModelInterface);
                    _data.writeInt(viewModelId);
                    _data.writeIntArray(propIds);
                    _data.writeStrongBinder((((callbacks != null)) ? (callbacks.asBinder()) : (null)));
                    // Flags 0 makes this a blocking call: transact returns only after the receiver
                    // has filled _reply.
                    boolean _status = mRemote.transact(Stub.TRANSACTION_create, _data, _reply, 0);
                    // On a failed transact with a default set, its result is returned directly;
                    // the finally block still recycles both parcels.
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().create(viewModelInterface, viewModelId, propIds, callbacks);
                    }
                    // Throws the exception the receiver recorded, if any, before the result is
                    // read.
                    _reply.readException();
                    _result = IRemoteViewModel.Stub.asInterface(_reply.readStrongBinder());
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Shared by every Lifecycle Proxy in the process and separate from the callbacks
             * interface's fallback.
             */
            public static IRemoteViewModelLifecycle sDefaultImpl;
        }

        /**
         * Same once-only rule as the callbacks version: null returns false, and any call after a
         * value is stored throws IllegalStateException.
         */
        public static boolean setDefaultImpl(IRemoteViewModelLifecycle impl) {
            // Only one user of this interface can use this function
            // at a time. This is a heuristic to detect if two different
            // users in the same process use this function.
            if (Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            if ((impl != null)) {
                Proxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        public static IRemoteViewModelLifecycle getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }
    }

    /**
     * create returns null and asBinder returns null, so callers of a Default receive no view
     * model.
     */
    class Default implements IRemoteViewModelLifecycle
    {
        public android.os.IBinder asBinder() {
            return null;
        }

        public IRemoteViewModel create(String viewModelInterface, int viewModelId, int[] propIds, IRemoteViewModelCallbacks callbacks) throws RemoteException
        {
            return null;
        }
    }

    /**
     * Blocks the caller until the receiver returns; the result may be null.
     */
    public IRemoteViewModel create(String viewModelInterface, int viewModelId, int[] propIds, IRemoteViewModelCallbacks callbacks) throws RemoteException;
}
