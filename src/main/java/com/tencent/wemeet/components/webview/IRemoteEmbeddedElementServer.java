/*
 * Defines one cross-process call, createElement, in the usual Binder form. A caller wraps an
 * IBinder with Stub.asInterface, and the Proxy writes the class and attribute map into a Parcel.
 * The receiving Stub reads them back in the same order, calls its own createElement and writes
 * back the resulting element's binder, which the Proxy wraps as a RemoteEmbeddedElement.
 */
package com.tencent.wemeet.components.webview;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.tencent.wemeet.sdk.parcel.ParcelableClass;

import java.util.Map;

/**
 * Binder interface of the process that hosts embedded elements: creates an element of the given
 * class with the given attributes and hands back its binder.
 */
public interface IRemoteEmbeddedElementServer extends IInterface {
    RemoteEmbeddedElement createElement(ParcelableClass elementClass, Map map) throws RemoteException;

    abstract class Stub extends Binder implements IRemoteEmbeddedElementServer {
        public Stub() {
            // Registering this object under DESCRIPTOR lets queryLocalInterface in the same
            // process return it directly.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Null gives null, a binder from the same process is returned as the local object with no
         * parceling, and any other binder is wrapped in a Proxy.
         */
        public static IRemoteEmbeddedElementServer asInterface(IBinder binder) {
            if (binder == null) return null;
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IRemoteEmbeddedElementServer) return (IRemoteEmbeddedElementServer) local;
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
                case TRANSACTION_createElement: {
                    // Checks the interface token the Proxy wrote first; a token that does not
                    // match makes the call fail.
                    data.enforceInterface(DESCRIPTOR);
                    // A leading 0 stands for a null class; any other int means a ParcelableClass
                    // follows.
                    ParcelableClass elementClass =
                            data.readInt() != 0 ? ParcelableClass.CREATOR.createFromParcel(data) : null;
                    Map map = data.readHashMap(getClass().getClassLoader());
                    RemoteEmbeddedElement element = createElement(elementClass, map);
                    reply.writeNoException();
                    // A null element is sent as a null binder, which the Proxy's asInterface turns
                    // back into null.
                    reply.writeStrongBinder(element != null ? element.asBinder() : null);
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements IRemoteEmbeddedElementServer {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public RemoteEmbeddedElement createElement(ParcelableClass elementClass, Map map) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    // The write order (token, flag with class, map) must match the Stub's reads
                    // exactly.
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (elementClass != null) {
                        _data.writeInt(1);
                        elementClass.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    _data.writeMap(map);
                    mRemote.transact(TRANSACTION_createElement, _data, _reply, 0);
                    // Rethrows here any exception the remote side wrote in place of
                    // writeNoException.
                    _reply.readException();
                    return RemoteEmbeddedElement.Stub.asInterface(_reply.readStrongBinder());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }

    String DESCRIPTOR = "com.tencent.wemeet.components.webview.IRemoteEmbeddedElementServer";

    int TRANSACTION_createElement = (IBinder.FIRST_CALL_TRANSACTION + 0);
}
