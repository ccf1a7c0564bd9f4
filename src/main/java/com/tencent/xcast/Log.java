package com.tencent.xcast;

import com.tencent.avlab.sdk.Platform;

/**
 * Log of the GL view classes: forwards to android.util.Log. Debug-only messages are guarded by
 * isDebugBuild, which follows the engine's debug-build switch.
 */
final class Log {
    private Log() {
    }

    static boolean isDebugBuild() {
        return Platform.isDebugBuild;
    }

    static void v(String tag, String msg) {
        android.util.Log.v(tag, msg);
    }

    static void d(String tag, String msg) {
        android.util.Log.d(tag, msg);
    }

    static void i(String tag, String msg) {
        android.util.Log.i(tag, msg);
    }

    static void w(String tag, String msg) {
        android.util.Log.w(tag, msg);
    }

    static void e(String tag, String msg) {
        android.util.Log.e(tag, msg);
    }
}
