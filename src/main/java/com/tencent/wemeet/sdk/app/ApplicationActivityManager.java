/*
 * Defines a binder interface for tracking activities across processes. A process registers its
 * ProcessActivityManager2; callers ask for an activity's index, the full list, or whether one is
 * active; and lifecycle callback objects can be added or removed. The nested stub receives
 * transactions and dispatches each code to the abstract method on the serving side. Its proxy
 * turns each call into a Parcel sent through the remote binder. Both sides must share DESCRIPTOR
 * and the transaction codes. The three register and unregister calls are one-way, while the three
 * queries block for a reply.
 */
package com.tencent.wemeet.sdk.app;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ApplicationActivityManager extends IInterface {
   void registerProcessManager(String processName, ProcessActivityManager2 manager) throws RemoteException;

   int indexOfActivity(ActivityRecord activityRecord) throws RemoteException;

   ActivityRecord[] getActivityList() throws RemoteException;

   boolean isActivityActive(ActivityRecord activityRecord) throws RemoteException;

   void registerLifecycleCallbacks(ApplicationLifecycleCallbacks callbacks) throws RemoteException;

   void unregisterLifecycleCallbacks(ApplicationLifecycleCallbacks callbacks) throws RemoteException;

   abstract class ApplicationActivityManagerStub extends Binder implements ApplicationActivityManager {
    public ApplicationActivityManagerStub() {
      // Attaching with DESCRIPTOR makes queryLocalInterface return this object, so asInterface in
      // the same process skips the proxy and calls it directly.
      this.attachInterface(this, DESCRIPTOR);
    }

    /** Convert a IBinder object into an interface */
    public static ApplicationActivityManager asInterface(IBinder belong) {
      // A null binder maps to null; a binder without a matching local interface, such as one from
      // another process, is wrapped in a proxy.
      if (belong == null) return null;
      IInterface iInterface = belong.queryLocalInterface(DESCRIPTOR);
      if (iInterface == null || !(iInterface instanceof  ApplicationActivityManager)) return new ApplicationActivityManagerProxy(belong);
      return (ApplicationActivityManager) iInterface;
    }

    /**
     * Dispatches one incoming call. Every handled code returns true, and each case reads arguments
     * in exactly the order the proxy wrote them.
     */
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      switch (code) {
          case INTERFACE_TRANSACTION: {
              reply.writeString(DESCRIPTOR);
              return true;
          }
        case TRANSACTION_registerProcessManager: {
          // Rejects the call unless the leading interface token matches DESCRIPTOR, as written by
          // writeInterfaceToken in the proxy.
          data.enforceInterface(DESCRIPTOR);
          String processName = data.readString();
          // The manager arrives as a raw binder; asInterface turns it into a proxy, or into the
          // object itself when it is local.
          ProcessActivityManager2 manager = ProcessActivityManager2.ProcessActivityManagerStub.asInterface(data.readStrongBinder());
          // No reply is written because the proxy sends this code one-way with a null reply
          // parcel.
          registerProcessManager(processName, manager);
          return true;
        }
        case TRANSACTION_indexOfActivity: {
          data.enforceInterface(DESCRIPTOR);
          // A leading int of 0 means the caller passed null; any other value means an
          // ActivityRecord follows.
          ActivityRecord activityRecord = (data.readInt() != 0) ? ActivityRecord.CREATOR.createFromParcel(data) : null;
          int _result = indexOfActivity(activityRecord);
          // The no-exception header must come before the result, because the proxy calls
          // readException before readInt.
          reply.writeNoException();
          reply.writeInt(_result);
          return true;
        }
        case TRANSACTION_getActivityList: {
          data.enforceInterface(DESCRIPTOR);
          ActivityRecord[] _result = getActivityList();
          reply.writeNoException();
          // Flag 1 is Parcelable.PARCELABLE_WRITE_RETURN_VALUE. A null array is written as length
          // -1 and read back as null by createTypedArray.
          reply.writeTypedArray(_result, 1);
          return true;
        }
        case TRANSACTION_isActivityActive: {
          data.enforceInterface(DESCRIPTOR);
          ActivityRecord activityRecord = (data.readInt() != 0) ? ActivityRecord.CREATOR.createFromParcel(data) : null;
          boolean _result = isActivityActive(activityRecord);
          reply.writeNoException();
          // true travels as 1 and false as 0; the proxy treats any non-zero int as true.
          reply.writeInt(_result ? 1 : 0);
          return true;
        }
        case TRANSACTION_registerLifecycleCallbacks: {
          data.enforceInterface(DESCRIPTOR);
          ApplicationLifecycleCallbacks callbacks = ApplicationLifecycleCallbacks.ApplicationLifecycleCallbacksStub.asInterface(data.readStrongBinder());
          registerLifecycleCallbacks(callbacks);
          return true;
        }
        case TRANSACTION_unregisterLifecycleCallbacks: {
          data.enforceInterface(DESCRIPTOR);
          ApplicationLifecycleCallbacks callbacks = ApplicationLifecycleCallbacks.ApplicationLifecycleCallbacksStub.asInterface(data.readStrongBinder());
          unregisterLifecycleCallbacks(callbacks);
          return true;
        }
      }
      // Codes not listed above go to Binder's default handling.
      return super.onTransact(code, data, reply, flags);
    }

      /**
       * Returns the fallback the proxy uses when transact reports the code as unhandled; it is
       * null until some code assigns sDefaultImpl.
       */
      public static ApplicationActivityManager getDefaultImpl() {
        return ApplicationActivityManagerProxy.sDefaultImpl;
      }

    @Override public IBinder asBinder() {
      return this;
    }

      /**
       * Client side of the interface. Each method marshals its arguments into a pooled Parcel,
       * sends them to mRemote under the method's code, and recycles the parcels in finally,
       * including on early return or exception.
       */
      private static class ApplicationActivityManagerProxy implements ApplicationActivityManager {
          /**
           * Cache implementation of custom default impl.
           */
          public static ApplicationActivityManager sDefaultImpl;
          private IBinder mRemote;

          ApplicationActivityManagerProxy(IBinder remote) {
              mRemote = remote;
          }

          @Override public IBinder asBinder() {
              return mRemote;
          }


          @Override
          public void registerProcessManager(String processName, ProcessActivityManager2 manager) throws RemoteException {
            Parcel _data = Parcel.obtain();
              try {
                  _data.writeInterfaceToken(DESCRIPTOR);
                  _data.writeString(processName);
                  // A null manager is sent as a null binder and arrives as null, since asInterface
                  // returns null for it.
                  _data.writeStrongBinder((manager != null) ? manager.asBinder() : null);
                  // With FLAG_ONEWAY and no reply parcel, the call returns without waiting, and
                  // the serving side's result or exception is not seen here.
                  boolean status = mRemote.transact(TRANSACTION_registerProcessManager, _data, null, IBinder.FLAG_ONEWAY);
                  // transact returns false when the code was not handled. Only then, and only if a
                  // default implementation is set, is the call repeated on it; otherwise the
                  // method just returns.
                  if (!status && getDefaultImpl() != null) {
                      getDefaultImpl().registerProcessManager(processName, manager);
                      return;
                  }
              } finally {
                  _data.recycle();
              }
            }


          @Override
          public int indexOfActivity(ActivityRecord activityRecord) throws RemoteException {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();
              int _result;
              try {
                  _data.writeInterfaceToken(DESCRIPTOR);
                  // Writes the same 1/0 presence flag the stub reads before writeToParcel, so a
                  // null record stays null on the other side.
                  if (activityRecord != null) {
                    _data.writeInt(1);
                    activityRecord.writeToParcel(_data, 0);
                  } else {
                    _data.writeInt(0);
                  }
                  // Flags 0 makes this a blocking call that waits for the stub to fill _reply.
                  boolean status = mRemote.transact(TRANSACTION_indexOfActivity, _data, _reply, 0);
                  if (!status && getDefaultImpl() != null) {
                      // Returning from inside try still runs finally, so both parcels are recycled
                      // on this path too.
                      return getDefaultImpl().indexOfActivity(activityRecord);
                  }
                  // Rethrows an exception recorded in the reply header; the int result is read
                  // only after this check.
                  _reply.readException();
                  _result = _reply.readInt();
              } finally {
                  _reply.recycle();
                  _data.recycle();
              }
                  return _result;
            }


          @Override
          public ActivityRecord[] getActivityList() throws RemoteException {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();
              ActivityRecord[] _result;
              try {
                  _data.writeInterfaceToken(DESCRIPTOR);
                  boolean status = mRemote.transact(TRANSACTION_getActivityList, _data, _reply, 0);
                  if (!status && getDefaultImpl() != null) {
                      return getDefaultImpl().getActivityList();
                  }
                  _reply.readException();
                  // Rebuilds each record with ActivityRecord.CREATOR; the result is null if the
                  // stub wrote a null array.
                  _result = _reply.createTypedArray(ActivityRecord.CREATOR);
              } finally {
                  _reply.recycle();
                  _data.recycle();
              }
                  return _result;
            }


          @Override
          public boolean isActivityActive(ActivityRecord activityRecord) throws RemoteException {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();
              boolean _result;
              try {
                  _data.writeInterfaceToken(DESCRIPTOR);
                  if (activityRecord != null) {
                    _data.writeInt(1);
                    activityRecord.writeToParcel(_data, 0);
                  } else {
                    _data.writeInt(0);
                  }
                  boolean status = mRemote.transact(TRANSACTION_isActivityActive, _data, _reply, 0);
                  if (!status && getDefaultImpl() != null) {
                      return getDefaultImpl().isActivityActive(activityRecord);
                  }
                  _reply.readException();
                  _result = 0 != _reply.readInt();
              } finally {
                  _reply.recycle();
                  _data.recycle();
              }
                  return _result;
            }


          @Override
          public void registerLifecycleCallbacks(ApplicationLifecycleCallbacks callbacks) throws RemoteException {
            Parcel _data = Parcel.obtain();
              try {
                  _data.writeInterfaceToken(DESCRIPTOR);
                  // The callbacks are sent as their binder so the receiver can call them through
                  // it; null is sent as a null binder.
                  _data.writeStrongBinder((callbacks != null) ? callbacks.asBinder() : null);
                  boolean status = mRemote.transact(TRANSACTION_registerLifecycleCallbacks, _data, null, IBinder.FLAG_ONEWAY);
                  if (!status && getDefaultImpl() != null) {
                      getDefaultImpl().registerLifecycleCallbacks(callbacks);
                      return;
                  }
              } finally {
                  _data.recycle();
              }
            }


          @Override
          public void unregisterLifecycleCallbacks(ApplicationLifecycleCallbacks callbacks) throws RemoteException {
            Parcel _data = Parcel.obtain();
              try {
                  _data.writeInterfaceToken(DESCRIPTOR);
                  _data.writeStrongBinder((callbacks != null) ? callbacks.asBinder() : null);
                  boolean status = mRemote.transact(TRANSACTION_unregisterLifecycleCallbacks, _data, null, IBinder.FLAG_ONEWAY);
                  if (!status && getDefaultImpl() != null) {
                      getDefaultImpl().unregisterLifecycleCallbacks(callbacks);
                      return;
                  }
              } finally {
                  _data.recycle();
              }
            }

        }
    }


    /**
     * Interface token written first in every request and checked by enforceInterface; both ends
     * must use the same string.
     */
    String DESCRIPTOR = "com.tencent.wemeet.sdk.app.IApplicationActivityManager";

      /**
       * Codes are offsets from FIRST_CALL_TRANSACTION and must stay in step between proxy and
       * stub; reordering them would route calls to the wrong method.
       */
      int TRANSACTION_registerProcessManager   = (IBinder.FIRST_CALL_TRANSACTION + 0);
      int TRANSACTION_indexOfActivity          = (IBinder.FIRST_CALL_TRANSACTION + 1);
      int TRANSACTION_getActivityList          = (IBinder.FIRST_CALL_TRANSACTION + 2);
      int TRANSACTION_isActivityActive         = (IBinder.FIRST_CALL_TRANSACTION + 3);
      int TRANSACTION_registerLifecycleCallbacks  = (IBinder.FIRST_CALL_TRANSACTION + 4);
      int TRANSACTION_unregisterLifecycleCallbacks  = (IBinder.FIRST_CALL_TRANSACTION + 5);

}
