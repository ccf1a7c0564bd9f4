/*
 * Defines a Binder IPC contract through which a client passes ids, optional Variant payloads,
 * strings and callback binders to a host object, in the shape Android's AIDL tooling produces.
 * Stub is the receiving side: it extends Binder, and its onTransact reads each incoming Parcel by
 * transaction code and calls the matching abstract method that a subclass implements. Proxy2 is
 * the sending side: it writes the interface token and the arguments into a Parcel in a fixed order
 * and hands it to the remote binder with the same code. asInterface chooses between the two,
 * returning the local object when the binder lives in the caller's process and a Proxy2 otherwise.
 * Every method except queryValue is sent one-way with no reply, so only queryValue returns data or
 * remote exceptions to the caller.
 */
package com.tencent.wemeet.websdk.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.tencent.wemeet.sdk.appcommon.Variant;

/**
 * Each abstract method corresponds to one transaction code shared by Stub.onTransact and Proxy2.
 * The codes follow the switch in onTransact, not the order of the declarations here, so adding or
 * reordering methods means updating both sides with the same numbers and the same field order.
 */
public interface TmWebKitHost extends IInterface {
    /**
     * Transaction 6, one-way: the id as a long, then a presence int (1 or 0), with the Variant
     * body following only when the variant is non-null.
     */
    void postMessage(long id, Variant variant) throws RemoteException;

    /**
     * Transaction 5, one-way: the id, the nullable Variant, then the callback as a strong binder,
     * which is a null binder when webKitCallback is null.
     */
    void invokeWithCallback(long id, Variant variant, WebKitCallback webKitCallback) throws RemoteException;

    /**
     * Transaction 3, one-way: the id, the string as written by Parcel.writeString, then the
     * callback binder.
     */
    void requestWithCallback(long id, String coreVersion, WebKitCallback webKitCallback) throws RemoteException;

    /**
     * Transaction 1, one-way; carries only the callback binder after the token.
     */
    void registerCallback(WebKitCallback webKitCallback) throws RemoteException;

    /**
     * Transaction 17, one-way; carries only the interface token.
     */
    void flushPending() throws RemoteException;

    /**
     * Transaction 18, one-way; carries only the interface token.
     */
    void releaseResources() throws RemoteException;

    /**
     * Transaction 2, one-way; carries the id alone.
     */
    void cancelRequest(long id) throws RemoteException;

    /**
     * Transaction 4, one-way; carries the id alone.
     */
    void destroyInstance(long id) throws RemoteException;

    /**
     * Transaction 7, one-way; same id plus nullable Variant layout as postMessage.
     */
    void notifyEvent(long id, Variant variant) throws RemoteException;

    /**
     * Transaction 8, one-way; id plus nullable Variant.
     */
    void updateState(long id, Variant variant) throws RemoteException;

    /**
     * Transaction 9, one-way; id plus nullable Variant.
     */
    void setProperty(long id, Variant variant) throws RemoteException;

    /**
     * Transaction 10, one-way; id plus nullable Variant.
     */
    void removeItem(long id, Variant variant) throws RemoteException;

    /**
     * Transaction 11, one-way; id plus nullable Variant.
     */
    void applySettings(long id, Variant variant) throws RemoteException;

    /**
     * Transaction 12, the only synchronous call: the caller blocks for a reply that holds an
     * exception marker, a presence int and, when that int is non-zero, the returned Variant; a
     * null result travels as presence 0 alone.
     */
    Variant queryValue(long id, Variant variant) throws RemoteException;

    /**
     * Transaction 13, one-way; id plus nullable Variant.
     */
    void resetState(long id, Variant variant) throws RemoteException;

    /**
     * Transaction 14, one-way; id plus nullable Variant.
     */
    void startSession(long id, Variant variant) throws RemoteException;

    /**
     * Transaction 15, one-way; id plus nullable Variant.
     */
    void stopSession(long id, Variant variant) throws RemoteException;

    /**
     * Transaction 16, one-way; id plus nullable Variant.
     */
    void syncData(long id, Variant variant) throws RemoteException;

