/*
 * Binder plumbing for the host's calls into the SDK process. The stub turns each transaction code
 * into a call of the matching method and writes its result, and the proxy sends each method as a
 * blocking transaction. Every proxy method goes through call, which writes the interface token and
 * the arguments, transacts, checks the exception header and hands back the reply; the method then
 * reads the reply and recycles it. A Bundle crosses as an int flag followed by the Bundle only
 * when the flag is nonzero, through readBundle and writeBundle on both sides.
 */
package com.tencent.wemeet.tmsdk.ipc;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The SDK process's service as the host sees it: start with init params ({@link #execute}), register
 * the result callback, and send calls one-way ({@link #sendData}) or wait for a reply
 * ({@link #queryData}). type and action are enum ordinals of {@link Const}.
 */
public interface IWemeetService extends IInterface {
    boolean isReady() throws RemoteException;

    int execute(Bundle params) throws RemoteException;

    int registerCallback(IRemoteCallback cb) throws RemoteException;

    Bundle queryData(int type, int action, Bundle params) throws RemoteException;

    int sendData(int type, int action, Bundle params) throws RemoteException;

    abstract class WemeetServiceStub extends Binder implements IWemeetService {
        public WemeetServiceStub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        public static IWemeetService asInterface(IBinder binder) {
            if (binder == null) return null;
            // Inside the SDK process the local object is returned and calls are direct; from
            // another process a proxy marshals them.
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IWemeetService) return (IWemeetService) local;
            return new WemeetServiceProxy(binder);
        }

        @Override public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION:
                    // INTERFACE_TRANSACTION is the framework's descriptor query, answered with
                    // this interface's name.
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_isReady: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean result = isReady();
                    // The no-exception header goes before the result, since the proxy's
                    // readException consumes it before reading the value.
                    reply.writeNoException();
                    // The boolean crosses as 1 or 0, and the proxy treats any nonzero int as true.
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_execute: {
                    data.enforceInterface(DESCRIPTOR);
                    int result = execute(readBundle(data));
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                case TRANSACTION_registerCallback: {
                    data.enforceInterface(DESCRIPTOR);
                    // The strong binder becomes an IRemoteCallback again: the host's own stub when
                    // both sides share a process, a proxy otherwise, and null when the host sent
                    // no callback.
                    int result = registerCallback(IRemoteCallback.RemoteCallbackStub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                case TRANSACTION_queryData: {
                    data.enforceInterface(DESCRIPTOR);
                    // type and action are read before the Bundle because the proxy writes them in
                    // that order.
                    int type = data.readInt();
                    int action = data.readInt();
                    Bundle result = queryData(type, action, readBundle(data));
                    reply.writeNoException();
                    // A null result goes back as flag 0, which the proxy's readBundle turns back
                    // into null.
                    writeBundle(reply, result);
                    return true;
                }
                case TRANSACTION_sendData: {
                    data.enforceInterface(DESCRIPTOR);
                    int type = data.readInt();
                    int action = data.readInt();
                    int result = sendData(type, action, readBundle(data));
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        }

        static Bundle readBundle(Parcel parcel) {
            // For example, a parcel holding 0 yields null and consumes one int, while 1 yields a
            // Bundle created from the bytes after it.
            return parcel.readInt() != 0 ? Bundle.CREATOR.createFromParcel(parcel) : null;
        }

        static void writeBundle(Parcel parcel, Bundle bundle) {
            if (bundle != null) {
                parcel.writeInt(1);
                bundle.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }
        }

        private static class WemeetServiceProxy implements IWemeetService {
            private final IBinder mRemote;

            WemeetServiceProxy(IBinder remote) {
                mRemote = remote;
            }

            @Override public IBinder asBinder() {
                return mRemote;
            }

            /** Sends one blocking transaction; fill writes the arguments after the interface token. */
            private Parcel call(int code, ParcelWriter fill) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    fill.write(_data);
                    // Flags 0 makes transact block until the service's onTransact has filled the
                    // reply.
                    mRemote.transact(code, _data, _reply, 0);
                    // readException rethrows an exception the service side wrote into the reply;
                    // otherwise it moves past the header so the result is read next.
                    _reply.readException();
                    return _reply;
                } catch (RemoteException | RuntimeException e) {
                    // On failure the reply is recycled here because the caller never receives it;
                    // on success the caller owns it and recycles it after reading.
                    _reply.recycle();
                    throw e;
                } finally {
                    // The request parcel is not read after transact, so it is recycled on every
                    // path.
                    _data.recycle();
                }
            }

            @Override
            public boolean isReady() throws RemoteException {
                Parcel reply = call(TRANSACTION_isReady, data -> { });
                try {
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public int execute(Bundle params) throws RemoteException {
                Parcel reply = call(TRANSACTION_execute, data -> writeBundle(data, params));
                try {
                    return reply.readInt();
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public int registerCallback(IRemoteCallback cb) throws RemoteException {
                Parcel reply = call(TRANSACTION_registerCallback,
                        data -> data.writeStrongBinder(cb != null ? cb.asBinder() : null));
                try {
                    return reply.readInt();
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public Bundle queryData(int type, int action, Bundle params) throws RemoteException {
                Parcel reply = call(TRANSACTION_queryData, data -> {
                    data.writeInt(type);
                    data.writeInt(action);
                    writeBundle(data, params);
                });
                try {
                    // Returns null when the service answered with a null Bundle.
                    return readBundle(reply);
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public int sendData(int type, int action, Bundle params) throws RemoteException {
                Parcel reply = call(TRANSACTION_sendData, data -> {
                    data.writeInt(type);
                    data.writeInt(action);
                    writeBundle(data, params);
                });
                try {
                    return reply.readInt();
                } finally {
                    reply.recycle();
                }
            }
        }

        private interface ParcelWriter {
            void write(Parcel data);
        }
    }

    String DESCRIPTOR = "com.tencent.wemeet.tmsdk.ipc.IWemeetService";

    /**
     * Codes are offsets from FIRST_CALL_TRANSACTION, and both processes must map each offset to
     * the same method; for example, FIRST_CALL_TRANSACTION + 3 means queryData to stub and proxy
     * alike.
     */
    int TRANSACTION_isReady = (IBinder.FIRST_CALL_TRANSACTION + 0);
    int TRANSACTION_execute = (IBinder.FIRST_CALL_TRANSACTION + 1);
    int TRANSACTION_registerCallback = (IBinder.FIRST_CALL_TRANSACTION + 2);
    int TRANSACTION_queryData = (IBinder.FIRST_CALL_TRANSACTION + 3);
    int TRANSACTION_sendData = (IBinder.FIRST_CALL_TRANSACTION + 4);
}
