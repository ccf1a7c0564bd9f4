/*
 * Defines a binder interface for receiving six activity lifecycle events, from created through
 * destroyed, each carrying an ActivityRecord that may be null. registerLifecycleCallbacks and
 * unregisterLifecycleCallbacks in ApplicationActivityManager take this type. The stub decodes each
 * incoming code and calls the matching abstract method. The proxy encodes the record and sends it
 * with FLAG_ONEWAY, so transact returns without waiting for the receiver and brings back no result
 * or remote exception. Each event is its own transaction under its own code, and all share
 * DESCRIPTOR.
 */
package com.tencent.wemeet.sdk.app;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ApplicationLifecycleCallbacks extends IInterface {
   void onActivityCreated(ActivityRecord activityRecord) throws RemoteException;

   void onActivityStarted(ActivityRecord activityRecord) throws RemoteException;

   void onActivityResumed(ActivityRecord activityRecord) throws RemoteException;

   void onActivityPaused(ActivityRecord activityRecord) throws RemoteException;

   void onActivityStopped(ActivityRecord activityRecord) throws RemoteException;

   void onActivityDestroyed(ActivityRecord activityRecord) throws RemoteException;

   abstract class ApplicationLifecycleCallbacksStub extends Binder implements ApplicationLifecycleCallbacks {
    /** Convert a IBinder object into an interface */
    public static ApplicationLifecycleCallbacks asInterface(IBinder belong) {
      // Null stays null; a binder whose local interface is not of this type is wrapped in a proxy
      // that forwards over binder.
      if (belong == null) return null;
      // queryLocalInterface finds an object only when the binder was attached in this process
      // under DESCRIPTOR.
      IInterface iInterface = belong.queryLocalInterface(DESCRIPTOR);
      if (iInterface == null || !(iInterface instanceof  ApplicationLifecycleCallbacks)) return new ApplicationLifecycleCallbacksProxy(belong);
      return (ApplicationLifecycleCallbacks) iInterface;
    }

    /**
     * Dispatches one event. Each handled case returns true without writing to reply, since every
     * proxy call here is one-way.
     */
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      switch (code) {
          case INTERFACE_TRANSACTION: {
              reply.writeString(DESCRIPTOR);
              return true;
          }
        case TRANSACTION_onActivityCreated: {
          // Checks the interface token before reading, so a request written for another interface
          // is rejected.
          data.enforceInterface(DESCRIPTOR);
          // 0 means a null record; otherwise ActivityRecord.CREATOR reads the record that follows.
          ActivityRecord activityRecord = (data.readInt() != 0) ? ActivityRecord.CREATOR.createFromParcel(data) : null;
          onActivityCreated(activityRecord);
          return true;
        }
        case TRANSACTION_onActivityStarted: {
          data.enforceInterface(DESCRIPTOR);
          // Every event case decodes the record the same way; only the transaction code decides
          // which method receives it.
          ActivityRecord activityRecord = (data.readInt() != 0) ? ActivityRecord.CREATOR.createFromParcel(data) : null;
          onActivityStarted(activityRecord);
          return true;
        }
        case TRANSACTION_onActivityResumed: {
          data.enforceInterface(DESCRIPTOR);
          ActivityRecord activityRecord = (data.readInt() != 0) ? ActivityRecord.CREATOR.createFromParcel(data) : null;
          onActivityResumed(activityRecord);
          return true;
        }
        case TRANSACTION_onActivityPaused: {
          data.enforceInterface(DESCRIPTOR);
          ActivityRecord activityRecord = (data.readInt() != 0) ? ActivityRecord.CREATOR.createFromParcel(data) : null;
          onActivityPaused(activityRecord);
          return true;
        }
        case TRANSACTION_onActivityStopped: {
          data.enforceInterface(DESCRIPTOR);
          ActivityRecord activityRecord = (data.readInt() != 0) ? ActivityRecord.CREATOR.createFromParcel(data) : null;
          onActivityStopped(activityRecord);
          return true;
        }
        case TRANSACTION_onActivityDestroyed: {
          data.enforceInterface(DESCRIPTOR);
          ActivityRecord activityRecord = (data.readInt() != 0) ? ActivityRecord.CREATOR.createFromParcel(data) : null;
          onActivityDestroyed(activityRecord);
          return true;
        }
      }
      // Unrecognized codes fall through to Binder.
      return super.onTransact(code, data, reply, flags);
    }

      /**
       * Fallback the proxy uses when transact returns false; it is null until sDefaultImpl is
       * assigned.
       */
      public static ApplicationLifecycleCallbacks getDefaultImpl() {
        return ApplicationLifecycleCallbacksProxy.sDefaultImpl;
      }

      /**
       * Sends events to a receiver through mRemote. Each method obtains one Parcel, writes the
       * token and record, sends it one-way, and recycles the parcel in finally.
       */
      private static class ApplicationLifecycleCallbacksProxy implements ApplicationLifecycleCallbacks {
          /**
           * Cache implementation of custom default impl.
           */
          public static ApplicationLifecycleCallbacks sDefaultImpl;
          private IBinder mRemote;

          ApplicationLifecycleCallbacksProxy(IBinder remote) {
              mRemote = remote;
          }

          @Override public IBinder asBinder() {
              // Returns the wrapped remote binder, so registering this proxy elsewhere passes on
              // the original binder.
              return mRemote;
          }


          @Override
          public void onActivityCreated(ActivityRecord activityRecord) throws RemoteException {
            Parcel _data = Parcel.obtain();
              try {
                  // The token goes first because the stub's enforceInterface reads it before
                  // anything else.
                  _data.writeInterfaceToken(DESCRIPTOR);
                  if (activityRecord != null) {
                    // 1 flags a present record, written right after by writeToParcel with flags 0;
                    // a null record is sent as a lone 0.
                    _data.writeInt(1);
                    activityRecord.writeToParcel(_data, 0);
                  } else {
                    _data.writeInt(0);
                  }
                  // With no reply parcel and FLAG_ONEWAY, transact returns without waiting for
                  // onActivityCreated to run on the receiver.
                  boolean status = mRemote.transact(TRANSACTION_onActivityCreated, _data, null, IBinder.FLAG_ONEWAY);
                  // Only an unhandled code with a default implementation set reroutes the event
                  // locally; otherwise the method ends after recycling.
                  if (!status && getDefaultImpl() != null) {
                      getDefaultImpl().onActivityCreated(activityRecord);
                      return;
                  }
              } finally {
                  _data.recycle();
              }
            }


          @Override
          public void onActivityStarted(ActivityRecord activityRecord) throws RemoteException {
            Parcel _data = Parcel.obtain();
              try {
                  _data.writeInterfaceToken(DESCRIPTOR);
                  if (activityRecord != null) {
                    _data.writeInt(1);
                    activityRecord.writeToParcel(_data, 0);
                  } else {
                    _data.writeInt(0);
                  }
                  // This uses the same one-way pattern. Events go out in whatever order the caller
                  // invokes these methods, and nothing here enforces lifecycle order.
                  boolean status = mRemote.transact(TRANSACTION_onActivityStarted, _data, null, IBinder.FLAG_ONEWAY);
                  if (!status && getDefaultImpl() != null) {
                      getDefaultImpl().onActivityStarted(activityRecord);
                      return;
                  }
              } finally {
                  // Recycling in finally returns the parcel to the pool even if writeToParcel or
                  // transact throws.
                  _data.recycle();
              }
            }


          @Override
          public void onActivityResumed(ActivityRecord activityRecord) throws RemoteException {
            Parcel _data = Parcel.obtain();
              try {
                  _data.writeInterfaceToken(DESCRIPTOR);
                  if (activityRecord != null) {
                    _data.writeInt(1);
                    activityRecord.writeToParcel(_data, 0);
                  } else {
                    _data.writeInt(0);
                  }
                  boolean status = mRemote.transact(TRANSACTION_onActivityResumed, _data, null, IBinder.FLAG_ONEWAY);
                  if (!status && getDefaultImpl() != null) {
                      getDefaultImpl().onActivityResumed(activityRecord);
                      return;
                  }
              } finally {
                  _data.recycle();
              }
            }


          @Override
          public void onActivityPaused(ActivityRecord activityRecord) throws RemoteException {
            Parcel _data = Parcel.obtain();
              try {
                  _data.writeInterfaceToken(DESCRIPTOR);
                  if (activityRecord != null) {
                    _data.writeInt(1);
                    activityRecord.writeToParcel(_data, 0);
                  } else {
                    _data.writeInt(0);
                  }
                  // Paused differs only in its code; a wrong but valid code would deliver the
                  // event to another stub method without error.
                  boolean status = mRemote.transact(TRANSACTION_onActivityPaused, _data, null, IBinder.FLAG_ONEWAY);
                  if (!status && getDefaultImpl() != null) {
                      getDefaultImpl().onActivityPaused(activityRecord);
                      return;
                  }
              } finally {
                  _data.recycle();
              }
            }


          @Override
          public void onActivityStopped(ActivityRecord activityRecord) throws RemoteException {
            Parcel _data = Parcel.obtain();
              try {
                  _data.writeInterfaceToken(DESCRIPTOR);
                  if (activityRecord != null) {
                    _data.writeInt(1);
                    activityRecord.writeToParcel(_data, 0);
                  } else {
                    _data.writeInt(0);
                  }
                  boolean status = mRemote.transact(TRANSACTION_onActivityStopped, _data, null, IBinder.FLAG_ONEWAY);
                  if (!status && getDefaultImpl() != null) {
                      getDefaultImpl().onActivityStopped(activityRecord);
                      return;
                  }
              } finally {
                  _data.recycle();
              }
            }


          @Override
          public void onActivityDestroyed(ActivityRecord activityRecord) throws RemoteException {
            Parcel _data = Parcel.obtain();
              try {
                  _data.writeInterfaceToken(DESCRIPTOR);
                  if (activityRecord != null) {
                    _data.writeInt(1);
                    activityRecord.writeToParcel(_data, 0);
                  } else {
                    _data.writeInt(0);
                  }
                  // Destroyed is sent like the others; the proxy keeps no per-activity state, so
                  // nothing is cleaned up here.
                  boolean status = mRemote.transact(TRANSACTION_onActivityDestroyed, _data, null, IBinder.FLAG_ONEWAY);
                  if (!status && getDefaultImpl() != null) {
                      getDefaultImpl().onActivityDestroyed(activityRecord);
                      return;
                  }
              } finally {
                  _data.recycle();
              }
            }

        }
    }


    /**
     * Token checked by the stub. It must match on both ends and differs from
     * ApplicationActivityManager's DESCRIPTOR, so enforceInterface rejects requests meant for the
     * other interface.
     */
    String DESCRIPTOR = "com.tencent.wemeet.sdk.app.IApplicationActivityLifecycleCallbacks";

      /**
       * Codes run from FIRST_CALL_TRANSACTION in lifecycle order; proxy and stub must agree on
       * each offset.
       */
      int TRANSACTION_onActivityCreated   = (IBinder.FIRST_CALL_TRANSACTION + 0);
      int TRANSACTION_onActivityStarted   = (IBinder.FIRST_CALL_TRANSACTION + 1);
      int TRANSACTION_onActivityResumed   = (IBinder.FIRST_CALL_TRANSACTION + 2);
      int TRANSACTION_onActivityPaused    = (IBinder.FIRST_CALL_TRANSACTION + 3);
      int TRANSACTION_onActivityStopped   = (IBinder.FIRST_CALL_TRANSACTION + 4);
      int TRANSACTION_onActivityDestroyed = (IBinder.FIRST_CALL_TRANSACTION + 5);

}
