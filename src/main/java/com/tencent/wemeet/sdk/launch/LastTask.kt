/*
 * Final launch task that registers platform receivers and, on Android 11 and later, reports why
 * earlier processes of this app ended. A background coroutine fetches the historical exit records.
 * It logs each record as a field map plus the Base64 process-state summary, and for ANR and
 * low-memory exits it streams the attached trace into the log in chunks. Throwables escaping the
 * coroutine go to LogExceptionHandler, which logs them.
 */
package com.tencent.wemeet.sdk.launch

import android.app.ActivityManager
import android.app.ApplicationExitInfo
import android.content.Context
import android.os.Build
import com.tencent.wemeet.sdk.app.AppGlobals
import com.tencent.wemeet.sdk.taskflow.Task
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.sdk.wmp.PlatformExt
import java.io.InputStream
import java.io.InputStreamReader
import java.text.DateFormat
import java.util.Base64
import java.util.Date
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class LastTask(name: String = "LastTask") : Task(name, true) {
    override fun run() {

        // 注册一些事件
        PlatformExt.registerReceiver()

        // getHistoricalProcessExitReasons exists only from API 30 (R), so older devices skip the
        // exit report entirely.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val activityManager =
                AppGlobals.getApplication()
                    .getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?
            activityManager?.let {
                // GlobalScope moves the reading off the task thread and ties it to no lifecycle,
                // so run returns before any record is read.
                GlobalScope.launch(LogExceptionHandler(CoroutineExceptionHandler)) {
                    // A null package, pid 0 and max 0 request every recorded exit of this app's
                    // own package, most recent first.
                    val exitInfos = it.getHistoricalProcessExitReasons(null, 0, 0)
                    exitInfos.forEach { exitInfo ->
                        val map = buildExitInfoMap(exitInfo)
                        LoggerHolder.log(
                            LogTag.LEVEL_INFO,
                            LogTag.DEFAULT.name,
                            "ExitInfo: $map, processState: ${encodeProcessState(exitInfo)}",
                            null,
                            "unknown_file",
                            "unknown_method",
                            0
                        )
                        when (exitInfo.reason) {
                            ApplicationExitInfo.REASON_ANR -> {
                                // Reading the ANR trace is gated separately on API 31 (S); an
                                // exception here is logged and the loop moves on to the next
                                // record.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                    try {
                                        exitInfo.traceInputStream?.use { inputStream ->
                                            logStream(inputStream)
                                        }
                                    } catch (e: Exception) {
                                        LoggerHolder.log(
                                            LogTag.LEVEL_ERROR,
                                            LogTag.DEFAULT.name,
                                            null,
                                            e,
                                            "unknown_file",
                                            "unknown_method",
                                            0
                                        )
                                    }
                                }
                            }
                            ApplicationExitInfo.REASON_LOW_MEMORY -> {
                                // use closes the trace stream after logStream returns, even if
                                // logStream throws.
                                exitInfo.traceInputStream?.use { inputStream ->
                                    logStream(inputStream)
                                }
                            }
                        }
                    }
                    // Exits newer than the last saved one are reported, and the newest is saved.
                    checkLastExitInfos(it, this@LastTask)
                }
            }
        }
    }

    /**
     * Flattens one exit record into strings for the log line. The timestamp goes through the
     * shared DATE_FORMAT in the device's default locale, and a null description becomes an empty
     * string.
     */
    internal fun buildExitInfoMap(exitInfo: ApplicationExitInfo): Map<String, String> {
        return mapOf(
            "timestamp" to DATE_FORMAT.format(Date(exitInfo.timestamp)),
            "pid" to exitInfo.pid.toString(),
            "realUid" to exitInfo.realUid.toString(),
            "process" to exitInfo.processName,
            "reason" to exitInfo.reason.toString(),
            "status" to exitInfo.status.toString(),
            "importance" to exitInfo.importance.toString(),
            "pss" to exitInfo.pss.toString(),
            "rss" to exitInfo.rss.toString(),
            "description" to (exitInfo.description ?: ""),
            "all_text" to exitInfo.toString(),
        )
    }

    /**
     * Returns the process-state summary bytes as standard Base64, or an empty string when the
     * record has none.
     */
    internal fun encodeProcessState(exitInfo: ApplicationExitInfo): String {
        exitInfo.processStateSummary?.let {
            return Base64.getEncoder().encodeToString(it)
        }
        return ""
    }

    /**
     * Reads the whole stream as lines in the platform default charset. A null stream, or any read
     * error (which is logged), gives an empty list, and use closes the reader along with the
     * stream beneath it.
     */
    private fun readLines(inputStream: InputStream?): List<String> {
        if (inputStream == null) {
            return emptyList()
        }
        return try {
            InputStreamReader(inputStream).use { r ->
                r.readLines()
            }
        } catch (e: Exception) {
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, null, e, "unknown_file", "unknown_method", 0)
            emptyList()
        }
    }

    /**
     * Splits the text into log entries of a little over 10000 characters. Each line is appended
     * with a newline, and the buffer is flushed once it passes 10000. With 3000-character lines,
     * the fourth append brings it to 12004, which is logged and cleared.
     */
    internal fun logStream(inputStream: InputStream?) {
        val lines = readLines(inputStream)
        val sb = StringBuilder()
        lines.forEach {
            sb.append(it).append("\n")
            if (sb.length > 10000) {
                LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, sb.toString(), null, "unknown_file", "unknown_method", 0)
                sb.clear()
            }
        }
        // Flushes the remainder; this logs once more, possibly an empty string, when the stream
        // was empty or the last chunk was already flushed.
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, sb.toString(), null, "unknown_file", "unknown_method", 0)
    }

    companion object {
        private val DATE_FORMAT = DateFormat.getDateTimeInstance()
    }

}
