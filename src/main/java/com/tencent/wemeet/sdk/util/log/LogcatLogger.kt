/*
 * Logger2 that prints each message to Android logcat, mapping the numeric level to a logcat
 * priority.
 */
package com.tencent.wemeet.sdk.util.log

import android.util.Log

class LogcatLogger : AbstractLogger() {

    @Suppress("ComplexMethod")
    override fun log(
        level: Int,
        tag: String,
        file: String,
        line: Int,
        method: String,
        msg: String?,
        t: Throwable?
    ) {
        super.log(level, tag, file, line, method, msg, t)
        // For example, level 3 maps to ERROR and level 5 falls through to INFO.
        val priority = when (level) {
            1 -> Log.ASSERT
            2, 3 -> Log.ERROR
            4 -> Log.WARN
            7 -> Log.VERBOSE
            else -> Log.INFO
        }
        Log.println(priority, tag, msg ?: "")
        if (t != null) {
            // Written as a second ERROR entry whatever the message's level.
            Log.e(tag, Log.getStackTraceString(t))
        }
    }
}
