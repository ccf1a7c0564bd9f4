package com.tencent.wemeet.sdk.os

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo
import android.os.Build
import android.os.Process
import com.tencent.wemeet.sdk.util.CacheFactory
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

/**
 * Computed once per Application and cached, because the fallbacks use reflection or IPC.
 */
private val processNameCache = CacheFactory
    .create<Application, String> { application ->
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val result = Application.getProcessName()
            LoggerHolder.log(
                LogTag.LEVEL_INFO, LogTag.DEFAULT.name,
                "getCurrentProcessNameBy Application.getProcessName(): $result", null,
                "unknown_file", "unknown_method", 0
            )
            result
        } else {
            val byActivityThread = application.getProcessNameViaActivityThread()
            // Empty or failed reflection falls back to the running process list.
            if (byActivityThread.isNullOrEmpty()) {
                val byActivityManager = application.getProcessNameViaActivityManager()
                LoggerHolder.log(
                    LogTag.LEVEL_INFO, LogTag.DEFAULT.name,
                    "getCurrentProcessNameByActivityManager: $byActivityManager", null,
                    "unknown_file", "unknown_method", 0
                )
                byActivityManager
            } else {
                LoggerHolder.log(
                    LogTag.LEVEL_INFO, LogTag.DEFAULT.name,
                    "getCurrentProcessNameByActivityThread: $byActivityThread", null,
                    "unknown_file", "unknown_method", 0
                )
                byActivityThread
            }
        }
    }


// Reads the process name from the hidden ActivityThread via reflection
private fun Application.getProcessNameViaActivityThread(): String? {
    // Any reflection failure yields null, which triggers the fallback.
    return try {
        val mLoadedApk = Application::class.java.getField("mLoadedApk")
        mLoadedApk.isAccessible = true
        val apk = mLoadedApk.get(this)
        val mActivityThread = apk.javaClass.getDeclaredField("mActivityThread")
        mActivityThread.isAccessible = true
        val activityThread = mActivityThread.get(apk)
        activityThread.javaClass.getDeclaredMethod("getProcessName")
            .invoke(activityThread) as? String
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}


private fun Application.getProcessNameViaActivityManager(): String {
    val pid = Process.myPid()
    val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    // Returns "" when the list is null or no entry matches this pid.
    return activityManager.runningAppProcesses?.firstOrNull { it.pid == pid }?.processName
        ?: ""
}

/**
 * 获取当前进程名
 */
fun Application.getCurrentProcessName(): String = processNameCache.get(this).orEmpty()

/**
 * 该进程是否为应用主进程
 */
fun Application.isMainProcess() = packageName == getCurrentProcessName()

/**
 * 该进程是否为微会进程
 */
fun Application.isWemeetProcess() = getCurrentProcessName().endsWith(":wemeet")

/**
 * 该进程是否为微会浏览器进程
 */
fun Application.isWemeetWebProcess() = getCurrentProcessName().endsWith(":wemeet.web")

/**
 * 该进程是否为微会的主进程
 */
fun Application.isWemeetMainProcess() = isWemeetProcess()

/**
 * 该进程是否为微会的进程
 */
fun Application.isWemeetAnyProcess() = isWemeetWebProcess() || isWemeetMainProcess()

fun getProcessName(application: Application): String = application.getCurrentProcessName()

/**
 * Whether the host app's main process (named after the package) is running.
 */
fun isMainProcessAlive(context: Context): Boolean {
    val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    return activityManager.runningAppProcesses?.any { it.processName == context.packageName } == true
}

/**
 * The process checks above for callers that take them as members.
 */
object ProcessHelper {
    private fun Context.app(): Application = applicationContext as Application

    fun getProcessName(context: Context): String = context.app().getCurrentProcessName()

    fun getCurrentProcessName(context: Context): String = context.app().getCurrentProcessName()

    /** The host app's main process: the one named after the package. */
    fun isMainProcess(context: Context): Boolean = context.app().isMainProcess()

    fun isHostMainProcess(context: Context): Boolean = context.app().isMainProcess()

    /** The SDK's own process, `<package>:wemeet`. */
    fun isWeMeetProcess(context: Context): Boolean = context.app().isWemeetProcess()

    fun isWemeetMainProcess(context: Context): Boolean = context.app().isWemeetMainProcess()

    fun isWebProcess(context: Context): Boolean = context.app().isWemeetWebProcess()

    /** Any process the SDK runs its code in: `:wemeet` and its sub-processes. */
    fun isSdkProcess(context: Context): Boolean = isWeMeetProcess(context) || isSubProcess(context)

    /** A sub-process of the SDK's process, such as `:wemeet.web`. */
    fun isSubProcess(context: Context): Boolean = getProcessName(context).contains(":wemeet.")

    /** A process that does not connect to the SDK's process as a remote (only the web process does). */
    fun isNonRemoteProcess(context: Context): Boolean = !isWebProcess(context)

    /** Crash reports are uploaded from the main process. */
    fun isUploadProcess(context: Context): Boolean = isMainProcess(context)

    fun isDebuggable(context: Context): Boolean =
        context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
}
