/*
 * Runs the looper for one FileLogger. Once the looper is ready it installs the owner's handler,
 * prepares the file and schedules the first shutdown. It then dispatches WRITE_LINE, CLOSE and
 * SHUTDOWN messages to the owner's methods, all on this thread.
 */
package com.tencent.wemeet.sdk.logwriter

import android.os.Handler
import android.os.HandlerThread
import android.os.Message
import android.util.Log

/**
 * 写日志消息的异步任务线程
 */
class FileWriterThread internal constructor(
    private val owner: FileLogger,
    private val threadName: String
) : HandlerThread(threadName) {

    override fun onLooperPrepared() {
        super.onLooperPrepared()
        owner.handler = Handler(looper) { msg -> handleMessage(threadName, owner, msg) }
        Log.d("FileWriter", "handler thread init log file:$threadName")
        owner.checkOrCreateFile()
        owner.resetShutdownTimer()
    }

    private fun handleMessage(threadName: String, owner: FileLogger, msg: Message): Boolean {
        return when (msg.what) {
            FileLogger.HANDLER_EVENT_CLOSE -> {
                Log.d("FileWriter", "handler thread close file:$threadName")
                owner.closeStreams()
                true
            }
            FileLogger.HANDLER_EVENT_WRITE_LINE -> {
                if (owner.fileReady) {
                    // Only writes made while fileReady is true postpone shutdown; other lines are
                    // dropped.
                    owner.handler?.removeMessages(FileLogger.HANDLER_EVENT_SHUTDOWN)
                    val line = msg.obj
                    if (line is String) {
                        owner.appendLine(line)
                    }
                    owner.resetShutdownTimer()
                } else {
                    owner.checkOrCreateFile()
                }
                true
            }
            FileLogger.HANDLER_EVENT_SHUTDOWN -> {
                Log.d("FileWriter", "handler thread auto shutdown:$threadName")
                // The listener drops the registry entry, so getLogger builds a fresh logger. This
                // instance enqueues nothing once its handler is null.
                owner.handlerThread?.quitSafely()
                owner.closeListener?.onFileClosed(owner.file.absolutePath)
                owner.handlerThread = null
                owner.handler = null
                owner.closeListener = null
                true
            }
            else -> false
        }
    }
}
