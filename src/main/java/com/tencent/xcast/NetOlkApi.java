/*
 * Gates two reflective calls into a platform network manager behind an authorization handshake.
 * registerAuthorization asks a content provider to authorize this client and hands it a Messenger.
 * The provider's reply arrives on the main looper and, when its result code is 1001, sets the
 * shared isAuthSuccess flag under the static lock. callAppState and setNeedBw read that flag under
 * the same lock and return -1 until it is set, so the handshake must complete before either of
 * them does any work.
 */
package com.tencent.xcast;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.util.Log;

import java.lang.reflect.Method;
import java.util.concurrent.locks.ReentrantLock;

public class NetOlkApi {
    private static final String TAG = "net_olk";
    static ReentrantLock lock = new ReentrantLock();
    /**
     * Set only by the authorization reply handler, and nothing in this class resets it, so once
     * true it stays true for the rest of the process.
     */
    static boolean isAuthSuccess = false;

    private static int registerAuthorization(Context context) {
        try {

            Log.d(TAG, "auth begin");
            Bundle bundle = new Bundle();
            // Bound to the main looper, so the reply is handled there whatever thread made the
            // call; any result code other than 1001 leaves the flag untouched.
            Handler handler = new Handler(Looper.getMainLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    Bundle bundle = msg.getData();
                    int code = bundle.getInt("result_code");
                    if (code == 1001) {
                        lock.lock();
                        isAuthSuccess = true;
                        lock.unlock();
                    }
                }
            };
            Messenger callback = new Messenger(handler);
            // The provider replies through this binder, which is how the result reaches the
            // handler above.
            bundle.putBinder("callback", callback.getBinder());
            Uri uri = Uri.parse("content://com.oplus.ocs.out.OpenCapabilityThirdProvider/oplus");
            context.getContentResolver().call(uri, "auth", "OLK_CLIENT", bundle);
            Log.d(TAG, "auth call end");
        } catch (RuntimeException e) {
            Log.e(TAG, "auth error " + e);
            return -1;
        }
        // A return of 1 only means the provider call came back without throwing; whether
        // authorization succeeded is known later, when the handler sees code 1001.
        return 1;
    }

    public static int callAppState(Context context, boolean state) {
        try {
            lock.lock();
            // Without a successful handshake no reflective call is made and -1 is returned; the
            // lock is released on both paths before any slow work starts.
            if (!isAuthSuccess) {
                lock.unlock();
                return -1;
            } else {
                lock.unlock();
                // The manager is reached by reflection, so a missing class or method raises an
                // exception that is caught below and turns into -1.
                Class<?> OlkManagerClass = Class.forName("com.oplus.network.OlkManager");
                Method getInstance = OlkManagerClass.getMethod("getInstance", Context.class);
                getInstance.setAccessible(true);
                Object olkManagerObj = getInstance.invoke(null, context);
                Method request = OlkManagerClass.getMethod("request", Bundle.class);
                request.setAccessible(true);
                Bundle bundle = new Bundle();
                // The operation is chosen by the "function" key, and the caller's flag travels
                // under "delay".
                bundle.putBoolean("delay", state);
                bundle.putString("function", "setApState");
                Bundle result = (Bundle) request.invoke(olkManagerObj, bundle);

                // A null reply falls through to -1, the same value used for "not authorized" and
                // for exceptions, so callers cannot tell these cases apart.
                if (result == null) {
                    Log.d(TAG, "result is null");
                } else {
                    Log.d(TAG, "callAppState result:" + result.getInt("result"));
                    return result.getInt("result");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "exception:" + e.getMessage());
        }
        return -1;
    }

    public static int setNeedBw(Context context, int rxBw, int txBw) {
        try {
            lock.lock();
            // Uses the same gate and the same reflective path as callAppState; only the request
            // bundle differs, carrying the receive and transmit bandwidth values unchanged.
            if (!isAuthSuccess) {
                lock.unlock();
                return -1;
            } else {
                lock.unlock();
                Class<?> OlkManagerClass = Class.forName("com.oplus.network.OlkManager");
                Method getInstance = OlkManagerClass.getMethod("getInstance", Context.class);
                getInstance.setAccessible(true);
                Object olkManagerObj = getInstance.invoke(null, context);
                Method request = OlkManagerClass.getMethod("request", Bundle.class);
                request.setAccessible(true);

                Bundle bundle = new Bundle();
                bundle.putString("function", "setApBandwidth");
                bundle.putInt("rxBw", rxBw);
                bundle.putInt("txBw", txBw);

                Bundle result = (Bundle) request.invoke(olkManagerObj, bundle);

                if (result == null) {
                    Log.d(TAG, "result is null");
                } else {
                    Log.d(TAG, "setNeedBw result:" + result.getInt("result"));
                    return result.getInt("result");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "exception:" + e.getMessage());
        }
        return -1;
    }

}
