/*
 * Defines nine calls on an embedded element that run across processes through Binder. A caller
 * wraps an IBinder with Stub.asInterface; the Proxy writes an interface token and the call's
 * argument into a Parcel and waits for the reply. The remote Stub's onTransact reads the argument
 * back and calls the matching method. Only onTouchEvent returns a value, the consumed flag, and
 * DefaultImpl is a local element whose methods do nothing. The transaction codes are consecutive,
 * and both onTransact's range check and Proxy.call's choice of whether to write a null flag depend
 * on their order.
 */
package com.tencent.wemeet.components.webview;

import android.graphics.Rect;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.MotionEvent;
import android.view.Surface;

import java.util.Map;

/**
 * Binder interface of one embedded element living in another process: surface, touch, region and
 * visibility events go to it, and it is loaded with a map of params.
 */
public interface RemoteEmbeddedElement extends IInterface {
    void onSurfaceCreated(Surface surface) throws RemoteException;

    void onSurfaceDestroyed(Surface surface) throws RemoteException;

    boolean onTouchEvent(MotionEvent event) throws RemoteException;

    void onRegionChanged(Rect rect) throws RemoteException;

    void onVisibilityChanged(boolean visible) throws RemoteException;

    void load(Map map) throws RemoteException;

    void unload() throws RemoteException;

    void onDestroy() throws RemoteException;

    void onRequestRedraw() throws RemoteException;

    /**
     * An element that does nothing (touch events are not consumed).
     */
    class DefaultImpl implements RemoteEmbeddedElement {
        @Override public void onSurfaceCreated(Surface surface) {
        }

        @Override public void onSurfaceDestroyed(Surface surface) {
        }

        @Override public boolean onTouchEvent(MotionEvent event) {
            return false;
        }

        @Override public void onRegionChanged(Rect rect) {
        }

        @Override public void onVisibilityChanged(boolean visible) {
        }

        @Override public void load(Map map) {
        }

        @Override public void unload() {
        }

        @Override public void onDestroy() {
        }

        @Override public void onRequestRedraw() {
        }

        /**
         * With no binder of its own, a DefaultImpl cannot be handed to another process;
         * writeStrongBinder would send a null binder for it.
         */
        @Override public IBinder asBinder() {
            return null;
        }
    }

    abstract class Stub extends Binder implements RemoteEmbeddedElement {
        public Stub() {
            // Registering under DESCRIPTOR is what lets asInterface return this object itself to
            // callers in the same process.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Null gives null, a same-process binder gives the local object with no parceling, and any
         * other binder is wrapped in a Proxy.
         */
        public static RemoteEmbeddedElement asInterface(IBinder binder) {
            if (binder == null) return null;
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof RemoteEmbeddedElement) return (RemoteEmbeddedElement) local;
            return new Proxy(binder);
        }

        @Override public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            // Codes outside the nine call codes, other than the interface query, go to Binder's
            // default handling before any token check.
            if (code < TRANSACTION_onSurfaceCreated || code > TRANSACTION_onRequestRedraw) {
                return super.onTransact(code, data, reply, flags);
            }
            // One token check covers every call, since each Proxy method writes DESCRIPTOR first.
            data.enforceInterface(DESCRIPTOR);
            switch (code) {
                case TRANSACTION_onSurfaceCreated:
                    onSurfaceCreated(data.readInt() != 0 ? Surface.CREATOR.createFromParcel(data) : null);
                    break;
                case TRANSACTION_onSurfaceDestroyed:
                    onSurfaceDestroyed(data.readInt() != 0 ? Surface.CREATOR.createFromParcel(data) : null);
                    break;
                // Returns early because this case alone writes a result after writeNoException: 1
                // when consumed, else 0.
                case TRANSACTION_onTouchEvent: {
                    boolean consumed = onTouchEvent(data.readInt() != 0 ? MotionEvent.CREATOR.createFromParcel(data) : null);
                    reply.writeNoException();
                    reply.writeInt(consumed ? 1 : 0);
                    return true;
                }
                case TRANSACTION_onRegionChanged:
                    onRegionChanged(data.readInt() != 0 ? Rect.CREATOR.createFromParcel(data) : null);
                    break;
                case TRANSACTION_onVisibilityChanged:
                    // visible arrives as a bare int with no null flag, so any non-zero value is
                    // true.
                    onVisibilityChanged(data.readInt() != 0);
                    break;
                case TRANSACTION_load:
                    load(data.readHashMap(getClass().getClassLoader()));
                    break;
                case TRANSACTION_unload:
                    unload();
                    break;
                case TRANSACTION_onDestroy:
                    onDestroy();
                    break;
                // After the range check and the cases above, only TRANSACTION_onRequestRedraw
                // reaches here.
                default:
                    onRequestRedraw();
                    break;
            }
            reply.writeNoException();
            return true;
        }

