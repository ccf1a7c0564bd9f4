/*
 * Declares a Binder interface for driving a web view session held in another process, plus the
 * stub and proxy that carry its calls across process lines. A caller gets a WebKitSession from
 * asInterface: in the same process it receives the local object, and otherwise a proxy that writes
 * each argument into a Parcel and sends it under a fixed transaction code. The stub's onTransact
 * reads those Parcels back in the same order and calls the matching abstract method on the serving
 * implementation. Only getProperty waits for a reply; every other call is one-way, and no result
 * or remote exception reaches the caller. Proxy and stub must agree on the interface token, the
 * transaction codes and the order in which each call writes its fields.
 */
package com.tencent.wemeet.websdk.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.tencent.wemeet.sdk.appcommon.Variant;

/**
 * Most methods take a long context as their first argument, and it always travels first on the
 * wire, ahead of the other fields. sendMessage, getProperty and unregisterGlobalCallback do not
 * take it. Each method declares RemoteException because the proxy may have to reach another
 * process to run it.
 */
public interface WebKitSession extends IInterface {

    /**
     * Sent one-way with only the context, so the proxy returns as soon as the call is handed to
     * the binder, and a failure in the serving process never reaches the caller.
     */
    void show(long context) throws RemoteException;

    void hide(long context) throws RemoteException;

    /**
     * The callback travels as a strong binder. The serving side therefore holds a live reference
     * back into the caller's process and can call it later, after this method has returned.
     */
    void registerCallback(long context, WebKitCallback callback) throws RemoteException;

    void loadUrl(long context, String url) throws RemoteException;

    void close(long context) throws RemoteException;

    void reload(long context) throws RemoteException;

    /**
     * The fields are written as context, script, int and callback, in that order, and the stub
     * reads them in that order. A callback is the only route by which the serving side can send a
     * result back, because the call itself is one-way.
     */
    void executeScript(long context, String script, int flags, WebKitCallback callback) throws RemoteException;

    void unregisterCallback(long context, WebKitCallback callback) throws RemoteException;

    void setCookie(long context, String cookie) throws RemoteException;

    void setEnabled(long context, boolean enabled) throws RemoteException;

    void goBack(long context) throws RemoteException;

    void goForward(long context) throws RemoteException;

    void stop(long context) throws RemoteException;

    void clearHistory(long context) throws RemoteException;

    void clearCache(long context) throws RemoteException;

    void addListener(long context, WebKitCallback callback) throws RemoteException;

    void destroy(long context) throws RemoteException;

    void release(long context) throws RemoteException;

    void setVisible(long context, boolean visible) throws RemoteException;

    void setTitle(long context, String title) throws RemoteException;

    void setNavigationListener(long context, WebKitCallback callback) throws RemoteException;

    void setOrigin(long context, String origin) throws RemoteException;

    void setScrollable(long context, boolean scrollable) throws RemoteException;

    void setFocusable(long context, boolean focusable) throws RemoteException;

    void setErrorListener(long context, WebKitCallback callback) throws RemoteException;

    /**
     * A null msg is allowed. It is sent as a 0 presence flag with no payload, and the stub then
     * passes null to the implementation.
     */
    void postMessage(long context, Variant msg) throws RemoteException;

    /**
     * Unlike most methods here, this one carries no context. The message string is written first,
     * then the optional Variant behind its presence flag.
     */
    void sendMessage(String msg, Variant data) throws RemoteException;

    void setUserAgent(long context, String userAgent) throws RemoteException;

    /**
     * The only synchronous method in the interface. The caller blocks until the serving side
     * writes its reply, and it may get null back when the serving side has no value to return.
     */
    Variant getProperty(String name) throws RemoteException;

    /**
     * Takes no context, so it targets the session as a whole rather than any one context. The
     * callback goes over as a strong binder, which the serving side can use to find the matching
     * registration.
     */
    void unregisterGlobalCallback(WebKitCallback callback) throws RemoteException;

    /**
     * Base class for the serving side. A subclass implements the interface methods, and onTransact
     * turns each incoming Parcel into a call on one of them. The same class also holds the static
     * asInterface factory, the transaction codes and the default-implementation hook used by the
     * proxy.
     */
    abstract class WebKitSessionStub extends Binder implements WebKitSession {

        /**
         * Construct the stub and attach it to the interface.
         */
        public WebKitSessionStub() {
            // Registering this object under the token lets queryLocalInterface return it directly,
            // so callers in the same process skip Parcel marshalling altogether.
            attachInterface(this, "com.tencent.wemeet.websdk.internal.ITmWebKitSession");
        }

