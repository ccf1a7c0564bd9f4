/*
 * Defines a one-method binder interface that answers whether an activity, given as an
 * ActivityRecord that may be null, is running. ApplicationActivityManager.registerProcessManager
 * receives objects of this type. The stub decodes the optional record and writes back a 1/0
 * result. The proxy encodes the record, blocks on transact for the reply, and decodes the boolean,
 * falling back to a default implementation only when the code goes unhandled.
 */
package com.tencent.wemeet.sdk.app;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ProcessActivityManager2 extends IInterface {
   boolean isActivityRunning(ActivityRecord activityRecord) throws RemoteException;

   abstract class ProcessActivityManagerStub extends Binder implements ProcessActivityManager2 {
    public ProcessActivityManagerStub() {
      // Attaching under DESCRIPTOR lets asInterface hand this object back directly to callers in
      // the same process.
      this.attachInterface(this, DESCRIPTOR);
    }

    /** Convert a IBinder object into an interface */
    public static ProcessActivityManager2 asInterface(IBinder belong) {
      if (belong == null) return null;
      IInterface iInterface = belong.queryLocalInterface(DESCRIPTOR);
      // Any binder without a local ProcessActivityManager2 is wrapped in a proxy; null returns
      // null.
      if (iInterface == null || !(iInterface instanceof  ProcessActivityManager2)) return new ProcessActivityManagerProxy(belong);
      return (ProcessActivityManager2) iInterface;
    }

    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      switch (code) {
          case INTERFACE_TRANSACTION: {
              reply.writeString(DESCRIPTOR);
              return true;
          }
        case TRANSACTION_isActivityRunning: {
          data.enforceInterface(DESCRIPTOR);
          // Reads the 1/0 presence flag the proxy writes; 0 passes null to isActivityRunning.
          ActivityRecord activityRecord = (data.readInt() != 0) ? ActivityRecord.CREATOR.createFromParcel(data) : null;
          boolean _result = isActivityRunning(activityRecord);
          // Writes the header first, then the result as 1 or 0, the order in which the proxy reads
          // them.
          reply.writeNoException();
          reply.writeInt(_result ? 1 : 0);
          return true;
        }
      }
      return super.onTransact(code, data, reply, flags);
    }

      public static ProcessActivityManager2 getDefaultImpl() {
        return ProcessActivityManagerProxy.sDefaultImpl;
      }

    @Override public IBinder asBinder() {
      return this;
    }

      private static class ProcessActivityManagerProxy implements ProcessActivityManager2 {
          /**
           * Cache implementation of custom default impl.
           */
          public static ProcessActivityManager2 sDefaultImpl;
          private IBinder mRemote;

          ProcessActivityManagerProxy(IBinder remote) {
              mRemote = remote;
          }

          @Override public IBinder asBinder() {
              return mRemote;
          }


          @Override
          public boolean isActivityRunning(ActivityRecord activityRecord) throws RemoteException {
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
                  // Flags 0 makes the call wait for _reply, unlike the one-way lifecycle
                  // callbacks.
                  boolean status = mRemote.transact(TRANSACTION_isActivityRunning, _data, _reply, 0);
                  if (!status && getDefaultImpl() != null) {
                      // A false status means the code was not handled; the default implementation,
                      // when set, answers instead, and finally still recycles both parcels.
                      return getDefaultImpl().isActivityRunning(activityRecord);
                  }
                  _reply.readException();
                  // readException above throws first if the stub reported one; otherwise any
                  // non-zero int is true.
                  _result = 0 != _reply.readInt();
              } finally {
                  _reply.recycle();
                  _data.recycle();
              }
                  return _result;
            }

        }
    }


    String DESCRIPTOR = "com.tencent.wemeet.sdk.app.IProcessActivityManager";

      int TRANSACTION_isActivityRunning   = (IBinder.FIRST_CALL_TRANSACTION + 0);

}
