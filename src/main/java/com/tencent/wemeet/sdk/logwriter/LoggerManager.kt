/*
 * Keeps one FileLogger per absolute file path and supplies the timestamp used in each line.
 */
package com.tencent.wemeet.sdk.logwriter

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap

object LoggerManager {

    /**
     * filePath -> Logger
     */
    internal val loggers = ConcurrentHashMap<String, ILogger>()

    fun getLogger(file: File, logLevel: ILogger.LogLevel): ILogger {
        val path = file.absolutePath
        // The lock makes lookup and insert atomic; an existing logger keeps its first level and
        // logLevel is ignored.
        return synchronized(loggers) {
            loggers[path] ?: FileLogger(file, logLevel, RegistryRemover()).also {
                loggers[path] = it
            }
        }
    }

    private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US)

    val defaultLogger: ILogger = LogcatLogger()

    fun formatTimestamp(): String {
        // SimpleDateFormat is not thread-safe, so callers share it under a lock.
        return synchronized(dateFormat) { dateFormat.format(Date()) }
    }

    interface FileClosedListener {
        fun onFileClosed(filePath: String)
    }
}
