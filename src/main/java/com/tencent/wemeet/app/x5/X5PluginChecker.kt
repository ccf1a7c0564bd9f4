/*
 * Reports no X5 plugin: an install attempt only logs its arguments and returns false, and
 * hasX5Plugin always returns false.
 */
package com.tencent.wemeet.app.x5

import android.content.Context
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

object X5PluginChecker {
    fun installX5Plugin(
        context: Context,
        version: Int,
        filePath: String
    ): Boolean {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "$context, $version, $filePath", null, "unknown_file", "unknown_method", 0)
        return false
    }
    fun hasX5Plugin(): Boolean = false
}
