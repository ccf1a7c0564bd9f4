package com.tencent.xcast.av.utils;

import android.content.Context;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

/**
 * The phone's call state, for pausing media during a call. Reading it needs the phone-state
 * permission on newer Android; without it the phone counts as not in a call and nothing is
 * listened to.
 */
public final class PhoneStatusTools {
    private PhoneStatusTools() {
    }

    private static TelephonyManager telephony(Context context) {
        return context == null ? null : (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    /** True while a call rings or is in progress. */
    public static boolean isCalling(Context context) {
        TelephonyManager tm = telephony(context);
        if (tm == null) {
            return false;
        }
        try {
            return tm.getCallState() != TelephonyManager.CALL_STATE_IDLE;
        } catch (SecurityException e) {
            return false;
        }
    }

    /** events: PhoneStateListener.LISTEN_* flags; LISTEN_NONE stops listening. */
    public static void listen(Context context, PhoneStateListener listener, int events) {
        TelephonyManager tm = telephony(context);
        if (tm == null || listener == null) {
            return;
        }
        try {
            tm.listen(listener, events);
        } catch (SecurityException e) {
            android.util.Log.w("PhoneStatusTools", "listen: " + e);
        }
    }
}
