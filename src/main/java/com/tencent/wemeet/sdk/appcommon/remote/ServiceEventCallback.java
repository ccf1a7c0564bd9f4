/*
 * Delivers service events to a subscriber over Binder. The subscriber passes a Stub to
 * ServiceInterface.subscribe, which carries it as a strong binder. The receiving side turns that
 * binder into a callback with asInterface. Each onEvent call through a Proxy flattens the map into
 * a Parcel and sends it one-way, and Stub.onTransact checks the token, rebuilds the map and calls
 * onEvent.
 */
package com.tencent.wemeet.sdk.appcommon.remote;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import java.util.Map;

/**
 * An event of a service in the main process, delivered to the web process. One-way.
 */
public interface ServiceEventCallback extends IInterface {
    void onEvent(Map<Object, Object> params) throws RemoteException;

    abstract class Stub extends Binder implements ServiceEventCallback {
        public Stub() {
            // attachInterface lets a subscriber in the same process as the service be called
            // directly, with no parcelling.
            this.attachInterface(this, DESCRIPTOR);
        }

        public static ServiceEventCallback asInterface(IBinder binder) {
            if (binder == null) return null;
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof ServiceEventCallback) return (ServiceEventCallback) local;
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
                case TRANSACTION_onEvent: {
                    data.enforceInterface(DESCRIPTOR);
                    // Values are unmarshalled with the class loader of the concrete Stub subclass.
                    Map<Object, Object> params = (Map<Object, Object>) data.readHashMap(getClass().getClassLoader());
                    onEvent(params);
                    // No reply is written: the sender makes this call one-way with no reply
                    // parcel.
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements ServiceEventCallback {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public void onEvent(Map<Object, Object> params) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeMap(params);
                    // One-way: the sender does not wait for the subscriber, and exceptions thrown
                    // by onEvent stay on the receiving side.
                    mRemote.transact(TRANSACTION_onEvent, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }
        }
    }

    String DESCRIPTOR = "com.tencent.wemeet.sdk.appcommon.remote.ServiceEventCallback";

    /**
     * Both sides must use this code; Stub.onTransact hands any other code to Binder.
     */
    int TRANSACTION_onEvent = (IBinder.FIRST_CALL_TRANSACTION + 0);
}
