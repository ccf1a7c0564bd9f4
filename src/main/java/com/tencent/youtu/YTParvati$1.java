package com.tencent.youtu;

import android.util.Log;

/**
 * Forwards each log level to the matching android.util.Log method, keeping the caller's tag.
 */
final class YTParvati$1 implements YTParvatiLogCB {
    public void onPrintVerbose(String tag, String msg) {
        Log.v(tag, msg);
    }

    public void onPrintDebug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public void onPrintInfo(String tag, String msg) {
        Log.i(tag, msg);
    }

    public void onPrintWarning(String tag, String msg) {
        Log.w(tag, msg);
    }

    public void onPrintError(String tag, String msg) {
        Log.e(tag, msg);
    }
}
