// Stand-in for the X5 web engine's QbSdk (com.tencent.smtt.sdk): the engine's set-up. No X5 core is
// present, so the core version is 0 and pages run in the system WebView.
package com.tencent.smtt.sdk;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class QbSdk {
    /** Version of this stand-in SDK. */
    private static final int SDK_VERSION = 1;
    private static final Map<String, Object> settings = new HashMap<>();
    private static boolean sysWebViewForced;

    public static int getTbsVersion(Context context) {
        return 0;
    }

    public static int getTbsSdkVersion() {
        return SDK_VERSION;
    }

    public static synchronized void initTbsSettings(Map<String, Object> map) {
        if (map != null) {
            settings.putAll(map);
        }
    }

    public static void forceSysWebView() {
        sysWebViewForced = true;
    }

    public static boolean isSysWebViewForced() {
        return sysWebViewForced;
    }
}