    /**
     * Server-side base: a subclass supplies the abstract methods, and its instances are the Binder
     * objects handed to other processes. The descriptor string must match exactly in every place
     * it appears in this file, because the token checks, the local lookup and the descriptor query
     * all compare it.
     */
    public static abstract class Stub extends Binder implements TmWebKitHost {
        public Stub() {
            // Registering this object under the descriptor is what lets queryLocalInterface in
            // asInterface find it and skip parceling when the caller and the Stub share a process.
            attachInterface(this, "com.tencent.wemeet.websdk.internal.ITmWebKitHost");
        }

        /**
         * Wraps a binder obtained from a service connection or read from a Parcel; a null binder
         * gives null rather than a proxy.
         */
        public static TmWebKitHost asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            // A non-null result means the binder is a local object registered under this
            // descriptor, so its methods are called directly on the caller's thread, with no
            // Parcel and no one-way behaviour.
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.tencent.wemeet.websdk.internal.ITmWebKitHost");
            // A binder from another process, or a local one registered under this descriptor that
            // does not implement TmWebKitHost, gets a Proxy2 that sends every call through
            // transact.
            if (queryLocalInterface == null || !(queryLocalInterface instanceof TmWebKitHost)) {
                return new Proxy2(iBinder);
            }
            return (TmWebKitHost) queryLocalInterface;
        }

