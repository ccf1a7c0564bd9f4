// Stand-in for the WeChat Open SDK's Log (com.tencent.mm.opensdk.utils): writes to
// android.util.Log.
package com.tencent.mm.opensdk.utils;

public class Log {
    public static void d(String tag, String msg) {
        android.util.Log.d(tag, msg);
    }
}
