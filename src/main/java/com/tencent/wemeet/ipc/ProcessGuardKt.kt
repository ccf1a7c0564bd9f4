/*
 * Checks which app process the code is running in, and maps the web process to the remote service
 * it talks to. Process roles come from name suffixes or from ProcessHelper. The require helpers
 * throw IllegalStateException with the caller's message when the current process has the wrong
 * role.
 */
package com.tencent.wemeet.ipc

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.DeadObjectException
import com.tencent.wemeet.sdk.app.AppGlobals
import com.tencent.wemeet.sdk.os.ProcessHelper
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

private fun isWebProcess(application: Application): Boolean {
    // True only for a name ending with ":wemeet.web". Such a name does not end with ":wemeet", so
    // isMainProcessAlive never counts it.
    val isWebProcess = ProcessHelper.getProcessName(application).endsWith(":wemeet.web")
    return isWebProcess
}

fun isMainProcessAlive(): Boolean {
    val activityManager = AppGlobals.application.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    try {
        // A null process list skips the search and leaves the result false.
        val aliveProcess = activityManager.runningAppProcesses?.firstOrNull { it.processName.endsWith(":wemeet") }
        when  {
            aliveProcess != null -> return true
        }
    } catch (e: DeadObjectException) {
        // The exception is logged, and the method then falls through to return false.
        LoggerHolder.log(
            LogTag.LEVEL_ERROR,
            LogTag.DEFAULT.name,
            "isMainProcessAlive DeadObjectException, \n${e.stackTraceToString()}",
            null,
            "unknown_file",
            "unknown_method",
            0
        )
    }

    // Before API 23 an extra error is logged, but the result is false either way.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
        LoggerHolder.log(
            LogTag.LEVEL_ERROR,
            LogTag.DEFAULT.name,
            "isMainProcessAlive os not support",
            null,
            "unknown_file",
            "unknown_method",
            0
        )
        return false
    }
    return false
}

fun requireMainProcess(msg: String) {
    if (!ProcessHelper.isMainProcess(AppGlobals.application)) {
        throw IllegalStateException("$msg must running on main process!")
    }
}

fun requireRemoteProcess(msg: String) {
    // Throws in the main process and in any process that ProcessHelper reports as non-remote.
    if (ProcessHelper.isNonRemoteProcess(AppGlobals.application) || ProcessHelper.isMainProcess(AppGlobals.application)) {
        throw IllegalStateException("$msg must running on remote process!")
    }
}

fun requireWebProcess(msg: String) {
    if (!isWebProcess(AppGlobals.application)) {
        throw IllegalStateException("$msg must running on web process!")
    }
}

fun requireRemoteRuntime(msg: String) {
    if (!RemoteRuntime.isEnabled) {
        throw IllegalStateException("$msg require RemoteRuntime.enable = true")
    }
}

fun getRemoteServiceClass(remoteId: Int): Class<out RemoteCommunicateService> {
    return when (remoteId) {
        1 -> WebCommunicateService::class.java
        else -> throw IllegalArgumentException("Invalid remoteId = $remoteId")
    }
}

fun getWebRemoteId(): Int {
    // Yields 1 in the web process and 0 elsewhere; passing 0 to getRemoteServiceClass throws.
    return if (isWebProcess(AppGlobals.application)) 1 else 0
}