        /**
         * Cast an IBinder object into an ITmWebKitSession interface,
         * generating a proxy if needed.
         */
        public static WebKitSession asInterface(android.os.IBinder obj) {
            // A null binder, such as one from a service that was never bound, yields null rather
            // than a proxy. Callers must check the result for null before using it.
            if ((obj == null)) {
                return null;
            }
            // Returns a non-null result only when the binder lives in this process and was
            // attached under this exact token. A remote binder returns null here.
            android.os.IInterface iin = obj.queryLocalInterface("com.tencent.wemeet.websdk.internal.ITmWebKitSession");
            // The instanceof check guards the cast in case some other object was attached under
            // the same token string.
            if (((iin != null) && (iin instanceof WebKitSession))) {
                return ((WebKitSession) iin);
            }
            // Any binder from another process, and any same-process binder without a matching
            // local interface, is wrapped in a proxy that marshals every call.
            return new WebKitSessionStub.WebKitSessionProxy(obj);
        }

        public android.os.IBinder asBinder() {
            // On the serving side the Binder object is itself the remote endpoint that callers
            // receive.
            return this;
        }

        /**
         * Each case checks the token, reads the arguments in the exact order the proxy wrote them,
         * and calls the implementation. Returning true tells the binder the code was handled. Only
         * getProperty writes anything into reply, because every other call arrives one-way and has
         * no reply to fill.
         */
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
            switch (code) {
                // Answers the binder framework's descriptor query with the token string. No
                // enforceInterface check is needed because this call carries no arguments.
                case INTERFACE_TRANSACTION: {
                    reply.writeString("com.tencent.wemeet.websdk.internal.ITmWebKitSession");
                    return true;
                }
                case TRANSACTION_show: {
                    // enforceInterface reads the token the proxy wrote and throws a
                    // SecurityException if it differs. This stops a Parcel meant for another
                    // interface from being read as this call's arguments.
                    data.enforceInterface("com.tencent.wemeet.websdk.internal.ITmWebKitSession");
                    long _arg0;
                    // The context is the first field in every call that has one, so it is always
                    // read first.
                    _arg0 = data.readLong();
                    show(_arg0);
                    return true;
                }
                case TRANSACTION_hide: {
                    data.enforceInterface("com.tencent.wemeet.websdk.internal.ITmWebKitSession");
                    long _arg0;
                    _arg0 = data.readLong();
                    hide(_arg0);
                    return true;
                }
                case TRANSACTION_registerCallback: {
                    data.enforceInterface("com.tencent.wemeet.websdk.internal.ITmWebKitSession");
                    long _arg0;
                    _arg0 = data.readLong();
                    WebKitCallback _arg1;
                    // The binder read from the Parcel is turned into a WebKitCallback, which lets
                    // the implementation call back into the caller's process.
                    _arg1 = WebKitCallback.CallbackStub.asInterface(data.readStrongBinder());
                    registerCallback(_arg0, _arg1);
                    return true;
                }
                case TRANSACTION_loadUrl: {
                    data.enforceInterface("com.tencent.wemeet.websdk.internal.ITmWebKitSession");
                    long _arg0;
                    _arg0 = data.readLong();
                    String _arg1;
                    _arg1 = data.readString();
                    loadUrl(_arg0, _arg1);
                    return true;
                }
                case TRANSACTION_close: {
                    data.enforceInterface("com.tencent.wemeet.websdk.internal.ITmWebKitSession");
                    long _arg0;
                    _arg0 = data.readLong();
                    close(_arg0);
                    return true;
                }
                case TRANSACTION_reload: {
                    data.enforceInterface("com.tencent.wemeet.websdk.internal.ITmWebKitSession");
                    long _arg0;
                    _arg0 = data.readLong();
                    reload(_arg0);
                    return true;
                }
                // Four fields are read here in proxy order: long, String, int, then a binder.
                // Reading any of them out of order would shift every later field and corrupt the
                // call.
                case TRANSACTION_executeScript: {
                    data.enforceInterface("com.tencent.wemeet.websdk.internal.ITmWebKitSession");
                    long _arg0;
                    _arg0 = data.readLong();
                    String _arg1;
                    _arg1 = data.readString();
                    int _arg2;
                    _arg2 = data.readInt();
                    WebKitCallback _arg3;
                    _arg3 = WebKitCallback.CallbackStub.asInterface(data.readStrongBinder());
                    executeScript(_arg0, _arg1, _arg2, _arg3);
                    return true;
                }
                case TRANSACTION_setUserAgent: {
                    data.enforceInterface("com.tencent.wemeet.websdk.internal.ITmWebKitSession");
                    long _arg0;
                    _arg0 = data.readLong();
                    String _arg1;
                    _arg1 = data.readString();
                    setUserAgent(_arg0, _arg1);
                    return true;
                }
                case TRANSACTION_setCookie: {
                    data.enforceInterface("com.tencent.wemeet.websdk.internal.ITmWebKitSession");
                    long _arg0;
                    _arg0 = data.readLong();
                    String _arg1;
                    _arg1 = data.readString();
                    setCookie(_arg0, _arg1);
                    return true;
                }
                case TRANSACTION_setEnabled: {
                    data.enforceInterface("com.tencent.wemeet.websdk.internal.ITmWebKitSession");
                    long _arg0;
                    _arg0 = data.readLong();
                    boolean _arg1;
                    // Booleans travel as ints. The proxy writes 1 or 0, and any nonzero value is
                    // read back as true.
                    _arg1 = (0 != data.readInt());
                    setEnabled(_arg0, _arg1);
                    return true;
                }
                case TRANSACTION_goBack: {
                    data.enforceInterface("com.tencent.wemeet.websdk.internal.ITmWebKitSession");
                    long _arg0;
                    _arg0 = data.readLong();
                    goBack(_arg0);
                    return true;
                }
                case TRANSACTION_goForward: {
                    data.enforceInterface("com.tencent.wemeet.websdk.internal.ITmWebKitSession");
                    long _arg0;
                    _arg0 = data.readLong();
                    goForward(_arg0);
                    return true;
                }
                case TRANSACTION_stop: {
                    data.enforceInterface("com.tencent.wemeet.websdk.internal.ITmWebKitSession");
                    long _arg0;
                    _arg0 = data.readLong();
                    stop(_arg0);
                    return true;
                }
                case TRANSACTION_clearHistory: {
                    data.enforceInterface("com.tencent.wemeet.websdk.internal.ITmWebKitSession");
                    long _arg0;
                    _arg0 = data.readLong();
                    clearHistory(_arg0);
                    return true;
                }
                case TRANSACTION_clearCache: {
                    data.enforceInterface("com.tencent.wemeet.websdk.internal.ITmWebKitSession");
                    long _arg0;
                    _arg0 = data.readLong();
                    clearCache(_arg0);
                    return true;
                }
                case TRANSACTION_unregisterCallback: {
                    data.enforceInterface("com.tencent.wemeet.websdk.internal.ITmWebKitSession");
                    long _arg0;
                    _arg0 = data.readLong();
                    WebKitCallback _arg1;
                    _arg1 = WebKitCallback.CallbackStub.asInterface(data.readStrongBinder());
                    unregisterCallback(_arg0, _arg1);
                    return true;
                }
                case TRANSACTION_addListener: {
                    data.enforceInterface("com.tencent.wemeet.websdk.internal.ITmWebKitSession");
                    long _arg0;
                    _arg0 = data.readLong();
                    WebKitCallback _arg1;
                    _arg1 = WebKitCallback.CallbackStub.asInterface(data.readStrongBinder());
                    addListener(_arg0, _arg1);
                    return true;
                }
                case TRANSACTION_destroy: {
                    data.enforceInterface("com.tencent.wemeet.websdk.internal.ITmWebKitSession");
                    long _arg0;
                    _arg0 = data.readLong();
                    destroy(_arg0);
                    return true;
                }
                case TRANSACTION_release: {
                    data.enforceInterface("com.tencent.wemeet.websdk.internal.ITmWebKitSession");
                    long _arg0;
                    _arg0 = data.readLong();
                    release(_arg0);
                    return true;
                }
                case TRANSACTION_setVisible: {
                    data.enforceInterface("com.tencent.wemeet.websdk.internal.ITmWebKitSession");
                    long _arg0;
                    _arg0 = data.readLong();
                    boolean _arg1;
                    _arg1 = (0 != data.readInt());
                    setVisible(_arg0, _arg1);
                    return true;
                }
                case TRANSACTION_setTitle: {
                    data.enforceInterface("com.tencent.wemeet.websdk.internal.ITmWebKitSession");
                    long _arg0;
                    _arg0 = data.readLong();
                    String _arg1;
                    _arg1 = data.readString();
                    setTitle(_arg0, _arg1);
                    return true;
                }
                case TRANSACTION_setNavigationListener: {
                    data.enforceInterface("com.tencent.wemeet.websdk.internal.ITmWebKitSession");
                    long _arg0;
                    _arg0 = data.readLong();
                    WebKitCallback _arg1;
                    _arg1 = WebKitCallback.CallbackStub.asInterface(data.readStrongBinder());
                    setNavigationListener(_arg0, _arg1);
                    return true;
                }
                case TRANSACTION_setOrigin: {
                    data.enforceInterface("com.tencent.wemeet.websdk.internal.ITmWebKitSession");
                    long _arg0;
                    _arg0 = data.readLong();
                    String _arg1;
                    _arg1 = data.readString();
                    setOrigin(_arg0, _arg1);
                    return true;
                }
                case TRANSACTION_setScrollable: {
                    data.enforceInterface("com.tencent.wemeet.websdk.internal.ITmWebKitSession");
                    long _arg0;
                    _arg0 = data.readLong();
                    boolean _arg1;
                    _arg1 = (0 != data.readInt());
                    setScrollable(_arg0, _arg1);
                    return true;
                }
                case TRANSACTION_setFocusable: {
                    data.enforceInterface("com.tencent.wemeet.websdk.internal.ITmWebKitSession");
                    long _arg0;
                    _arg0 = data.readLong();
                    boolean _arg1;
                    _arg1 = (0 != data.readInt());
                    setFocusable(_arg0, _arg1);
                    return true;
                }
                case TRANSACTION_setErrorListener: {
                    data.enforceInterface("com.tencent.wemeet.websdk.internal.ITmWebKitSession");
                    long _arg0;
                    _arg0 = data.readLong();
                    WebKitCallback _arg1;
                    _arg1 = WebKitCallback.CallbackStub.asInterface(data.readStrongBinder());
                    setErrorListener(_arg0, _arg1);
                    return true;
                }
                // A Variant is preceded by an int presence flag. For example, a flag of 1 means a
                // Variant follows and is rebuilt through Variant.CREATOR, while a flag of 0 means
                // no payload follows and the argument is null.
                case TRANSACTION_postMessage: {
                    data.enforceInterface("com.tencent.wemeet.websdk.internal.ITmWebKitSession");
                    long _arg0;
                    _arg0 = data.readLong();
                    Variant _arg1;
                    if ((0 != data.readInt())) {
                        _arg1 = Variant.CREATOR.createFromParcel(data);
                    } else {
                        _arg1 = null;
                    }
                    postMessage(_arg0, _arg1);
                    return true;
                }
                // Reads a String first instead of a context, and then a Variant behind its
                // presence flag, matching the proxy's sendMessage.
                case TRANSACTION_sendMessage: {
                    data.enforceInterface("com.tencent.wemeet.websdk.internal.ITmWebKitSession");
                    String _arg0;
                    _arg0 = data.readString();
                    Variant _arg1;
                    if ((0 != data.readInt())) {
                        _arg1 = Variant.CREATOR.createFromParcel(data);
                    } else {
                        _arg1 = null;
                    }
                    sendMessage(_arg0, _arg1);
                    return true;
                }
                case TRANSACTION_getProperty: {
                    data.enforceInterface("com.tencent.wemeet.websdk.internal.ITmWebKitSession");
                    String _arg0;
                    _arg0 = data.readString();
                    // This is the only case whose result goes back to the caller. The reply is
                    // laid out as an exception header, then a presence flag, then the optional
                    // Variant.
                    Variant _result = this.getProperty(_arg0);
                    // Writes the "no exception" header that the proxy's readException consumes
                    // before it reads the flag. Without it, the proxy would take the flag for an
                    // exception code.
                    reply.writeNoException();
                    // A null result is sent as a lone 0 flag. For example, a reply carrying 1 plus
                    // a Variant gives the caller an object, while a reply carrying just 0 gives it
                    // null.
                    if ((_result != null)) {
                        reply.writeInt(1);
                        // PARCELABLE_WRITE_RETURN_VALUE tells the Variant's writeToParcel that it
                        // is being written as a return value.
                        _result.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                // Only a binder is read here, because this call carries no context. The stub must
                // read exactly what the proxy's unregisterGlobalCallback writes.
                case TRANSACTION_unregisterGlobalCallback: {
                    data.enforceInterface("com.tencent.wemeet.websdk.internal.ITmWebKitSession");
                    WebKitCallback _arg0;
                    _arg0 = WebKitCallback.CallbackStub.asInterface(data.readStrongBinder());
                    unregisterGlobalCallback(_arg0);
                    return true;
                }
                // Any code not handled above, including an unknown one, goes to Binder's own
                // onTransact, which deals with the framework's built-in codes.
                default: {
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        /**
         * Caller-side implementation that the stub's asInterface hands out for binders in another
         * process. It keeps no state besides the target binder. Each method packs its arguments
         * into a pooled Parcel and sends it to that binder under the method's transaction code.
         */
        private static class WebKitSessionProxy implements WebKitSession {
            /**
             * Target of every transact call, set once in the constructor. asBinder also returns
             * it, so callers can compare proxies or register death notices on the real endpoint.
             */
            private IBinder mRemote;

            WebKitSessionProxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                // Returns the remote binder rather than the proxy itself. Passing this proxy into
                // another binder call therefore forwards the real endpoint.
                return mRemote;
            }

            @Override
            public void show(long context) throws RemoteException {
                // Parcels come from a shared pool. The finally block below returns this one to the
                // pool on every path, including the fallback return and any exception.
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.tencent.wemeet.websdk.internal.ITmWebKitSession");
                    data.writeLong(context);
                    // FLAG_ONEWAY makes transact return without waiting for the serving side, so
                    // the reply Parcel is null. A false return means the binder did not take the
                    // transaction.
                    boolean _status = mRemote.transact(TRANSACTION_show, data, null, IBinder.FLAG_ONEWAY);
                    // When transact returns false and a default implementation is present, the
                    // call is replayed on it with the original Java arguments. If no default is
                    // set, the call simply ends with nothing happening.
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().show(context);
                        return;
                    }
                } finally {
                    // Recycling here returns the Parcel to the pool for reuse, so data must not be
                    // used after this point.
                    data.recycle();
                }
            }

            @Override
            public void hide(long context) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.tencent.wemeet.websdk.internal.ITmWebKitSession");
                    data.writeLong(context);
                    boolean _status = mRemote.transact(TRANSACTION_hide, data, null, IBinder.FLAG_ONEWAY);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().hide(context);
                        return;
                    }
                } finally {
                    data.recycle();
                }
            }