        /**
         * Runs for each incoming transaction; returning true marks the code as handled. Each case
         * first checks the interface token, then reads the arguments in exactly the order Proxy2
         * wrote them, since reading in any other order would misparse the Parcel.
         */
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Code 1598968902 is IBinder.INTERFACE_TRANSACTION, the system query for the
            // descriptor, which is answered after the switch instead of inside it.
            if (code != 1598968902) {
                // Shared by the Variant-carrying cases; each call runs exactly one case, so a case
                // that reads presence 0 passes this null on unchanged.
                Variant variant = null;
                switch (code) {
                    case 1:
                        // enforceInterface throws SecurityException when the token written by the
                        // sender differs from this descriptor, before any argument is read.
                        data.enforceInterface("com.tencent.wemeet.websdk.internal.ITmWebKitHost");
                        // The callback arrives as a raw binder and is converted through the
                        // callback's own Stub.asInterface, so the implementation receives a
                        // WebKitCallback rather than an IBinder.
                        registerCallback(WebKitCallback.CallbackStub.asInterface(data.readStrongBinder()));
                        return true;
                    case 2:
                        data.enforceInterface("com.tencent.wemeet.websdk.internal.ITmWebKitHost");
                        // No reply is written for this or any other one-way case, because the
                        // sender passed no reply Parcel.
                        cancelRequest(data.readLong());
                        return true;
                    case 3:
                        data.enforceInterface("com.tencent.wemeet.websdk.internal.ITmWebKitHost");
                        // Field order is id, string, callback binder, matching
                        // Proxy2.requestWithCallback.
                        requestWithCallback(data.readLong(), data.readString(), WebKitCallback.CallbackStub.asInterface(data.readStrongBinder()));
                        return true;
                    case 4:
                        data.enforceInterface("com.tencent.wemeet.websdk.internal.ITmWebKitHost");
                        destroyInstance(data.readLong());
                        return true;
                    case 5:
                        data.enforceInterface("com.tencent.wemeet.websdk.internal.ITmWebKitHost");
                        // Java evaluates arguments left to right, so the long, the presence int,
                        // the Variant body and the binder are read in the same order
                        // Proxy2.invokeWithCallback wrote them.
                        invokeWithCallback(data.readLong(), data.readInt() != 0 ? Variant.CREATOR.createFromParcel(data) : null, WebKitCallback.CallbackStub.asInterface(data.readStrongBinder()));
                        return true;
                    case 6:
                        data.enforceInterface("com.tencent.wemeet.websdk.internal.ITmWebKitHost");
                        long readLong = data.readLong();
                        // Worked example: postMessage(7, null) from a Proxy2 sends the long 7 and
                        // presence 0, so this test fails and postMessage(7, null) runs here; with
                        // a Variant the sender writes 1 and the Variant body follows.
                        if (data.readInt() != 0) {
                            variant = Variant.CREATOR.createFromParcel(data);
                        }
                        postMessage(readLong, variant);
                        return true;
                    case 7:
                        data.enforceInterface("com.tencent.wemeet.websdk.internal.ITmWebKitHost");
                        long readLong2 = data.readLong();
                        if (data.readInt() != 0) {
                            variant = Variant.CREATOR.createFromParcel(data);
                        }
                        notifyEvent(readLong2, variant);
                        return true;
                    case 8:
                        data.enforceInterface("com.tencent.wemeet.websdk.internal.ITmWebKitHost");
                        long readLong3 = data.readLong();
                        if (data.readInt() != 0) {
                            variant = Variant.CREATOR.createFromParcel(data);
                        }
                        updateState(readLong3, variant);
                        return true;
                    case 9:
                        data.enforceInterface("com.tencent.wemeet.websdk.internal.ITmWebKitHost");
                        long readLong4 = data.readLong();
                        if (data.readInt() != 0) {
                            variant = Variant.CREATOR.createFromParcel(data);
                        }
                        setProperty(readLong4, variant);
                        return true;
                    case 10:
                        data.enforceInterface("com.tencent.wemeet.websdk.internal.ITmWebKitHost");
                        long readLong5 = data.readLong();
                        if (data.readInt() != 0) {
                            variant = Variant.CREATOR.createFromParcel(data);
                        }
                        removeItem(readLong5, variant);
                        return true;
                    case 11:
                        data.enforceInterface("com.tencent.wemeet.websdk.internal.ITmWebKitHost");
                        long readLong6 = data.readLong();
                        if (data.readInt() != 0) {
                            variant = Variant.CREATOR.createFromParcel(data);
                        }
                        applySettings(readLong6, variant);
                        return true;
                    case 12:
                        data.enforceInterface("com.tencent.wemeet.websdk.internal.ITmWebKitHost");
                        long readLong7 = data.readLong();
                        if (data.readInt() != 0) {
                            variant = Variant.CREATOR.createFromParcel(data);
                        }
                        Variant result = queryValue(readLong7, variant);
                        // writeNoException has to come before the payload, because
                        // Proxy2.queryValue calls readException first and only then reads the
                        // presence int.
                        reply.writeNoException();
                        // A null result is sent as presence 0 alone, and Proxy2 then returns null.
                        if (result != null) {
                            reply.writeInt(1);
                            // Flag 1 is Parcelable.PARCELABLE_WRITE_RETURN_VALUE, marking the
                            // Variant as a return value; the proxy writes its arguments with flag
                            // 0.
                            result.writeToParcel(reply, 1);
                        } else {
                            reply.writeInt(0);
                        }
                        return true;
                    case 13:
                        data.enforceInterface("com.tencent.wemeet.websdk.internal.ITmWebKitHost");
                        long readLong8 = data.readLong();
                        if (data.readInt() != 0) {
                            variant = Variant.CREATOR.createFromParcel(data);
                        }
                        resetState(readLong8, variant);
                        return true;
                    case 14:
                        data.enforceInterface("com.tencent.wemeet.websdk.internal.ITmWebKitHost");
                        long readLong9 = data.readLong();
                        if (data.readInt() != 0) {
                            variant = Variant.CREATOR.createFromParcel(data);
                        }
                        startSession(readLong9, variant);
                        return true;
                    case 15:
                        data.enforceInterface("com.tencent.wemeet.websdk.internal.ITmWebKitHost");
                        long readLong10 = data.readLong();
                        if (data.readInt() != 0) {
                            variant = Variant.CREATOR.createFromParcel(data);
                        }
                        stopSession(readLong10, variant);
                        return true;
                    case 16:
                        data.enforceInterface("com.tencent.wemeet.websdk.internal.ITmWebKitHost");
                        long readLong11 = data.readLong();
                        if (data.readInt() != 0) {
                            variant = Variant.CREATOR.createFromParcel(data);
                        }
                        syncData(readLong11, variant);
                        return true;
                    case 17:
                        data.enforceInterface("com.tencent.wemeet.websdk.internal.ITmWebKitHost");
                        // Code 17 carries nothing beyond the token, so nothing further is read.
                        flushPending();
                        return true;
                    case 18:
                        data.enforceInterface("com.tencent.wemeet.websdk.internal.ITmWebKitHost");
                        releaseResources();
                        return true;
                    default:
                        // Codes outside 1 to 18 go to Binder's own handling of system
                        // transactions.
                        return super.onTransact(code, data, reply, flags);
                }
            }
            // Answers the descriptor query; the reply holds only the descriptor string.
            reply.writeString("com.tencent.wemeet.websdk.internal.ITmWebKitHost");
            return true;
        }

        /**
         * Returns the fallback that Proxy2 calls when transact reports a code as unhandled; null
         * when none is set.
         */
        public static TmWebKitHost getDefaultImpl() {
            return Proxy2.sDefaultImpl;
        }

        @Override
        public IBinder asBinder() {
            // A Stub is its own binder, so writing it into a Parcel sends this object itself.
            return this;
        }

        /**
         * Client-side implementation for binders in another process. Each method builds a data
         * Parcel with the interface token and the arguments, calls transact with that method's
         * code, and recycles the Parcel in finally so it goes back to the pool even when transact
         * throws.
         */
        private static class Proxy2 implements TmWebKitHost {
            /**
             * Optional fallback implementation: when it is non-null, a method whose transact
             * returns false repeats the same call on it with the original arguments.
             */
            public static TmWebKitHost sDefaultImpl;
            /**
             * Binder of the remote Stub; every transaction goes through it, and asBinder hands it
             * back so the proxy can itself be written into a Parcel.
             */
            private IBinder mRemote;

            Proxy2(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            @Override
            public void registerCallback(WebKitCallback webKitCallback) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.tencent.wemeet.websdk.internal.ITmWebKitHost");
                    // A null callback is sent as a null binder rather than skipped, so the
                    // receiving side still reads the same number of fields.
                    data.writeStrongBinder(webKitCallback != null ? webKitCallback.asBinder() : null);
                    // Flag 1 is IBinder.FLAG_ONEWAY: transact returns without waiting for the
                    // remote method to run, no reply Parcel is used, and exceptions thrown by the
                    // remote implementation do not reach this caller. The fallback runs only when
                    // transact returns false and a default implementation exists.
                    if (this.mRemote.transact(1, data, null, 1) || Stub.getDefaultImpl() == null) {
                        return;
                    }
                    Stub.getDefaultImpl().registerCallback(webKitCallback);
                } finally {
                    data.recycle();
                }
            }

            @Override
            public void cancelRequest(long id) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.tencent.wemeet.websdk.internal.ITmWebKitHost");
                    // Matches case 2 in onTransact, which reads just this long after the token.
                    data.writeLong(id);
                    if (this.mRemote.transact(2, data, null, 1) || Stub.getDefaultImpl() == null) {
                        return;
                    }
                    Stub.getDefaultImpl().cancelRequest(id);
                } finally {
                    data.recycle();
                }
            }

            @Override
            public void requestWithCallback(long id, String coreVersion, WebKitCallback webKitCallback) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.tencent.wemeet.websdk.internal.ITmWebKitHost");
                    data.writeLong(id);
                    // writeString accepts null, so a null coreVersion is sent as is and readString
                    // on the other side returns null.
                    data.writeString(coreVersion);
                    // The binder goes last, which is the field case 3 reads last.
                    data.writeStrongBinder(webKitCallback != null ? webKitCallback.asBinder() : null);
                    if (this.mRemote.transact(3, data, null, 1) || Stub.getDefaultImpl() == null) {
                        return;
                    }
                    Stub.getDefaultImpl().requestWithCallback(id, coreVersion, webKitCallback);
                } finally {
                    data.recycle();
                }
            }

            @Override
            public void destroyInstance(long id) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.tencent.wemeet.websdk.internal.ITmWebKitHost");
                    data.writeLong(id);
                    // Code 4; same one-way and fallback rule as registerCallback.
                    if (this.mRemote.transact(4, data, null, 1) || Stub.getDefaultImpl() == null) {
                        return;
                    }
                    Stub.getDefaultImpl().destroyInstance(id);
                } finally {
                    data.recycle();
                }
            }

            @Override
            public void invokeWithCallback(long id, Variant variant, WebKitCallback webKitCallback) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.tencent.wemeet.websdk.internal.ITmWebKitHost");
                    data.writeLong(id);
                    // Presence flag first: 1 followed by the Variant's own writeToParcel output,
                    // or 0 alone for null, which case 5 reads back with readInt before calling
                    // createFromParcel.
                    if (variant != null) {
                        data.writeInt(1);
                        variant.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // The callback binder is written after the Variant, so case 5 must read it
                    // last.
                    data.writeStrongBinder(webKitCallback != null ? webKitCallback.asBinder() : null);
                    if (this.mRemote.transact(5, data, null, 1) || Stub.getDefaultImpl() == null) {
                        return;
                    }
                    Stub.getDefaultImpl().invokeWithCallback(id, variant, webKitCallback);
                } finally {
                    data.recycle();
                }
            }

            @Override
            public void postMessage(long id, Variant variant) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.tencent.wemeet.websdk.internal.ITmWebKitHost");
                    data.writeLong(id);
                    if (variant != null) {
                        data.writeInt(1);
                        variant.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // Code 6; same one-way and fallback rule as registerCallback.
                    if (this.mRemote.transact(6, data, null, 1) || Stub.getDefaultImpl() == null) {
                        return;
                    }
                    Stub.getDefaultImpl().postMessage(id, variant);
                } finally {
                    data.recycle();
                }
            }

            @Override
            public void notifyEvent(long id, Variant variant) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.tencent.wemeet.websdk.internal.ITmWebKitHost");
                    data.writeLong(id);
                    if (variant != null) {
                        data.writeInt(1);
                        variant.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // Code 7; one-way, same layout as postMessage.
                    if (this.mRemote.transact(7, data, null, 1) || Stub.getDefaultImpl() == null) {
                        return;
                    }
                    Stub.getDefaultImpl().notifyEvent(id, variant);
                } finally {
                    data.recycle();
                }
            }

            @Override
            public void updateState(long id, Variant variant) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.tencent.wemeet.websdk.internal.ITmWebKitHost");
                    data.writeLong(id);
                    if (variant != null) {
                        data.writeInt(1);
                        variant.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // Code 8; one-way, same layout as postMessage.
                    if (this.mRemote.transact(8, data, null, 1) || Stub.getDefaultImpl() == null) {
                        return;
                    }
                    Stub.getDefaultImpl().updateState(id, variant);
                } finally {
                    data.recycle();
                }
            }

            @Override
            public void setProperty(long id, Variant variant) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.tencent.wemeet.websdk.internal.ITmWebKitHost");
                    data.writeLong(id);
                    if (variant != null) {
                        data.writeInt(1);
                        variant.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // Code 9; one-way, same layout as postMessage.
                    if (this.mRemote.transact(9, data, null, 1) || Stub.getDefaultImpl() == null) {
                        return;
                    }
                    Stub.getDefaultImpl().setProperty(id, variant);
                } finally {
                    data.recycle();
                }
            }

            @Override
            public void removeItem(long id, Variant variant) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.tencent.wemeet.websdk.internal.ITmWebKitHost");
                    data.writeLong(id);
                    if (variant != null) {
                        data.writeInt(1);
                        variant.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // Code 10; one-way, same layout as postMessage.
                    if (this.mRemote.transact(10, data, null, 1) || Stub.getDefaultImpl() == null) {
                        return;
                    }
                    Stub.getDefaultImpl().removeItem(id, variant);
                } finally {
                    data.recycle();
                }
            }

            @Override
            public void applySettings(long id, Variant variant) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.tencent.wemeet.websdk.internal.ITmWebKitHost");
                    data.writeLong(id);
                    if (variant != null) {
                        data.writeInt(1);
                        variant.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // Code 11; one-way, same layout as postMessage.
                    if (this.mRemote.transact(11, data, null, 1) || Stub.getDefaultImpl() == null) {
                        return;
                    }
                    Stub.getDefaultImpl().applySettings(id, variant);
                } finally {
                    data.recycle();
                }
            }

            /**
             * The one two-way call: it also obtains a reply Parcel, sends with flag 0 so the
             * calling thread blocks until the remote queryValue returns, and then decodes the
             * answer.
             */
            @Override
            public Variant queryValue(long id, Variant variant) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.tencent.wemeet.websdk.internal.ITmWebKitHost");
                    data.writeLong(id);
                    if (variant != null) {
                        data.writeInt(1);
                        variant.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // When transact returns false and a fallback exists, the fallback's result is
                    // returned directly and the reply is left unread; without a fallback, decoding
                    // goes ahead even if transact returned false.
                    if (!this.mRemote.transact(12, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().queryValue(id, variant);
                    }
                    // readException rethrows an exception the remote side recorded in the reply;
                    // for a normal reply it consumes the marker that writeNoException wrote in
                    // case 12.
                    reply.readException();
                    // Presence 0 means the remote returned null; 1 means a Variant body follows.
                    if (reply.readInt() != 0) {
                        return Variant.CREATOR.createFromParcel(reply);
                    }
                    return null;
                } finally {
                    // Both Parcels are recycled on every exit, including the fallback return and a
                    // rethrown exception.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void resetState(long id, Variant variant) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.tencent.wemeet.websdk.internal.ITmWebKitHost");
                    data.writeLong(id);
                    if (variant != null) {
                        data.writeInt(1);
                        variant.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // Code 13; one-way, same layout as postMessage.
                    if (this.mRemote.transact(13, data, null, 1) || Stub.getDefaultImpl() == null) {
                        return;
                    }
                    Stub.getDefaultImpl().resetState(id, variant);
                } finally {
                    data.recycle();
                }
            }

            @Override
            public void startSession(long id, Variant variant) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.tencent.wemeet.websdk.internal.ITmWebKitHost");
                    data.writeLong(id);
                    if (variant != null) {
                        data.writeInt(1);
                        variant.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // Code 14; one-way, same layout as postMessage.
                    if (this.mRemote.transact(14, data, null, 1) || Stub.getDefaultImpl() == null) {
                        return;
                    }
                    Stub.getDefaultImpl().startSession(id, variant);
                } finally {
                    data.recycle();
                }
            }

            @Override
            public void stopSession(long id, Variant variant) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.tencent.wemeet.websdk.internal.ITmWebKitHost");
                    data.writeLong(id);
                    if (variant != null) {
                        data.writeInt(1);
                        variant.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // Code 15; one-way, same layout as postMessage.
                    if (this.mRemote.transact(15, data, null, 1) || Stub.getDefaultImpl() == null) {
                        return;
                    }
                    Stub.getDefaultImpl().stopSession(id, variant);
                } finally {
                    data.recycle();
                }
            }

            @Override
            public void syncData(long id, Variant variant) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.tencent.wemeet.websdk.internal.ITmWebKitHost");
                    data.writeLong(id);
                    if (variant != null) {
                        data.writeInt(1);
                        variant.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // Code 16; one-way, same layout as postMessage.
                    if (this.mRemote.transact(16, data, null, 1) || Stub.getDefaultImpl() == null) {
                        return;
                    }
                    Stub.getDefaultImpl().syncData(id, variant);
                } finally {
                    data.recycle();
                }
            }

            @Override
            public void flushPending() throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.tencent.wemeet.websdk.internal.ITmWebKitHost");
                    // Code 17 sends only the token, so case 17 reads nothing further.
                    if (this.mRemote.transact(17, data, null, 1) || Stub.getDefaultImpl() == null) {
                        return;
                    }
                    Stub.getDefaultImpl().flushPending();
                } finally {
                    data.recycle();
                }
            }

            @Override
            public void releaseResources() throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.tencent.wemeet.websdk.internal.ITmWebKitHost");
                    // Code 18 also sends only the token and is one-way.
                    if (this.mRemote.transact(18, data, null, 1) || Stub.getDefaultImpl() == null) {
                        return;
                    }
                    // The fallback receives the call only when transact reports code 18 as
                    // unhandled.
                    Stub.getDefaultImpl().releaseResources();
                } finally {
                    data.recycle();
                }
            }
        }
    }
}
