/*
 * Copies each asset under the "debug_webview" asset folder into a "debug_webview" subdirectory of
 * the files directory, creating that directory first if needed. Files are copied one by one, so an
 * IOException on one file is logged and the remaining files are still attempted.
 */
package com.tencent.wemeet.sdk.launch

import com.tencent.wemeet.sdk.app.AppGlobals
import com.tencent.wemeet.sdk.util.FileUtil
import com.tencent.wemeet.sdk.util.constant.DirectoryConstant
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.sdk.taskflow.Task
import java.io.File
import java.io.IOException

internal class CopyDebugWebViewTask : Task("CopyDebugWebViewTask") {
    override fun run() {
        val application = AppGlobals.application
        val dir = File(DirectoryConstant.getFilesDirectory(application), "debug_webview")
        if (!dir.exists()) dir.mkdirs()
        // If the asset listing returns null, the safe call skips the loop and nothing is copied.
        application.assets.list("debug_webview")?.forEach { file ->
            val toFile = File(dir, file)
            try {
                FileUtil.copyAssets(AppGlobals.application.assets, "debug_webview/$file", toFile)
            } catch (e: IOException) {
                LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "copy failed, msg is ${e.message}", null, "unknown_file", "unknown_method", 0)
            }
        }
    }
}
