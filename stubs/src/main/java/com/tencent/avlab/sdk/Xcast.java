// Stand-in for the media engine's entry point (com.tencent.avlab.sdk.Xcast). There is no engine
// here: commands are accepted and properties are kept in memory, so the callers run.
package com.tencent.avlab.sdk;

import java.util.HashMap;
import java.util.Map;

public final class Xcast {
    private static final Map<String, XcastVariant> sProperties = new HashMap<>();
    private static String sErrMsg = "";

    private Xcast() {
    }

    /** Runs an engine command; 0 is success. */
    public static synchronized int execute(String command, XcastVariant params) {
        if (command == null || command.isEmpty()) {
            sErrMsg = "empty command";
            return -1;
        }
        Platform.logDebug("xcast.execute " + command + " " + params);
        sErrMsg = "";
        return 0;
    }

    /** The property last set under path, or an empty variant. */
    public static synchronized XcastVariant getProperty(String path) {
        XcastVariant value = sProperties.get(path);
        return value != null ? value : new XcastVariant();
    }

    /** Stores a property; 0 is success. */
    public static synchronized int setProperty(String path, XcastVariant value) {
        if (path == null || path.isEmpty()) {
            sErrMsg = "empty property path";
            return -1;
        }
        sProperties.put(path, value);
        sErrMsg = "";
        return 0;
    }

    /** Message of the last failed call. */
    public static synchronized String errMsg() {
        return sErrMsg;
    }
}