            @Override
            public void registerCallback(long context, WebKitCallback callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.tencent.wemeet.websdk.internal.ITmWebKitSession");
                    data.writeLong(context);
                    // A null callback is sent as a null binder. Otherwise its asBinder is sent, so
                    // the serving side receives an endpoint it can call back into.
                    data.writeStrongBinder((((callback != null)) ? (callback.asBinder()) : (null)));
                    boolean _status = mRemote.transact(TRANSACTION_registerCallback, data, null, IBinder.FLAG_ONEWAY);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().registerCallback(context, callback);
                        return;
                    }
                } finally {
                    data.recycle();
                }
            }

            @Override
            public void loadUrl(long context, String url) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.tencent.wemeet.websdk.internal.ITmWebKitSession");
                    data.writeLong(context);
                    // writeString accepts null, so a null url reaches the serving side as null
                    // through readString.
                    data.writeString(url);
                    boolean _status = mRemote.transact(TRANSACTION_loadUrl, data, null, IBinder.FLAG_ONEWAY);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().loadUrl(context, url);
                        return;
                    }
                } finally {
                    data.recycle();
                }
            }

            @Override
            public void close(long context) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.tencent.wemeet.websdk.internal.ITmWebKitSession");
                    data.writeLong(context);
                    boolean _status = mRemote.transact(TRANSACTION_close, data, null, IBinder.FLAG_ONEWAY);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().close(context);
                        return;
                    }
                } finally {
                    data.recycle();
                }
            }

            @Override
            public void reload(long context) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.tencent.wemeet.websdk.internal.ITmWebKitSession");
                    data.writeLong(context);
                    boolean _status = mRemote.transact(TRANSACTION_reload, data, null, IBinder.FLAG_ONEWAY);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().reload(context);
                        return;
                    }
                } finally {
                    data.recycle();
                }
            }

            @Override
            public void executeScript(long context, String script, int type, WebKitCallback callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.tencent.wemeet.websdk.internal.ITmWebKitSession");
                    data.writeLong(context);
                    data.writeString(script);
                    // The int is written after the script and before the callback, because the
                    // stub reads the fields in exactly that order.
                    data.writeInt(type);
                    data.writeStrongBinder((((callback != null)) ? (callback.asBinder()) : (null)));
                    boolean _status = mRemote.transact(TRANSACTION_executeScript, data, null, IBinder.FLAG_ONEWAY);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().executeScript(context, script, type, callback);
                        return;
                    }
                } finally {
                    data.recycle();
                }
            }

            @Override
            public void setCookie(long context, String cookie) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.tencent.wemeet.websdk.internal.ITmWebKitSession");
                    data.writeLong(context);
                    data.writeString(cookie);
                    boolean _status = mRemote.transact(TRANSACTION_setCookie, data, null, IBinder.FLAG_ONEWAY);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().setCookie(context, cookie);
                        return;
                    }
                } finally {
                    data.recycle();
                }
            }

            @Override
            public void setEnabled(long context, boolean enabled) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.tencent.wemeet.websdk.internal.ITmWebKitSession");
                    data.writeLong(context);
                    // Encodes the boolean as 1 for true and 0 for false, which the stub decodes
                    // with a nonzero test.
                    data.writeInt(((enabled) ? (1) : (0)));
                    boolean _status = mRemote.transact(TRANSACTION_setEnabled, data, null, IBinder.FLAG_ONEWAY);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().setEnabled(context, enabled);
                        return;
                    }
                } finally {
                    data.recycle();
                }
            }

            @Override
            public void goBack(long context) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.tencent.wemeet.websdk.internal.ITmWebKitSession");
                    data.writeLong(context);
                    boolean _status = mRemote.transact(TRANSACTION_goBack, data, null, IBinder.FLAG_ONEWAY);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().goBack(context);
                        return;
                    }
                } finally {
                    data.recycle();
                }
            }

            @Override
            public void goForward(long context) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.tencent.wemeet.websdk.internal.ITmWebKitSession");
                    data.writeLong(context);
                    boolean _status = mRemote.transact(TRANSACTION_goForward, data, null, IBinder.FLAG_ONEWAY);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().goForward(context);
                        return;
                    }
                } finally {
                    data.recycle();
                }
            }

            @Override
            public void stop(long context) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.tencent.wemeet.websdk.internal.ITmWebKitSession");
                    data.writeLong(context);
                    boolean _status = mRemote.transact(TRANSACTION_stop, data, null, IBinder.FLAG_ONEWAY);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().stop(context);
                        return;
                    }
                } finally {
                    data.recycle();
                }
            }

            @Override
            public void clearHistory(long context) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.tencent.wemeet.websdk.internal.ITmWebKitSession");
                    data.writeLong(context);
                    boolean _status = mRemote.transact(TRANSACTION_clearHistory, data, null, IBinder.FLAG_ONEWAY);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().clearHistory(context);
                        return;
                    }
                } finally {
                    data.recycle();
                }
            }

            @Override
            public void clearCache(long context) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.tencent.wemeet.websdk.internal.ITmWebKitSession");
                    data.writeLong(context);
                    boolean _status = mRemote.transact(TRANSACTION_clearCache, data, null, IBinder.FLAG_ONEWAY);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().clearCache(context);
                        return;
                    }
                } finally {
                    data.recycle();
                }
            }

            @Override
            public void unregisterCallback(long context, WebKitCallback callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.tencent.wemeet.websdk.internal.ITmWebKitSession");
                    data.writeLong(context);
                    data.writeStrongBinder((((callback != null)) ? (callback.asBinder()) : (null)));
                    boolean _status = mRemote.transact(TRANSACTION_unregisterCallback, data, null, IBinder.FLAG_ONEWAY);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().unregisterCallback(context, callback);
                        return;
                    }
                } finally {
                    data.recycle();
                }
            }

            @Override
            public void addListener(long context, WebKitCallback listener) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.tencent.wemeet.websdk.internal.ITmWebKitSession");
                    data.writeLong(context);
                    data.writeStrongBinder((((listener != null)) ? (listener.asBinder()) : (null)));
                    boolean _status = mRemote.transact(TRANSACTION_addListener, data, null, IBinder.FLAG_ONEWAY);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().addListener(context, listener);
                        return;
                    }
                } finally {
                    data.recycle();
                }
            }

            @Override
            public void destroy(long context) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.tencent.wemeet.websdk.internal.ITmWebKitSession");
                    data.writeLong(context);
                    boolean _status = mRemote.transact(TRANSACTION_destroy, data, null, IBinder.FLAG_ONEWAY);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().destroy(context);
                        return;
                    }
                } finally {
                    data.recycle();
                }
            }

            @Override
            public void release(long context) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.tencent.wemeet.websdk.internal.ITmWebKitSession");
                    data.writeLong(context);
                    boolean _status = mRemote.transact(TRANSACTION_release, data, null, IBinder.FLAG_ONEWAY);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().release(context);
                        return;
                    }
                } finally {
                    data.recycle();
                }
            }

            @Override
            public void setVisible(long context, boolean visible) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.tencent.wemeet.websdk.internal.ITmWebKitSession");
                    data.writeLong(context);
                    data.writeInt(((visible) ? (1) : (0)));
                    boolean _status = mRemote.transact(TRANSACTION_setVisible, data, null, IBinder.FLAG_ONEWAY);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().setVisible(context, visible);
                        return;
                    }
                } finally {
                    data.recycle();
                }
            }

            @Override
            public void setTitle(long context, String title) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.tencent.wemeet.websdk.internal.ITmWebKitSession");
                    data.writeLong(context);
                    data.writeString(title);
                    boolean _status = mRemote.transact(TRANSACTION_setTitle, data, null, IBinder.FLAG_ONEWAY);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().setTitle(context, title);
                        return;
                    }
                } finally {
                    data.recycle();
                }
            }

            @Override
            public void setNavigationListener(long context, WebKitCallback listener) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.tencent.wemeet.websdk.internal.ITmWebKitSession");
                    data.writeLong(context);
                    data.writeStrongBinder((((listener != null)) ? (listener.asBinder()) : (null)));
                    boolean _status = mRemote.transact(TRANSACTION_setNavigationListener, data, null, IBinder.FLAG_ONEWAY);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().setNavigationListener(context, listener);
                        return;
                    }
                } finally {
                    data.recycle();
                }
            }

            @Override
            public void setOrigin(long context, String origin) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.tencent.wemeet.websdk.internal.ITmWebKitSession");
                    data.writeLong(context);
                    data.writeString(origin);
                    boolean _status = mRemote.transact(TRANSACTION_setOrigin, data, null, IBinder.FLAG_ONEWAY);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().setOrigin(context, origin);
                        return;
                    }
                } finally {
                    data.recycle();
                }
            }

            @Override
            public void setScrollable(long context, boolean scrollable) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.tencent.wemeet.websdk.internal.ITmWebKitSession");
                    data.writeLong(context);
                    data.writeInt(((scrollable) ? (1) : (0)));
                    boolean _status = mRemote.transact(TRANSACTION_setScrollable, data, null, IBinder.FLAG_ONEWAY);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().setScrollable(context, scrollable);
                        return;
                    }
                } finally {
                    data.recycle();
                }
            }

            @Override
            public void setFocusable(long context, boolean focusable) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.tencent.wemeet.websdk.internal.ITmWebKitSession");
                    data.writeLong(context);
                    data.writeInt(((focusable) ? (1) : (0)));
                    boolean _status = mRemote.transact(TRANSACTION_setFocusable, data, null, IBinder.FLAG_ONEWAY);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().setFocusable(context, focusable);
                        return;
                    }
                } finally {
                    data.recycle();
                }
            }

            @Override
            public void setErrorListener(long context, WebKitCallback listener) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.tencent.wemeet.websdk.internal.ITmWebKitSession");
                    data.writeLong(context);
                    data.writeStrongBinder((((listener != null)) ? (listener.asBinder()) : (null)));
                    boolean _status = mRemote.transact(TRANSACTION_setErrorListener, data, null, IBinder.FLAG_ONEWAY);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().setErrorListener(context, listener);
                        return;
                    }
                } finally {
                    data.recycle();
                }
            }

            @Override
            public void postMessage(long context, Variant data) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.tencent.wemeet.websdk.internal.ITmWebKitSession");
                    _data.writeLong(context);
                    // The presence flag comes before the payload, so the stub knows whether to
                    // call Variant.CREATOR. Flags 0 are passed to writeToParcel, since this is an
                    // argument and not a return value.
                    if ((data != null)) {
                        _data.writeInt(1);
                        data.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    boolean _status = mRemote.transact(TRANSACTION_postMessage, _data, null, IBinder.FLAG_ONEWAY);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().postMessage(context, data);
                        return;
                    }
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void sendMessage(String msg, Variant data) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.tencent.wemeet.websdk.internal.ITmWebKitSession");
                    // No context is written here. The message string comes right after the token,
                    // matching the stub's first readString.
                    _data.writeString(msg);
                    if ((data != null)) {
                        _data.writeInt(1);
                        data.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    boolean _status = mRemote.transact(TRANSACTION_sendMessage, _data, null, IBinder.FLAG_ONEWAY);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().sendMessage(msg, data);
                        return;
                    }
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void setUserAgent(long context, String userAgent) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.tencent.wemeet.websdk.internal.ITmWebKitSession");
                    data.writeLong(context);
                    data.writeString(userAgent);
                    boolean _status = mRemote.transact(TRANSACTION_setUserAgent, data, null, IBinder.FLAG_ONEWAY);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().setUserAgent(context, userAgent);
                        return;
                    }
                } finally {
                    data.recycle();
                }
            }

            /**
             * The only two-way call in the proxy. It sends the name, blocks for the reply, and
             * then reads an exception header and an optional Variant, in the order the stub writes
             * them.
             */
            public Variant getProperty(String name) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                Variant _result;
                try {
                    _data.writeInterfaceToken("com.tencent.wemeet.websdk.internal.ITmWebKitSession");
                    _data.writeString(name);
                    // Flags 0 make the call synchronous. transact returns only after the serving
                    // side has finished filling _reply.
                    boolean _status = mRemote.transact(WebKitSession.WebKitSessionStub.TRANSACTION_getProperty, _data, _reply, 0);
                    // If transact returns false, the default implementation's result is returned
                    // instead, and _reply is never read.
                    if (!_status && WebKitSession.WebKitSessionStub.getDefaultImpl() != null) {
                        return WebKitSession.WebKitSessionStub.getDefaultImpl().getProperty(name);
                    }
                    // Rethrows any exception the serving side wrote into the reply. Otherwise it
                    // consumes the no-exception header, leaving the presence flag next in line.
                    _reply.readException();
                    // A flag of 1 means a Variant follows and is rebuilt through its CREATOR. A
                    // flag of 0 makes the method return null.
                    if ((0 != _reply.readInt())) {
                        _result = Variant.CREATOR.createFromParcel(_reply);
                    } else {
                        _result = null;
                    }
                } finally {
                    // Both Parcels go back to the pool whether the call returns normally or
                    // throws. _result is already fully built by this point.
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void unregisterGlobalCallback(WebKitCallback callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.tencent.wemeet.websdk.internal.ITmWebKitSession");
                    data.writeStrongBinder((((callback != null)) ? (callback.asBinder()) : (null)));
                    // The message carries the token and the binder only, so the stub's matching
                    // case reads nothing else.
                    boolean _status = mRemote.transact(TRANSACTION_unregisterGlobalCallback, data, null, IBinder.FLAG_ONEWAY);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().unregisterGlobalCallback(callback);
                        return;
                    }
                } finally {
                    data.recycle();
                }
            }

            /**
             * Shared by every proxy and read through getDefaultImpl. Each proxy method falls back
             * to it only when transact returns false and the field is not null.
             */
            public static WebKitSession defaultImpl;
        }

        /**
         * Static accessor for the fallback that proxy methods use when a transaction is not taken.
         * It returns null when no default has been set.
         */
        public static WebKitSession getDefaultImpl() {
            return WebKitSessionProxy.defaultImpl;
        }

        /**
         * Each code is an offset from FIRST_CALL_TRANSACTION. The offsets 0 through 29 are each
         * used once, so every method has its own code. The proxy sends these codes and the stub
         * switches on them, so both must keep the same values.
         */
        static final int TRANSACTION_show = (IBinder.FIRST_CALL_TRANSACTION + 0);
        static final int TRANSACTION_hide = (IBinder.FIRST_CALL_TRANSACTION + 1);
        static final int TRANSACTION_registerCallback = (IBinder.FIRST_CALL_TRANSACTION + 2);
        static final int TRANSACTION_loadUrl = (IBinder.FIRST_CALL_TRANSACTION + 3);
        static final int TRANSACTION_close = (IBinder.FIRST_CALL_TRANSACTION + 4);
        static final int TRANSACTION_reload = (IBinder.FIRST_CALL_TRANSACTION + 5);
        /**
         * Codes are not assigned in declaration order. For example, executeScript is offset 6
         * here, while setUserAgent at offset 7 is declared much further down.
         */
        static final int TRANSACTION_executeScript = (IBinder.FIRST_CALL_TRANSACTION + 6);
        /**
         * unregisterCallback takes offset 15, which sits between clearCache at 14 and addListener
         * at 16, not next to registerCallback at 2.
         */
        static final int TRANSACTION_unregisterCallback = (IBinder.FIRST_CALL_TRANSACTION + 15);
        static final int TRANSACTION_setCookie = (IBinder.FIRST_CALL_TRANSACTION + 8);
        static final int TRANSACTION_setEnabled = (IBinder.FIRST_CALL_TRANSACTION + 9);
        static final int TRANSACTION_goBack = (IBinder.FIRST_CALL_TRANSACTION + 10);
        static final int TRANSACTION_goForward = (IBinder.FIRST_CALL_TRANSACTION + 11);
        static final int TRANSACTION_stop = (IBinder.FIRST_CALL_TRANSACTION + 12);
        static final int TRANSACTION_clearHistory = (IBinder.FIRST_CALL_TRANSACTION + 13);
        static final int TRANSACTION_clearCache = (IBinder.FIRST_CALL_TRANSACTION + 14);
        static final int TRANSACTION_addListener = (IBinder.FIRST_CALL_TRANSACTION + 16);
        static final int TRANSACTION_destroy = (IBinder.FIRST_CALL_TRANSACTION + 17);
        static final int TRANSACTION_release = (IBinder.FIRST_CALL_TRANSACTION + 18);
        static final int TRANSACTION_setVisible = (IBinder.FIRST_CALL_TRANSACTION + 19);
        static final int TRANSACTION_setTitle = (IBinder.FIRST_CALL_TRANSACTION + 20);
        static final int TRANSACTION_setNavigationListener = (IBinder.FIRST_CALL_TRANSACTION + 21);
        static final int TRANSACTION_setOrigin = (IBinder.FIRST_CALL_TRANSACTION + 22);
        static final int TRANSACTION_setScrollable = (IBinder.FIRST_CALL_TRANSACTION + 23);
        static final int TRANSACTION_setFocusable = (IBinder.FIRST_CALL_TRANSACTION + 24);
        static final int TRANSACTION_setErrorListener = (IBinder.FIRST_CALL_TRANSACTION + 25);
        static final int TRANSACTION_postMessage = (IBinder.FIRST_CALL_TRANSACTION + 26);
        static final int TRANSACTION_sendMessage = (IBinder.FIRST_CALL_TRANSACTION + 27);
        /**
         * Offset 7 fills the slot between executeScript at 6 and setCookie at 8. Changing it would
         * route setUserAgent calls to a different handler on any peer still using the old value.
         */
        static final int TRANSACTION_setUserAgent = (IBinder.FIRST_CALL_TRANSACTION + 7);
        static final int TRANSACTION_getProperty = (IBinder.FIRST_CALL_TRANSACTION + 28);
        static final int TRANSACTION_unregisterGlobalCallback = (IBinder.FIRST_CALL_TRANSACTION + 29);
    }
}
