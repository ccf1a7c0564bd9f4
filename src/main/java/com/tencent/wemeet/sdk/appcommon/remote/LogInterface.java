/*
 * Carries log records over Binder. Stub.asInterface turns a binder into the implementing object
 * itself when it is local, and otherwise into a Proxy that flattens the map into a Parcel and
 * sends it one-way. On the receiving side, Stub.onTransact checks the interface token, rebuilds
 * the map and calls log, so the sender neither waits nor sees the receiver's exceptions.
 */
package com.tencent.wemeet.sdk.appcommon.remote;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import java.util.Map;

/**
 * Writes a log record of the web process through the main process's logger. One-way.
 */
public interface LogInterface extends IInterface {
    void log(Map<Object, Object> params) throws RemoteException;

    abstract class Stub extends Binder implements LogInterface {
        public Stub() {
            // Registering under DESCRIPTOR lets queryLocalInterface in asInterface find this
            // object when the binder is local, so no parcelling happens.
            this.attachInterface(this, DESCRIPTOR);
        }

        public static LogInterface asInterface(IBinder binder) {
            if (binder == null) return null;
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof LogInterface) return (LogInterface) local;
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
                case TRANSACTION_log: {
                    // Throws SecurityException unless the sender wrote this DESCRIPTOR with
                    // writeInterfaceToken.
                    data.enforceInterface(DESCRIPTOR);
                    Map<Object, Object> params = (Map<Object, Object>) data.readHashMap(getClass().getClassLoader());
                    log(params);
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements LogInterface {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public void log(Map<Object, Object> params) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeMap(params);
                    // With FLAG_ONEWAY and no reply parcel, transact returns without waiting for
                    // log to run, so the Parcel is recycled at once.
                    mRemote.transact(TRANSACTION_log, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }
        }
    }

    String DESCRIPTOR = "com.tencent.wemeet.sdk.appcommon.remote.LogInterface";

    /**
     * Proxy and Stub must agree on this code; any other code falls through to Binder's default
     * handling.
     */
    int TRANSACTION_log = (IBinder.FIRST_CALL_TRANSACTION + 0);
}
