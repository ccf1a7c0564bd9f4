/*
 * Writes log lines to one file in the background. Each d/i/w/e call that passes minLevel formats
 * the line on the caller's thread and posts it to the handler of its FileWriterThread, which
 * appends it on that thread. Streams open on the first write and close 1.5 s after the last one. A
 * shutdown 30 s after the last write stops the thread and notifies closeListener.
 */
package com.tencent.wemeet.sdk.logwriter

import android.os.Handler
import android.os.HandlerThread
import android.util.Log
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStreamWriter

/**
 * 写文件的异步日志实现
 */
class FileLogger(
    internal val file: File,
    private val minLevel: ILogger.LogLevel,
    internal var closeListener: LoggerManager.FileClosedListener?
) : ILogger {

    /**
     * Opened by openStreams and nulled by closeStreams; both run only inside writer-thread
     * messages.
     */
    private var fileStream: FileOutputStream? = null
    private var fileWriter: OutputStreamWriter? = null

    /**
     * True once the file exists or was created; WRITE_LINE messages are dropped while it is false.
     */
    internal var fileReady: Boolean = false
    /**
     * Null until the writer thread's looper is prepared and again after shutdown; nothing is
     * enqueued while it is null.
     */
    internal var handler: Handler? = null
    internal var handlerThread: HandlerThread? = null

    init {
        startThread()
    }

    /**
     * 开启异步任务线程
     */
    private fun startThread() {
        if (handlerThread == null) {
            // File name plus current millis, so a thread started again for the same file gets a
            // distinct name.
            val tag = "${file.name}.${System.currentTimeMillis()}"
            Log.i("FileWriter", "init handler thread:$tag")
            handlerThread = FileWriterThread(this, tag).also { it.start() }
        }
    }

    /**
     * 重置超时关闭任务
     */
    internal fun resetShutdownTimer() {
        handler?.apply {
            // Adds a SHUTDOWN without removing older ones; the WRITE_LINE handler removes pending
            // ones first.
            sendMessageDelayed(obtainMessage(HANDLER_EVENT_SHUTDOWN), 30000L)
        }
    }

    /**
     * 检查或创建文件
     */
    internal fun checkOrCreateFile() {
        if (!file.exists()) {
            // With no parent directory fileReady keeps its old value; createNewFile decides, not
            // mkdirs.
            file.parentFile?.let { parent ->
                parent.mkdirs()
                try {
                    fileReady = file.createNewFile()
                } catch (e: IOException) {
                    Log.e("FileWriter", Log.getStackTraceString(e))
                }
            }
        } else {
            fileReady = true
        }
    }

    private fun formatAndEnqueue(tag: String, msg: String, level: ILogger.LogLevel) {
        var text = LoggerManager.formatTimestamp() + "\ttag:${tag}"
        // Pads tags to 30 columns: tag "Net" gets 27 spaces then a tab, and a tag of 30 or more
        // chars gets only the tab.
        val spaceCount = 30 - tag.length

        if (spaceCount > 0) {
            text += " ".repeat(spaceCount) + "\t"
        } else {
            text += "\t"
        }

        text += "${levelLabel(level)}\t${msg}${System.lineSeparator()}"

        handler?.apply {
            // Cancelling the pending close keeps the stream open while lines keep arriving.
            removeMessages(HANDLER_EVENT_CLOSE)
            sendMessage(obtainMessage(HANDLER_EVENT_WRITE_LINE, text))
        }
    }

    internal fun appendLine(line: String) {
        if (file.exists()) {
            if (fileStream != null && fileWriter != null || openStreams()) {
                try {
                    fileWriter?.append(line)
                    handler?.apply {
                        // The close flushes the writer 1.5 s later unless a newer enqueue removes
                        // it.
                        sendMessageDelayed(obtainMessage(HANDLER_EVENT_CLOSE), 1500L)
                    }
                } catch (throwable: Throwable) {
                    Log.e("FileWriter", Log.getStackTraceString(throwable))
                }
            } else {
                Log.e("FileWriter", "open file failed")
            }
        } else {
            // The file vanished, so streams are dropped and the file is recreated, but this line
            // is not written.
            closeStreams()
            fileReady = false
            checkOrCreateFile()
        }
    }

    private fun openStreams(): Boolean {
        if (fileStream != null || fileWriter != null) {
            closeStreams()
        }
        return try {
            fileStream = FileOutputStream(file, true).also { fileWriter = OutputStreamWriter(it) }
            true
        } catch (e: Throwable) {
            Log.e("FileWriter", Log.getStackTraceString(e))
            fileStream = null
            fileWriter = null
            false
        }
    }

    internal fun closeStreams() {
        with(fileWriter) {
            this?.apply {
                try {
                    flush()
                    close()
                } catch (e: IOException) {
                    Log.e("FileWriter", Log.getStackTraceString(e))
                } finally {
                    // Nulled even when flush or close throws, so the next appendLine reopens.
                    fileWriter = null
                }
            }
            fileWriter = null
        }

        with(fileStream) {
            this?.apply {
                try {
                    close()
                } catch (e: IOException) {
                    Log.e("FileWriter", Log.getStackTraceString(e))
                } finally {
                    fileStream = null
                }
            }
        }
    }

    override fun d(tag: String, msg: String) {
        // LogLevel compares by declaration order, so minLevel INFO skips d but passes i, w and e.
        if (minLevel <= ILogger.LogLevel.DEBUG) formatAndEnqueue(tag, msg, ILogger.LogLevel.DEBUG)
    }

    override fun i(tag: String, msg: String) {
        if (minLevel <= ILogger.LogLevel.INFO) formatAndEnqueue(tag, msg, ILogger.LogLevel.INFO)
    }

    override fun w(tag: String, msg: String) {
        if (minLevel <= ILogger.LogLevel.WARNING) formatAndEnqueue(tag, msg, ILogger.LogLevel.WARNING)
    }

    override fun e(tag: String, msg: String) {
        if (minLevel <= ILogger.LogLevel.ERROR) formatAndEnqueue(tag, msg, ILogger.LogLevel.ERROR)
    }

    internal companion object {
        // 异步线程处理的消息类型
        const val HANDLER_EVENT_WRITE_LINE = 2
        const val HANDLER_EVENT_SHUTDOWN = 3
        const val HANDLER_EVENT_CLOSE = 4
    }
}
