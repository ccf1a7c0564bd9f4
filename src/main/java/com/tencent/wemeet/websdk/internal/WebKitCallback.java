/*
 * A binder interface with the single call onResult, laid out in the usual AIDL shape. The
 * receiving process subclasses CallbackStub and implements onResult. The sending side calls
 * asInterface on the binder it holds and gets either the stub itself, in the same process, or a
 * CallbackProxy that parcels the bundle and transacts. Both sides must use the same DESCRIPTOR and
 * TRANSACTION_onResult.
 */
package com.tencent.wemeet.websdk.internal;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Callback passed across the web process boundary: the other side answers a request with one
 * result bundle. One-way.
 */
public interface WebKitCallback extends IInterface {
    void onResult(Bundle bundle) throws RemoteException;

    abstract class CallbackStub extends Binder implements WebKitCallback {
        public CallbackStub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        public static WebKitCallback asInterface(IBinder binder) {
            if (binder == null) return null;
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            // In the same process queryLocalInterface returns the attached stub, so onResult is
            // called directly with no parceling.
            if (local instanceof WebKitCallback) return (WebKitCallback) local;
            return new CallbackProxy(binder);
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
                case TRANSACTION_onResult: {
                    data.enforceInterface(DESCRIPTOR);
                    // Mirrors the proxy's marker: 0 stands for a null bundle, and any other int is
                    // followed by the bundle's contents.
                    Bundle bundle = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
                    onResult(bundle);
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        }

        private static class CallbackProxy implements WebKitCallback {
            private final IBinder mRemote;

            CallbackProxy(IBinder remote) {
                mRemote = remote;
            }

            @Override public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public void onResult(Bundle bundle) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (bundle != null) {
                        _data.writeInt(1);
                        bundle.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // FLAG_ONEWAY makes transact return without waiting, so no reply parcel is
                    // passed and exceptions thrown by the receiver's onResult do not come back
                    // here.
                    mRemote.transact(TRANSACTION_onResult, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }
        }
    }

    /**
     * enforceInterface on the receiving side checks this against the token that
     * writeInterfaceToken wrote.
     */
    String DESCRIPTOR = "com.tencent.wemeet.websdk.internal.WebKitCallback";

    int TRANSACTION_onResult = (IBinder.FIRST_CALL_TRANSACTION + 0);
}
