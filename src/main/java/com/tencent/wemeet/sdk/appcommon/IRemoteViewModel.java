/*
 * Carries calls to a view model across processes as one-way Binder transactions. A caller gets an
 * IRemoteViewModel from asInterface: the object itself when it lives in the same process,
 * otherwise a Proxy that writes each call's arguments into a Parcel and sends them with
 * FLAG_ONEWAY. On the receiving side, Stub.onTransact checks the interface token, reads the
 * arguments back in the same order and calls the matching abstract method. No call carries a
 * reply, so nothing the receiving method returns or throws reaches the caller. A process-wide
 * fallback, settable once, takes a call whose transact reports false.
 */
package com.tencent.wemeet.sdk.appcommon;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Every method returns void, and in this file each call is sent one-way through Proxy, so a caller
 * can't learn from the call alone whether the other side has acted on it.
 */
public interface IRemoteViewModel extends IInterface {
    void setLifecycleState(int state, Variant message) throws RemoteException;

    void handle(int messageId, Variant message) throws RemoteException;

    void bindProps(int[] props) throws RemoteException;

    void updateRouterParams(Variant params) throws RemoteException;

    void setVisible(boolean visible) throws RemoteException;

    void onAlertAction(long id, int action, Variant arguments) throws RemoteException;

    void onToastAction(long id, int action, Variant arguments) throws RemoteException;

    void destroy() throws RemoteException;

    abstract class Stub extends Binder implements IRemoteViewModel {
        /**
         * Proxy sends these codes and onTransact switches on them, so both ends must map each
         * method to the same number; they start at 1, the value of IBinder.FIRST_CALL_TRANSACTION.
         */
        static final int TRANSACTION_setLifecycleState = 1;
        static final int TRANSACTION_handle = 2;
        static final int TRANSACTION_bindProps = 3;
        static final int TRANSACTION_updateRouterParams = 4;
        static final int TRANSACTION_setVisible = 5;
        static final int TRANSACTION_onAlertAction = 6;
        static final int TRANSACTION_onToastAction = 7;
        static final int TRANSACTION_destroy = 8;
        /**
         * The same string serves as the interface token each Proxy call writes first, the value
         * enforceInterface checks, and the key under which queryLocalInterface finds a
         * same-process object.
         */
        private static final String DESCRIPTOR = "com.tencent.wemeet.sdk.appcommon.IRemoteViewModel";

        /**
         * attachInterface registers this object under DESCRIPTOR, which is what lets asInterface
         * hand it back directly inside the same process.
         */
        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        @SuppressWarnings("unused")
        public static IRemoteViewModel asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface i = iBinder.queryLocalInterface(DESCRIPTOR);
            // The instanceof test also turns away a local object of another type that was
            // registered under the same descriptor.
            if (i != null && i instanceof IRemoteViewModel) {
                return (IRemoteViewModel) i;
            }

