// Stand-in for the media engine's platform helper (com.tencent.avlab.sdk.Platform): the engine's
// log switches and log calls, written to android.util.Log under the tag "xcast".
package com.tencent.avlab.sdk;

import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;

public final class Platform {
    private static final String TAG = "xcast";

    /** True in a debuggable build; the stand-in logs at debug level. */
    public static boolean isDebugBuild = false;

    /** Lowest android.util.Log priority that is written. */
    private static int sLogLevel = Log.INFO;

    private Platform() {
    }

    public static boolean debug() {
        return isDebugBuild;
    }

    public static boolean isDebugLevel() {
        return isLogLevel(Log.DEBUG);
    }

    public static boolean isLogLevel(int level) {
        return level >= sLogLevel;
    }

    public static void log(int level, String msg) {
        if (isLogLevel(level)) {
            Log.println(level, TAG, String.valueOf(msg));
        }
    }

    public static void logDebug(String msg) {
        log(Log.DEBUG, msg);
    }

    public static void logInfo(String msg) {
        log(Log.INFO, msg);
    }

    public static void logError(String msg) {
        log(Log.ERROR, msg);
    }

    public static String getTrace(Throwable t) {
        StringWriter out = new StringWriter();
        t.printStackTrace(new PrintWriter(out));
        return out.toString();
    }
}
