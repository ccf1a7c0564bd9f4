/*
 * Sends SDK log messages, each tagged "WeMeetSDK", to a logger from LoggerManager. In the main
 * process, or when the app is debuggable, that logger writes to a per-hour file in the logs
 * directory; otherwise LoggerManager.defaultLogger is used. Every log call runs createLogger
 * again, so once the hour changes, messages go to a new file name. trimOldLogs is separate: it
 * lists files that carry this process's prefix and deletes the oldest by modification time.
 */
package com.tencent.wemeet.tmsdk.util.logger

import android.util.Log
import com.tencent.wemeet.sdk.app.AppGlobals
import com.tencent.wemeet.sdk.logwriter.LoggerManager
import com.tencent.wemeet.sdk.logwriter.ILogger
import com.tencent.wemeet.sdk.os.ProcessHelper
import com.tencent.wemeet.sdk.util.constant.DirectoryConstant
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DefaultLogger : LogSink {
    /**
     * A non-main process uses "wemeet_sdk_", which "main_wemeet_sdk_" does not start with, so
     * trimOldLogs in that process never touches main-process files.
     */
    private val filePrefix: String =
        if (ProcessHelper.isMainProcess(AppGlobals.getApplication())) "main_wemeet_sdk_" else "wemeet_sdk_"
    private val logToFile: Boolean =
        ProcessHelper.isMainProcess(AppGlobals.getApplication())

    /**
     * A debuggable build writes to a file even outside the main process.
     */
    private val logToFileForced: Boolean = ProcessHelper.isDebuggable(AppGlobals.getApplication())
    /**
     * The pattern gives ten digits per hour, so a name is the prefix, those digits and ".log".
     */
    private val hourFormat = SimpleDateFormat("yyyyMMddHH", Locale.US)
    private val logDir = DirectoryConstant.getLogsDirectory(AppGlobals.getApplication())

    // 每小时输出一个文件
    private fun currentLogFile(): File {
        // SimpleDateFormat keeps mutable state, so calls from several threads must share this
        // lock.
        val hour = synchronized(hourFormat) { hourFormat.format(Date()) }
        val path = "$filePrefix$hour.log"
        return File(logDir, path)
    }

    private fun createLogger(): ILogger {
        return if (logToFile || logToFileForced) {
            LoggerManager.getLogger(currentLogFile(), ILogger.LogLevel.VERBOSE)
        } else {
            LoggerManager.defaultLogger
        }
    }

    override fun debug(message: () -> String) = createLogger().let {
        it.d("WeMeetSDK", message() ?: "")
    }

    override fun info(message: () -> String) = createLogger().let {
        it.i("WeMeetSDK", message() ?: "")
    }

    override fun warn(message: () -> String) = createLogger().let {
        it.w("WeMeetSDK", message() ?: "")
    }

    override fun error(message: () -> String) = createLogger().let {
        it.e("WeMeetSDK", message() ?: "")
    }

    override fun logError(
        e: Throwable,
        message: () -> String,
    ) = createLogger().let {
        it.e("WeMeetSDK", "${message() ?: ""}\n${Log.getStackTraceString(e)}")
    }

    /**
     * Only the name is checked against the prefix; the directory argument is ignored.
     */
    private fun isLogFile(file: File, name: String?): Boolean = name?.startsWith(filePrefix) == true
    fun trimOldLogs() {
        val files = logDir.listFiles(::isLogFile)
        // 按时间顺序保留日志
        files?.sortWith(::compareByModified)
        files?.let {
            if (it.size >= 10) {
                // 最多保存10份日志
                for (i in 0..(files.size - 10)) {
                    if (it[i].exists()) {
                        // 删除
                        it[i].delete()
                    }
                }
            }
        }
    }

    private fun compareByModified(fl: File, fr: File): Int {
        return fl.lastModified().compareTo(fr.lastModified())
    }
}
