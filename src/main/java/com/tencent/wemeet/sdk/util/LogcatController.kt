/*
 * Runs a logcat child process and saves its output into hourly files in the app's log directory.
 * start and stop are synchronized and keep at most one LogcatGenerator alive. The generator reads
 * lines on an IO coroutine and pushes them through LogcatMapFlow, which tags each line with a
 * target file name. They then pass through LogcatFilterFlow, which drops lines for files that
 * already existed when reading began, before LogWriter writes them, switching files as the name
 * changes.
 */
package com.tencent.wemeet.sdk.util

import android.os.Build
import com.tencent.wemeet.sdk.app.AppGlobals
import com.tencent.wemeet.sdk.util.constant.DirectoryConstant
import com.tencent.wemeet.sdk.util.FileUtil.closeQuietly
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import java.io.InputStreamReader
import java.util.Calendar
import java.util.regex.Pattern
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

object LogcatController {

    /**
     * Non-null only while a capture runs: start creates one only when it is null, and stop clears
     * it so a later start launches a new process.
     */
    private var generator: LogcatGenerator? = null

    private fun getLogDirectory(): File = DirectoryConstant.getLogsDirectory(AppGlobals.getApplication())

    @Synchronized
    fun start() {
        // If startProcess throws, the assignment never happens and generator stays null, so the
        // next start call tries again.
        try {
            if (generator == null) {
                generator = LogcatGenerator()
                    .startProcess(listOf("logcat", "-v", "year", "-b", "system,main,crash"))
                    .startReading()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @Synchronized
    fun stop() {
        generator?.stopProcess()
        generator = null
    }

    /** 一次 logcat 的完整生命周期：启动进程→读取行→写入文件→停止 */
    class LogcatGenerator {
        private var writer: LogWriter? = null
        private var process: Process? = null
        private val datePattern = Pattern.compile("^[0-9]{4}-(0?[1-9]|1[0-2])-((0?[1-9])|(([12])[0-9])|30|31)\$")
        /**
         * Each generator has its own scope; stopProcess cancels it, which ends the reading loop.
         */
        private val scope = CoroutineScope(Dispatchers.IO)

        /** 启动 logcat 子进程 */
        fun startProcess(commandList: List<String>): LogcatGenerator {
            process = ProcessBuilder(commandList)
                .redirectErrorStream(true)
                .start()
            writer = LogWriter()
            return this
        }

        /** 在 IO 协程中读取 logcat 输出并写入对应文件 */
        fun startReading(): LogcatGenerator {
            val reader = BufferedReader(InputStreamReader(process?.inputStream))
            scope.launch {
                try {
                    // 除当前小时外，已存在的日志文件不再重复写入
                    val currentFileName = buildDateFileName()
                    // A snapshot of the directory, taken once when reading starts. The current
                    // hour's file is left out so it can still be written; every other name
                    // present, including .zip files, blocks lines for that file. A null listing
                    // filters nothing.
                    val archivedFiles = getLogDirectory().list()?.filter { it != currentFileName }
                    val lines = flow {
                        // Cancellation is checked only between lines; the loop also ends when
                        // readLine returns null at end of stream.
                        while (scope.isActive) {
                            val line = reader.readLine() ?: break
                            emit(line)
                        }
                    }
                    LogcatFilterFlow(LogcatMapFlow(lines, this@LogcatGenerator), this@LogcatGenerator, archivedFiles)
                        .collect { writer?.write(it) }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            return this
        }

        /** 关闭进程、取消协程、销毁 writer */
        fun stopProcess() {
            scope.cancel()

            writer?.close()

            // destroyForcibly exists from API 26; older versions fall back to destroy.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                process?.destroyForcibly()
            } else {
                process?.destroy()
            }

            process = null
            writer = null
        }

        /** 将 logcat 行解析为目标文件名，无法解析的行返回空串 */
        fun parseFileName(s: String?): String {
            if (s == null || s.contains("--------- beginning of")) {
                return ""
            }
            // Needs a first space-separated field that matches datePattern and a second field
            // holding the time. The name is logcat_ plus the date without dashes plus the hour
            // part of the time, so a time of 09:15:02.123 contributes 09.
            val dateTime = splitDateAndTime(s) ?: return ""
            // 格式: logcat_yyyyMMddHH.log，按小时分割文件
            return "logcat_${dateTime.first.replace("-", "")}${dateTime.second.split(":")[0]}.log"
        }

        /** 从 logcat 行中拆分日期和时间片段 */
        private fun splitDateAndTime(s: String): Pair<String, String>? {
            val split = s.split(" ")
            return if (split.size >= 2 && isDate(split[0])) Pair(split[0], split[1]) else null
        }

        /** 判断字符串是否为 yyyy-MM-dd 格式的日期 */
        private fun isDate(s: String): Boolean {
            return datePattern.matcher(s).matches()
        }

        /** 判断日志行是否属于已归档文件（filter 操作符用到） */
        fun isArchived(logLineItem: LogLineItem, list: List<String>?): Boolean {
            // A line is dropped if its file name, or that name plus .zip, is listed; a null list
            // drops nothing.
            return list?.contains(logLineItem.targetFileName) == true ||
                   list?.contains("${logLineItem.targetFileName}.zip") == true
        }

        /** 按当前时间生成文件名 */
        private fun buildDateFileName(): String {
            // Must give the same name that parseFileName gives for a line from the current hour,
            // so that file stays out of the exclude list. Month adds 1 because Calendar.MONTH
            // counts from 0.
            val dateTime = Calendar.getInstance()
            val year  = Calendar.getInstance().get(Calendar.YEAR)
            val month = padTwoDigits(dateTime.get(Calendar.MONTH) + 1)
            val day   = padTwoDigits(dateTime.get(Calendar.DAY_OF_MONTH))
            val hour  = padTwoDigits(dateTime.get(Calendar.HOUR_OF_DAY))
            return "logcat_${year}${month}${day}${hour}.log"
        }

        /** 不足两位的数字左侧补零 */
        private fun padTwoDigits(i: Int): String {
            // For example, 7 becomes 07 and 12 stays 12.
            return if (i < 10) "0$i" else i.toString()
        }
    }

    /** 将日志行写入其目标文件，目标文件变化时切换写入 */
    class LogWriter {
        /**
         * Starts empty, so the first line with a non-blank name opens a file.
         */
        private var currentFileName: String = ""
        private var writer: BufferedWriter? = null

        /** 写日志行，文件名变化时自动切换写入目标 */
        fun write(logLineItem: LogLineItem) {
            switchFileIfNeeded(logLineItem)
            writer?.write(logLineItem.logLine)
        }

        /** 关闭当前 writer */
        fun close() {
            writer?.let { it.closeQuietly() }
        }

        /** 若文件名变化，关闭旧文件句柄，打开新文件；返回是否发生了切换 */
        private fun switchFileIfNeeded(logLineItem: LogLineItem): Boolean {
            // A line with an empty file name does not switch files: it goes to the file opened
            // last, or is dropped when no file has been opened yet.
            if (logLineItem.targetFileName.isBlank()) {
                return false
            }
            if (logLineItem.targetFileName != currentFileName) {
                currentFileName = logLineItem.targetFileName
                writer?.also { it.closeQuietly() }
                // The old writer is closed first, so only one file handle stays open; the new file
                // is opened in FileWriter's default, non-appending mode.
                writer = BufferedWriter(FileWriter(File(getLogDirectory(), currentFileName)))
                return true
            }
            return false
        }
    }

    data class LogLineItem(val logLine: String, val targetFileName: String)
}
