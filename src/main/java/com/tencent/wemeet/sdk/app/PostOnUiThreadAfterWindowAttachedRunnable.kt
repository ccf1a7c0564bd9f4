/*
 * Wraps a callback as a Kotlin function object; when invoked, it logs an info line naming the
 * callback and the activity's window, then runs the callback.
 */
package com.tencent.wemeet.sdk.app

import android.app.Activity

import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

internal class PostOnUiThreadAfterWindowAttachedRunnable(
    private val callback: () -> Unit,
    private val activity: Activity
) : () -> Unit {
    override fun invoke() {
        LoggerHolder.log(
            LogTag.LEVEL_INFO,
            LogTag.DEFAULT.name,
            "run UI delayed runnable now $callback, window: ${activity.window}",
            null,
            "unknown_file",
            "unknown_method",
            0
        )
        callback()
    }
}
