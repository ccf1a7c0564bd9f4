/*
 * Sends each of the four ILogger levels to the matching android.util.Log call, passing tag and
 * message through unchanged.
 */
package com.tencent.wemeet.sdk.logwriter

import android.util.Log

/**
 * 输出到logcat的日志实现
 */
class LogcatLogger : ILogger {
    override fun d(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    override fun i(tag: String, msg: String) {
        Log.i(tag, msg)
    }

    override fun w(tag: String, msg: String) {
        Log.w(tag, msg)
    }

    override fun e(tag: String, msg: String) {
        Log.e(tag, msg)
    }
}
