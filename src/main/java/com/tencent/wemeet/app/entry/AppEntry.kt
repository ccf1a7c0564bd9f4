package com.tencent.wemeet.app.entry

import android.content.Context
import android.content.Intent
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

/**
 * Opens the app that hosts the SDK, at its launcher page (as from a meeting notification).
 */
object AppEntry {
    fun launch(context: Context) {
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)
        if (intent == null) {
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "no launcher activity in ${context.packageName}", null, "unknown_file", "unknown_method", 0)
            return
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)
        context.startActivity(intent)
    }
}
