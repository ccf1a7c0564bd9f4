/*
 * Answers which process the code is running in and orders init tasks by priority. getProcessName
 * reads /proc/<pid>/cmdline first and falls back to the ActivityManager process list, caching what
 * the fallback finds. isMainProcess compares that name with the package name, and isModeAllowed
 * builds on it to gate the VmLauncher modes.
 */
package com.tencent.wemeet.sdk.vmlaunch

import android.app.ActivityManager
import android.content.Context
import android.os.Process
import android.text.TextUtils
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import java.io.Closeable
import java.io.FileInputStream
import java.util.Collections
import java.util.Comparator
import kotlin.text.Charsets

object ProcessUtils {

    private var cachedProcessName: String? = null
    /**
     * Ascending by priority: tasks with priorities 5 and 2 are ordered 2, then 5.
     */
    private val taskComparator = Comparator<InitTask?> { t1, t2 -> t1!!.getPriority() - t2!!.getPriority() }

    @JvmStatic
    fun sort(tasks: List<InitTask?>) {
        if (tasks.size <= 1) return
        Collections.sort(tasks, taskComparator)
    }

    /**
     * Returns true only when close succeeds; a null input gives false, and a thrown exception is
     * logged at warn level and also gives false.
     */
    fun closeQuietly(closeable: Closeable?): Boolean {
        var succuess = false
        if (closeable == null) return false
        try {
            closeable.close()
            succuess = true
        } catch (e: Exception) {
            LoggerHolder.log(LogTag.LEVEL_WARN, LogTag.DEFAULT.name, "Exception e:$e", null, "unknown_file", "unknown_method", 0)
        }
        return succuess
    }

    fun getProcessName(context: Context?): String? {
        var name: String? = readProcessNameFromProc()
        // The fallback runs only when /proc gave nothing usable and a context exists, so the
        // result can still be null.
        if (TextUtils.isEmpty(name) && context != null) {
            name = findProcessNameFromActivityManager(context)
        }
        return name
    }

    @JvmStatic
    fun isMainProcess(context: Context): Boolean {
        val packageName: String? = context.packageName
        // The main process carries the package name, so a process named "com.app:push" does not
        // match "com.app" and counts as not main.
        return packageName != null && packageName.equals(getProcessName(context), ignoreCase = true)
    }

    private fun readProcessNameFromProc(): String? {
        var `in`: FileInputStream? = null
        var nread = 0

        val cmdline = "/proc/${Process.myPid()}/cmdline"
        val buffer = ByteArray(4096)
        try {
            `in` = FileInputStream(cmdline)
            nread = `in`.read(buffer)
        } catch (e: Exception) {
            LoggerHolder.log(LogTag.LEVEL_WARN, LogTag.DEFAULT.name, "Exception e:$e", null, "unknown_file", "unknown_method", 0)
        } finally {
            closeQuietly(`in`)
        }

        // cmdline holds NUL-separated arguments, and trimming every char <= ' ' strips the
        // trailing NUL. A failed open leaves nread at 0 and EOF gives -1, so both cases return
        // null.
        return if (nread > 0) String(buffer, 0, nread, Charsets.UTF_8).trim { it <= ' ' } else null
    }

    private fun findProcessNameFromActivityManager(context: Context?): String? {
        if (context == null) return null
        val name = cachedProcessName
        if (name != null) return name
        val pid = Process.myPid()
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val processes = am.runningAppProcesses ?: return null
        for (process in processes) {
            if (process != null && pid == process.pid) {
                cachedProcessName = process.processName
                return cachedProcessName
            }
        }
        return null
    }

    /** 启动模式是否允许执行 */
    @JvmStatic
    fun isModeAllowed(context: Context, mode: Int): Boolean {
        return when {
            // MODE_ALL passes in any process, MODE_MAIN only in the main process and
            // MODE_BACKGROUND only elsewhere, so MODE_MAIN in a background process gives false.
            mode == VmLauncher.MODE_ALL -> true
            isMainProcess(context) && mode == VmLauncher.MODE_MAIN -> true
            !isMainProcess(context) && mode == VmLauncher.MODE_BACKGROUND -> true
            else -> false
        }
    }
}