        private static class Proxy implements RemoteEmbeddedElement {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override public IBinder asBinder() {
                return mRemote;
            }

            /** Sends one call with its (possibly empty) arguments and returns the reply, or null when the caller needs none. */
            private Parcel call(int code, android.os.Parcelable value, boolean wantReply) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // For the four calls that take a Parcelable (codes up to onRegionChanged), a
                    // flag tells the Stub whether a value follows: 1 and then the value, or 0 for
                    // null. unload, onDestroy and onRequestRedraw get no flag, matching the Stub,
                    // which reads nothing for them. For example, onRegionChanged(null) writes 0
                    // and the Stub passes null on, while unload() writes only the token.
                    if (value != null) {
                        _data.writeInt(1);
                        value.writeToParcel(_data, 0);
                    } else if (code <= TRANSACTION_onRegionChanged) {
                        _data.writeInt(0);
                    }
                    mRemote.transact(code, _data, _reply, 0);
                    // readException rethrows any exception the remote side wrote instead of
                    // writeNoException.
                    _reply.readException();
                } catch (RemoteException | RuntimeException e) {
                    // On failure the reply is recycled here before rethrowing, since no caller
                    // will get it; _data is recycled in every case by finally.
                    _reply.recycle();
                    throw e;
                } finally {
                    _data.recycle();
                }
                // With wantReply the caller owns the returned Parcel and must recycle it, as
                // onTouchEvent does.
                if (wantReply) return _reply;
                _reply.recycle();
                return null;
            }

            @Override public void onSurfaceCreated(Surface surface) throws RemoteException {
                call(TRANSACTION_onSurfaceCreated, surface, false);
            }

            @Override public void onSurfaceDestroyed(Surface surface) throws RemoteException {
                call(TRANSACTION_onSurfaceDestroyed, surface, false);
            }

            @Override public boolean onTouchEvent(MotionEvent event) throws RemoteException {
                Parcel _reply = call(TRANSACTION_onTouchEvent, event, true);
                try {
                    // Reads the consumed flag the Stub wrote after its no-exception marker.
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                }
            }

            @Override public void onRegionChanged(Rect rect) throws RemoteException {
                call(TRANSACTION_onRegionChanged, rect, false);
            }

            @Override public void onVisibilityChanged(boolean visible) throws RemoteException {
                // The boolean goes as a bare 1 or 0 with no null flag, which call would not write
                // for this code.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(visible ? 1 : 0);
                    mRemote.transact(TRANSACTION_onVisibilityChanged, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override public void load(Map map) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The map goes out through writeMap and comes back through readHashMap in the
                    // Stub, which loads its values with the Stub class's class loader.
                    _data.writeMap(map);
                    mRemote.transact(TRANSACTION_load, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override public void unload() throws RemoteException {
                call(TRANSACTION_unload, null, false);
            }

            @Override public void onDestroy() throws RemoteException {
                call(TRANSACTION_onDestroy, null, false);
            }

            @Override public void onRequestRedraw() throws RemoteException {
                call(TRANSACTION_onRequestRedraw, null, false);
            }
        }
    }

    String DESCRIPTOR = "com.tencent.wemeet.components.webview.RemoteEmbeddedElement";

    /**
     * Codes run in this order from FIRST_CALL_TRANSACTION. onTransact's range check and default
     * branch need onRequestRedraw to stay last, and Proxy.call needs the Parcelable-taking calls
     * to stay at or below onRegionChanged.
     */
    int TRANSACTION_onSurfaceCreated = (IBinder.FIRST_CALL_TRANSACTION + 0);
    int TRANSACTION_onSurfaceDestroyed = (IBinder.FIRST_CALL_TRANSACTION + 1);
    int TRANSACTION_onTouchEvent = (IBinder.FIRST_CALL_TRANSACTION + 2);
    int TRANSACTION_onRegionChanged = (IBinder.FIRST_CALL_TRANSACTION + 3);
    int TRANSACTION_onVisibilityChanged = (IBinder.FIRST_CALL_TRANSACTION + 4);
    int TRANSACTION_load = (IBinder.FIRST_CALL_TRANSACTION + 5);
    int TRANSACTION_unload = (IBinder.FIRST_CALL_TRANSACTION + 6);
    int TRANSACTION_onDestroy = (IBinder.FIRST_CALL_TRANSACTION + 7);
    int TRANSACTION_onRequestRedraw = (IBinder.FIRST_CALL_TRANSACTION + 8);
}
