// Stand-in for RxEasyHttp's HttpLog (com.zhouyou.http.utils): the library's switchable log,
// written to android.util.Log.
package com.zhouyou.http.utils;

import android.util.Log;

public class HttpLog {
    public static String customTagPrefix = "RxEasyHttp";
    public static boolean allowI = false;
    public static boolean allowE = false;

    public static void i(String content) {
        if (allowI) {
            Log.i(customTagPrefix, content);
        }
    }

    public static void e(String content) {
        if (allowE) {
            Log.e(customTagPrefix, content);
        }
    }
}
