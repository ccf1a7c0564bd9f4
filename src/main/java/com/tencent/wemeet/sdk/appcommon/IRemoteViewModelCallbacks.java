/*
 * Defines a one-way Binder callback channel through which one side pushes UI events (view-model
 * creation, property changes, toast, alert and loading commands) to a listener that may live in
 * another process. A holder of an IBinder turns it into this interface with Stub.asInterface. It
 * gets the local object directly when the receiver lives in the same process and a Proxy
 * otherwise. Proxy methods write the interface token and arguments into a Parcel and send them
 * with a one-way transact. The receiving Stub.onTransact checks the token, reads the arguments
 * back in the same order and calls the matching abstract method. When transact reports failure,
 * Proxy replays the call on a process-wide default implementation set once through setDefaultImpl.
 */
package com.tencent.wemeet.sdk.appcommon;

import android.os.Parcel;
import android.os.RemoteException;

public interface IRemoteViewModelCallbacks extends android.os.IInterface
{
    /** Local-side IPC implementation stub class. */
    public static abstract class Stub extends android.os.Binder implements IRemoteViewModelCallbacks
    {
        /**
         * Interface token written first by every Proxy call and checked by onTransact; both sides
         * must agree on this exact string or enforceInterface rejects the call.
         */
        private static final String DESCRIPTOR = "com.tencent.wemeet.sdk.appcommon.IRemoteViewModelCallbacks";
        /** Construct the stub at attach it to the interface. */
        public Stub() {
            // Registers this object under DESCRIPTOR so that queryLocalInterface on it returns the
            // object itself, which lets asInterface skip the Proxy for in-process callers.
            this.attachInterface(this, DESCRIPTOR);
        }
        /**
         * Cast an IBinder object into an com.tencent.wemeet.sdk.appcommon.IRemoteViewModelCallbacks interface,
         * generating a proxy if needed.
         */
        public static IRemoteViewModelCallbacks asInterface(android.os.IBinder obj) {
            // A null binder yields null rather than a Proxy, so callers must check the result
            // before use.
            if ((obj == null)) {
                return null;
            }
            // Non-null only when the binder is a Stub in this process registered under the same
            // descriptor; the instanceof check guards against an object registered under that
            // string but implementing another type.
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof IRemoteViewModelCallbacks))) {
                return ((IRemoteViewModelCallbacks) iin);
            }
            // Remote binder: every call on the returned Proxy is marshalled into a Parcel and sent
            // through transact.
            return new Proxy(obj);
        }

        public android.os.IBinder asBinder() {
            return this;
        }

        /**
         * Transaction codes shared by Proxy and onTransact; the numbers identify methods on the
         * wire, so renumbering them breaks any peer built with the old values. For example
         * showToast is sent and dispatched as code 4.
         */
        static final int TRANSACTION_onViewModelCreated = 1;
        static final int TRANSACTION_onPropChanged = 2;
        static final int TRANSACTION_buildAndShowToast = 3;
        static final int TRANSACTION_showToast = 4;
        static final int TRANSACTION_disposeToast = 5;
        static final int TRANSACTION_buildAlert = 6;
        static final int TRANSACTION_showAlert = 7;
        static final int TRANSACTION_disposeAlert = 8;
        static final int TRANSACTION_updateAlert = 9;
        static final int TRANSACTION_showLoading = 10;
        static final int TRANSACTION_hideLoading = 11;

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            final String descriptor = DESCRIPTOR;
            switch (code) {
                // Built-in Binder query for the interface name; answered with the descriptor
                // without running any callback.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(descriptor);
                    return true;
                }
                case TRANSACTION_onViewModelCreated: {
                    // Throws SecurityException if the parcel does not start with this interface's
                    // token, so a mismatched sender never reaches the callback.
                    data.enforceInterface(descriptor);
                    this.onViewModelCreated();
                    return true;
                }
                case TRANSACTION_onPropChanged: {
                    data.enforceInterface(descriptor);
                    int _arg0;
                    // Fields are read in exactly the order Proxy wrote them: an int property id,
                    // then a presence flag and, when the flag is non-zero, the Variant body.
                    _arg0 = data.readInt();
                    com.tencent.wemeet.sdk.appcommon.Variant _arg1;
                    // A zero flag means the sender passed null and the callback receives null; any
                    // other value means a Variant follows and is rebuilt with Variant.CREATOR.
                    if ((0 != data.readInt())) {
                        _arg1 = Variant.CREATOR.createFromParcel(data);
                    }
                    else {
                        _arg1 = null;
                    }
                    // Nothing is written to reply: Proxy sends every call in this interface with
                    // FLAG_ONEWAY and passes no reply parcel.
                    this.onPropChanged(_arg0, _arg1);
                    return true;
                }
                case TRANSACTION_buildAndShowToast: {
                    data.enforceInterface(descriptor);
                    long _arg0;
                    // Toast and alert calls carry a 64-bit id instead of the int used for property
                    // ids; the read must be readLong to match Proxy's writeLong, or the flag and
                    // Variant after it are read from the wrong offset.
                    _arg0 = data.readLong();
                    com.tencent.wemeet.sdk.appcommon.Variant _arg1;
                    if ((0 != data.readInt())) {
                        _arg1 = Variant.CREATOR.createFromParcel(data);
                    }
                    else {
                        _arg1 = null;
                    }
                    this.buildAndShowToast(_arg0, _arg1);
                    return true;
                }
                case TRANSACTION_showToast: {
                    data.enforceInterface(descriptor);
                    long _arg0;
                    // showToast carries only the id, so no presence flag or Variant follows it.
                    _arg0 = data.readLong();
                    this.showToast(_arg0);
                    return true;
                }
                case TRANSACTION_disposeToast: {
                    data.enforceInterface(descriptor);
                    long _arg0;
                    _arg0 = data.readLong();
                    this.disposeToast(_arg0);
                    return true;
                }
                case TRANSACTION_buildAlert: {
                    data.enforceInterface(descriptor);
                    long _arg0;
                    _arg0 = data.readLong();
                    com.tencent.wemeet.sdk.appcommon.Variant _arg1;
                    if ((0 != data.readInt())) {
                        _arg1 = Variant.CREATOR.createFromParcel(data);
                    }
                    else {
                        _arg1 = null;
                    }
                    this.buildAlert(_arg0, _arg1);
                    return true;
                }
                case TRANSACTION_showAlert: {
                    data.enforceInterface(descriptor);
                    long _arg0;
                    _arg0 = data.readLong();
                    this.showAlert(_arg0);
                    return true;
                }
                case TRANSACTION_disposeAlert: {
                    data.enforceInterface(descriptor);
                    long _arg0;
                    _arg0 = data.readLong();
                    this.disposeAlert(_arg0);
                    return true;
                }
                case TRANSACTION_updateAlert: {
                    data.enforceInterface(descriptor);
                    long _arg0;
                    _arg0 = data.readLong();
                    com.tencent.wemeet.sdk.appcommon.Variant _arg1;
                    if ((0 != data.readInt())) {
                        _arg1 = Variant.CREATOR.createFromParcel(data);
                    }
                    else {
                        _arg1 = null;
                    }
                    this.updateAlert(_arg0, _arg1);
                    return true;
                }
                case TRANSACTION_showLoading: {
                    data.enforceInterface(descriptor);
                    // showLoading has no id, so the presence flag is the first value after the
                    // token.
                    com.tencent.wemeet.sdk.appcommon.Variant _arg0;
                    if ((0 != data.readInt())) {
                        _arg0 = Variant.CREATOR.createFromParcel(data);
                    }
                    else {
                        _arg0 = null;
                    }
                    this.showLoading(_arg0);
                    return true;
                }
                case TRANSACTION_hideLoading: {
                    data.enforceInterface(descriptor);
                    this.hideLoading();
                    return true;
                }
            }
            // Codes not handled here go to Binder's own handling, which covers system codes such
            // as dump and ping and returns false otherwise.
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements IRemoteViewModelCallbacks
        {
            /**
             * The binder every call is sent through; also returned by asBinder, so passing this
             * Proxy on passes the same remote object.
             */
            private android.os.IBinder mRemote;
            Proxy(android.os.IBinder remote) {
                mRemote = remote;
            }

            public android.os.IBinder asBinder() {
                return mRemote;
            }

            /**
             * Reports the same token that each call writes into its parcel.
             */
            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            public void onViewModelCreated() throws RemoteException
            {
                // Parcels come from a shared pool and must be returned with recycle, which the
                // finally block does even when transact throws.
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // FLAG_ONEWAY makes transact return without waiting for the receiver, so no
                    // reply parcel is passed and exceptions thrown inside the receiver's callback
                    // never reach this caller.
                    boolean _status = mRemote.transact(Stub.TRANSACTION_onViewModelCreated, _data, null, android.os.IBinder.FLAG_ONEWAY);
                    // transact returns false when the receiver did not handle the code; the call
                    // is then replayed on the default implementation if one is set, and otherwise
                    // dropped.
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().onViewModelCreated();
                        return;
                    }
                }
                finally {
                    _data.recycle();
                }
            }

            public void onPropChanged(int propId, com.tencent.wemeet.sdk.appcommon.Variant propValue) throws RemoteException
            {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(propId);
                    // A presence flag precedes the Variant so that null can be sent; onTransact
                    // reads this flag to decide whether a Variant body follows.
                    if ((propValue != null)) {
                        _data.writeInt(1);
                        // Flags 0 because the value travels as an argument, not as a return value.
                        propValue.writeToParcel(_data, 0);
                    }
                    else {
                        _data.writeInt(0);
                    }
                    boolean _status = mRemote.transact(Stub.TRANSACTION_onPropChanged, _data, null, android.os.IBinder.FLAG_ONEWAY);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().onPropChanged(propId, propValue);
                        return;
                    }
                }
                finally {
                    _data.recycle();
                }
            }

            public void buildAndShowToast(long id, com.tencent.wemeet.sdk.appcommon.Variant params) throws RemoteException
            {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Written with writeLong; onTransact reads the id back with readLong before
                    // the flag, so the types and order here must stay in step with it.
                    _data.writeLong(id);
                    if ((params != null)) {
                        _data.writeInt(1);
                        params.writeToParcel(_data, 0);
                    }
                    else {
                        _data.writeInt(0);
                    }
                    boolean _status = mRemote.transact(Stub.TRANSACTION_buildAndShowToast, _data, null, android.os.IBinder.FLAG_ONEWAY);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().buildAndShowToast(id, params);
                        return;
                    }
                }
                finally {
                    _data.recycle();
                }
            }

            public void showToast(long toastId) throws RemoteException
            {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeLong(toastId);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_showToast, _data, null, android.os.IBinder.FLAG_ONEWAY);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().showToast(toastId);
                        return;
                    }
                }
                finally {
                    _data.recycle();
                }
            }

            public void disposeToast(long toastId) throws RemoteException
            {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeLong(toastId);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_disposeToast, _data, null, android.os.IBinder.FLAG_ONEWAY);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().disposeToast(toastId);
                        return;
                    }
                }
                finally {
                    _data.recycle();
                }
            }

            public void buildAlert(long alertId, com.tencent.wemeet.sdk.appcommon.Variant params) throws RemoteException
            {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeLong(alertId);
                    if ((params != null)) {
                        _data.writeInt(1);
                        params.writeToParcel(_data, 0);
                    }
                    else {
                        _data.writeInt(0);
                    }
                    boolean _status = mRemote.transact(Stub.TRANSACTION_buildAlert, _data, null, android.os.IBinder.FLAG_ONEWAY);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().buildAlert(alertId, params);
                        return;
                    }
                }
                finally {
                    _data.recycle();
                }
            }

            public void showAlert(long alertId) throws RemoteException
            {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeLong(alertId);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_showAlert, _data, null, android.os.IBinder.FLAG_ONEWAY);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().showAlert(alertId);
                        return;
                    }
                }
                finally {
                    _data.recycle();
                }
            }

            public void disposeAlert(long alertId) throws RemoteException
            {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeLong(alertId);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_disposeAlert, _data, null, android.os.IBinder.FLAG_ONEWAY);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().disposeAlert(alertId);
                        return;
                    }
                }
                finally {
                    _data.recycle();
                }
            }

            public void updateAlert(long alertId, com.tencent.wemeet.sdk.appcommon.Variant params) throws RemoteException
            {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeLong(alertId);
                    if ((params != null)) {
                        _data.writeInt(1);
                        params.writeToParcel(_data, 0);
                    }
                    else {
                        _data.writeInt(0);
                    }
                    boolean _status = mRemote.transact(Stub.TRANSACTION_updateAlert, _data, null, android.os.IBinder.FLAG_ONEWAY);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().updateAlert(alertId, params);
                        return;
                    }
                }
                finally {
                    _data.recycle();
                }
            }

            public void showLoading(com.tencent.wemeet.sdk.appcommon.Variant params) throws RemoteException
            {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if ((params != null)) {
                        _data.writeInt(1);
                        params.writeToParcel(_data, 0);
                    }
                    else {
                        _data.writeInt(0);
                    }
                    boolean _status = mRemote.transact(Stub.TRANSACTION_showLoading, _data, null, android.os.IBinder.FLAG_ONEWAY);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().showLoading(params);
                        return;
                    }
                }
                finally {
                    _data.recycle();
                }
            }

            public void hideLoading() throws RemoteException
            {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_hideLoading, _data, null, android.os.IBinder.FLAG_ONEWAY);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().hideLoading();
                        return;
                    }
                }
                finally {
                    _data.recycle();
                }
            }

            /**
             * Process-wide fallback shared by every Proxy of this interface; written only by
             * setDefaultImpl and read through getDefaultImpl.
             */
            public static IRemoteViewModelCallbacks sDefaultImpl;
        }

        /**
         * Installs the fallback used when a Proxy's transact returns false. A null argument
         * returns false and stores nothing; once a non-null value is stored, any further call
         * throws, so it can be set at most once per process.
         */
        public static boolean setDefaultImpl(IRemoteViewModelCallbacks impl) {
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

        /**
         * Returns null until setDefaultImpl has stored an implementation.
         */
        public static IRemoteViewModelCallbacks getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }
    }

    /**
     * No-op implementation: every callback does nothing and asBinder returns null, so if passed to
     * a remote call it arrives as a null binder; it can serve as a local receiver or as the
     * setDefaultImpl fallback.
     */
    class Default implements IRemoteViewModelCallbacks
    {
        public android.os.IBinder asBinder() {
            return null;
        }

        public void onViewModelCreated() throws RemoteException
        {
        }

        public void onPropChanged(int propId, com.tencent.wemeet.sdk.appcommon.Variant propValue) throws RemoteException
        {
        }

        public void buildAndShowToast(long id, com.tencent.wemeet.sdk.appcommon.Variant params) throws RemoteException
        {
        }

        public void showToast(long toastId) throws RemoteException
        {
        }

        public void disposeToast(long toastId) throws RemoteException
        {
        }

        public void buildAlert(long alertId, com.tencent.wemeet.sdk.appcommon.Variant params) throws RemoteException
        {
        }

        public void showAlert(long alertId) throws RemoteException
        {
        }

        public void disposeAlert(long alertId) throws RemoteException
        {
        }

        public void updateAlert(long alertId, com.tencent.wemeet.sdk.appcommon.Variant params) throws RemoteException
        {
        }

        public void showLoading(com.tencent.wemeet.sdk.appcommon.Variant params) throws RemoteException
        {
        }

        public void hideLoading() throws RemoteException
        {
        }
    }

    /**
     * Through a Proxy each method below is sent one-way: the caller does not block and gets no
     * result or receiver-side exception back.
     */
    public void onViewModelCreated() throws RemoteException;

    /**
     * propValue may be null; the null travels as a zero presence flag and arrives as null.
     */
    public void onPropChanged(int propId, com.tencent.wemeet.sdk.appcommon.Variant propValue) throws RemoteException;

    public void buildAndShowToast(long id, com.tencent.wemeet.sdk.appcommon.Variant params) throws RemoteException;

    public void showToast(long toastId) throws RemoteException;

    public void disposeToast(long toastId) throws RemoteException;

    public void buildAlert(long alertId, com.tencent.wemeet.sdk.appcommon.Variant params) throws RemoteException;

    public void showAlert(long alertId) throws RemoteException;

    public void disposeAlert(long alertId) throws RemoteException;

    public void updateAlert(long alertId, com.tencent.wemeet.sdk.appcommon.Variant params) throws RemoteException;

    public void showLoading(com.tencent.wemeet.sdk.appcommon.Variant params) throws RemoteException;

    public void hideLoading() throws RemoteException;
}
