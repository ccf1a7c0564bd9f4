/*
 * Ends app processes and reads memory figures for the current process. killSelf and
 * killOtherProcesses stop processes directly through Process.killProcess. scheduleRestart builds a
 * launch PendingIntent, kills every same-uid process except the one whose name ends in :wemeet,
 * and passes that process's pid and the intent to RebootService. Both multi-process paths read the
 * running-process list from ActivityManager and record one pid during the same filter pass that
 * picks which processes to kill. getProcessStatus parses /proc/self/status line by line into a
 * ProcessStatus.
 */
package com.tencent.wemeet.sdk.util

import android.app.ActivityManager
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Process
import com.tencent.wemeet.sdk.app.AppGlobals
import com.tencent.wemeet.sdk.os.RebootService
import com.tencent.wemeet.sdk.util.log.LogHelper
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import java.io.IOException
import java.io.RandomAccessFile

object ProcessKiller {

    /**
     * 杀死自身进程
     */
    fun killSelf(finishAllActivities: Boolean = false) {
        val pid = Process.myPid()
        val stackTrace = Thread.currentThread().stackTrace
        // The first three stack entries are dropped before the trace is logged.
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "killSelf pid = $pid, finishAllActivities = $finishAllActivities, trace = ${stackTrace.slice(3 until stackTrace.size)}", null, "unknown_file", "unknown_method", 0)
        if (finishAllActivities) {
            // Activities are finished in reverse of the order AppGlobals returns them, before the
            // process is killed.
            AppGlobals.getAliveActivities().asReversed().forEach {
                it.finish()
            }
        }
        Process.killProcess(pid)
    }

    fun getMyPid(): Int = Process.myPid()

    /**
     * 杀死当前应用下除主进程外的其他进程，最后杀死主进程
     */
    fun killOtherProcesses(context: Context) {
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val uid = context.applicationInfo.uid
        val myProcessName = context.packageName
        var myPid = -1
        // When the process list is null, this whole pass is skipped.
        am.runningAppProcesses?.let { runningAppProcesses ->
            runningAppProcesses.filter { processInfo ->
                if (myProcessName == processInfo.processName) {
                    // The pid is recorded as a side effect of filtering, so the process named
                    // exactly like the package is killed only after all the others.
                    myPid = processInfo.pid
                }
                // Keeps processes with this app's uid whose name differs from the package name,
                // such as the package name plus a colon suffix.
                processInfo.uid == uid && processInfo.processName != myProcessName
            }.forEach { processInfo ->
                Process.killProcess(processInfo.pid)
            }
        }
        // Stays -1 when no running process carries the bare package name, and then no final kill
        // happens.
        if (myPid != -1) {
            Process.killProcess(myPid)
        }
    }

    /**
     * 杀死当前应用下除:wemeet进程外的其他进程，并交由RebootService重新启动应用
     */
    fun scheduleRestart(context: Context) {
        var intent = context.packageManager.getLaunchIntentForPackage(context.packageName)
        val allList = context.packageManager.queryIntentActivities(
            intent!!,
            0
        )
        if (allList.isEmpty()) {
            LogHelper.logWarn("launch activity not found !!")
        } else {
            intent = Intent().apply {
                // The first activity that matches the launch intent becomes the explicit target.
                // When none matches, the package manager's launch intent is used unchanged.
                this.component = ComponentName(context.packageName, allList[0].activityInfo.name)
                this.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
        }
        val pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // FLAG_CANCEL_CURRENT with request code 100000 replaces any earlier matching pending
            // intent. From Android 11 the intent is also marked immutable.
            PendingIntent.getActivity(context, 100000, intent, PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        } else {
            PendingIntent.getActivity(context, 100000, intent, PendingIntent.FLAG_CANCEL_CURRENT)
        }

        var myPid = -1
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val uid = context.applicationInfo.uid
        val processNameWeMeet = context.packageName + ":wemeet"
        am.runningAppProcesses?.let { runningAppProcesses ->
            runningAppProcesses.filter { processInfo ->
                if (processNameWeMeet == processInfo.processName) {
                    // Holds the pid of the :wemeet process if one is running, otherwise -1, and
                    // this value is handed to RebootService.
                    myPid = processInfo.pid
                }
                // Every other same-uid process is killed, including the calling one when it is not
                // the :wemeet process.
                processInfo.uid == uid && processInfo.processName != processNameWeMeet
            }.forEach { processInfo ->
                Process.killProcess(processInfo.pid)
            }
        }
        RebootService.scheduleReboot(context, myPid, pendingIntent)
    }

    data class ProcessStatus(
        var totalByteSize: Long = 0,
        var vssKbSize: Long = 0,
        var rssKbSize: Long = 0,
        var pssKbSize: Long = 0,
        var javaHeapByteSize: Long = 0,
        var threadsCount: Int = 0,
    )

    /**
     * Fills vssKbSize from VmSize, rssKbSize from VmRSS and threadsCount from Threads, while the
     * total and Java heap fields stay 0. For example, VmRSS:  123456 kB splits on whitespace into
     * VmRSS:, 123456 and kB, and index 1 gives 123456. On an IOException the values parsed so far
     * are returned.
     */
    fun getProcessStatus(): ProcessStatus {
        val processStatus = ProcessStatus()
        var reader: RandomAccessFile? = null
        try {
            reader = RandomAccessFile("/proc/self/status", "r")
            while (true) {
                val line: String = reader.readLine() ?: break
                when {
                    line.startsWith("VmSize") && line.contains("kB") -> {
                        val array = line.split("\\s+".toRegex())
                        if (array.size > 1) {
                            processStatus.vssKbSize = array[1].toLong()
                        }
                    }
                    line.startsWith("VmRSS:") && line.contains("kB") -> {
                        // 常驻内存，包括和其他进程共享的库
                        val array = line.split("\\s+".toRegex())
                        if (array.size > 1) {
                            processStatus.rssKbSize = array[1].toLong()
                        }
                    }
                    line.startsWith("Threads:") -> {
                        val array = line.split("\\s+".toRegex())
                        if (array.size > 1) {
                            processStatus.threadsCount = array[1].toInt()
                        }
                    }
                }
            }
        } catch (e: IOException) {
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, null, e, "unknown_file", "unknown_method", 0)
        } finally {
            try {
                // Closing in finally releases the file even when reading stopped early. A close
                // failure is only logged.
                reader?.close()
            } catch (e: IOException) {
                LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, null, e, "unknown_file", "unknown_method", 0)
            }
        }
        return processStatus
    }
}