            return new IRemoteViewModel.Stub.Proxy(iBinder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case TRANSACTION_setLifecycleState: {
                    // enforceInterface throws SecurityException when the incoming token is not
                    // DESCRIPTOR, so a parcel meant for another interface never reaches the
                    // methods.
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0;
                    _arg0 = data.readInt();
                    Variant _arg1;
                    // A nullable Variant travels behind an int flag: 0 means null, and any other
                    // value means Variant fields follow. Proxy writes 1 and then the Variant, or
                    // just 0 for null.
                    if (0 != data.readInt()) {
                        _arg1 = Variant.CREATOR.createFromParcel(data);
                    } else {
                        _arg1 = null;
                    }
                    this.setLifecycleState(_arg0, _arg1);
                    return true;
                }
                case TRANSACTION_handle: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0;
                    _arg0 = data.readInt();
                    Variant _arg1;
                    if (0 != data.readInt()) {
                        _arg1 = Variant.CREATOR.createFromParcel(data);
                    } else {
                        _arg1 = null;
                    }
                    this.handle(_arg0, _arg1);
                    return true;
                }
                case TRANSACTION_bindProps: {
                    data.enforceInterface(DESCRIPTOR);
                    int[] _arg0;
                    // createIntArray reads a length and then that many ints; a null array written
                    // by writeIntArray comes back as null.
                    _arg0 = data.createIntArray();
                    this.bindProps(_arg0);
                    return true;
                }
                case TRANSACTION_updateRouterParams: {
                    data.enforceInterface(DESCRIPTOR);
                    Variant _arg0;
                    if (0 != data.readInt()) {
                        _arg0 = Variant.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    this.updateRouterParams(_arg0);
                    return true;
                }
                case TRANSACTION_setVisible: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _arg0;
                    // The boolean arrives as an int, and any nonzero value counts as true; Proxy
                    // sends 1 or 0.
                    _arg0 = 0 != data.readInt();
                    this.setVisible(_arg0);
                    return true;
                }
                case TRANSACTION_onAlertAction: {
                    data.enforceInterface(DESCRIPTOR);
                    long _arg0;
                    // The long id comes before the int action here, matching the write order in
                    // Proxy.onAlertAction.
                    _arg0 = data.readLong();
                    int _arg1;
                    _arg1 = data.readInt();
                    Variant _arg2;
                    if (0 != data.readInt()) {
                        _arg2 = Variant.CREATOR.createFromParcel(data);
                    } else {
                        _arg2 = null;
                    }
                    this.onAlertAction(_arg0, _arg1, _arg2);
                    return true;
                }
                case TRANSACTION_onToastAction: {
                    data.enforceInterface(DESCRIPTOR);
                    long _arg0;
                    _arg0 = data.readLong();
                    int _arg1;
                    _arg1 = data.readInt();
                    Variant _arg2;
                    if (0 != data.readInt()) {
                        _arg2 = Variant.CREATOR.createFromParcel(data);
                    } else {
                        _arg2 = null;
                    }
                    this.onToastAction(_arg0, _arg1, _arg2);
                    return true;
                }
                case TRANSACTION_destroy: {
                    data.enforceInterface(DESCRIPTOR);
                    this.destroy();
                    return true;
                }
                // Answers a peer's query for which interface this binder serves by writing
                // DESCRIPTOR into the reply.
                case IBinder.INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
            }
            // Codes not listed above go to Binder.onTransact, which handles the system transaction
            // codes and returns false for anything else.
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * Only the first non-null call succeeds. Any call made after a fallback is stored throws,
         * even with null, while a null call before that returns false and stores nothing. The
         * value lands in a static field of Proxy, so every proxy in the process shares it.
         */
        public static boolean setDefaultImpl(IRemoteViewModel impl) {
            if (Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            if (impl != null) {
                Proxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        public static IRemoteViewModel getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        private static class Proxy implements IRemoteViewModel {
            /**
             * A process-wide fallback, written only through setDefaultImpl and read through
             * getDefaultImpl.
             */
            public static IRemoteViewModel sDefaultImpl;
            /**
             * The binder that every call is sent through; asBinder also returns it.
             */
            private IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @SuppressWarnings("unused")
            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public void setLifecycleState(int state, Variant args) throws RemoteException {
                // The parcel comes from Parcel's pool and goes back in the finally block, even
                // when writing or transact throws.
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(state);
                    if (args != null) {
                        _data.writeInt(1);
                        args.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // With a null reply and FLAG_ONEWAY, transact does not wait for a result from
                    // the remote method. If it returns false, the same call goes to the fallback
                    // with the original arguments; with no fallback set, the call is dropped
                    // silently.
                    boolean _status = mRemote.transact(TRANSACTION_setLifecycleState, _data, null, IBinder.FLAG_ONEWAY);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().setLifecycleState(state, args);
                    }
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void handle(int messageId, Variant arguments) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(messageId);
                    if (arguments != null) {
                        _data.writeInt(1);
                        arguments.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    boolean _status = mRemote.transact(TRANSACTION_handle, _data, null, IBinder.FLAG_ONEWAY);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().handle(messageId, arguments);
                    }
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void bindProps(int[] props) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // writeIntArray writes the length before the elements and writes -1 for a null
                    // array, which createIntArray on the receiving side turns back into null.
                    _data.writeIntArray(props);
                    boolean _status = mRemote.transact(TRANSACTION_bindProps, _data, null, IBinder.FLAG_ONEWAY);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().bindProps(props);
                    }
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void updateRouterParams(Variant params) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (params != null) {
                        _data.writeInt(1);
                        params.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    boolean _status = mRemote.transact(TRANSACTION_updateRouterParams, _data, null, IBinder.FLAG_ONEWAY);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().updateRouterParams(params);
                    }
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void setVisible(boolean visible) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The boolean is encoded as 1 or 0, the form onTransact reads back with a
                    // nonzero test.
                    _data.writeInt((visible) ? 1 : 0);
                    boolean _status = mRemote.transact(TRANSACTION_setVisible, _data, null, IBinder.FLAG_ONEWAY);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().setVisible(visible);
                    }
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void onAlertAction(long id, int action, Variant arguments) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The id is written before the action and the flagged Variant; onTransact
                    // reads them in that same order.
                    _data.writeLong(id);
                    _data.writeInt(action);
                    if (arguments != null) {
                        _data.writeInt(1);
                        arguments.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    boolean _status = mRemote.transact(TRANSACTION_onAlertAction, _data, null, IBinder.FLAG_ONEWAY);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().onAlertAction(id, action, arguments);
                    }
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void onToastAction(long id, int action, Variant arguments) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The layout is the same as in onAlertAction: a long id, an int action, then
                    // the flag and the optional Variant.
                    _data.writeLong(id);
                    _data.writeInt(action);
                    if (arguments != null) {
                        _data.writeInt(1);
                        arguments.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    boolean _status = mRemote.transact(TRANSACTION_onToastAction, _data, null, IBinder.FLAG_ONEWAY);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().onToastAction(id, action, arguments);
                    }
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void destroy() throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The parcel holds only the interface token, since destroy takes no arguments.
                    boolean _status = mRemote.transact(TRANSACTION_destroy, _data, null, IBinder.FLAG_ONEWAY);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().destroy();
                    }
                } finally {
                    _data.recycle();
                }
            }
        }
    }

    /**
     * Every method here does nothing, so an instance can serve as the fallback passed to
     * setDefaultImpl or as a base that overrides only some calls.
     */
    class Default implements IRemoteViewModel {
        @Override
        public IBinder asBinder() {
            // A null binder means this object is not reachable through Binder at all, so it can't
            // be sent to another process.
            return null;
        }

        @Override
        public void setLifecycleState(int state, Variant message) throws RemoteException {}

        @Override
        public void handle(int messageId, Variant message) throws RemoteException {}

        @Override
        public void bindProps(int[] props) throws RemoteException {}

        @Override
        public void updateRouterParams(Variant params) throws RemoteException {}

        @Override
        public void setVisible(boolean visible) throws RemoteException {}

        @Override
        public void onAlertAction(long id, int action, Variant arguments) throws RemoteException {}

        @Override
        public void onToastAction(long id, int action, Variant arguments) throws RemoteException {}

        @Override
        public void destroy() throws RemoteException {}
    }
}
