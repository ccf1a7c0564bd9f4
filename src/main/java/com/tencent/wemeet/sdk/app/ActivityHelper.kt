/*
 * Activity-state helpers: top-level functions check whether a context resolves to a live activity,
 * defer work until that activity has a window, pick between startService and
 * startForegroundService by SDK level, and read this package's PackageInfo. ActivityHelper
 * re-exposes the first two under several member names, all forwarding to the same top-level code.
 */
package com.tencent.wemeet.sdk.app

import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.os.Build
import androidx.core.content.ContextCompat
import com.tencent.wemeet.ktextensions.asActivity
import com.tencent.wemeet.sdk.security.SecurePrefs
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

/**
 * Runs func on the calling thread once the resolved activity has a window; while the window is
 * null it re-posts itself through AppGlobals.postAction and checks again, so func may run after
 * this returns. A null context, or one that resolves to no activity, only logs and drops func.
 */
fun postToUiThread(context: Context?, func: () -> Unit) {
    val handlerContext = context?.asActivity()
    if (handlerContext == null) {
        LoggerHolder.log(LogTag.LEVEL_WARN, LogTag.DEFAULT.name, "post, context is null, please check.", null, "unknown_file", "unknown_method", 0)
        return
    }
    if (handlerContext.window == null) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "window not attached, post to UI thread handler $func.", null, "unknown_file", "unknown_method", 0)
        AppGlobals.postAction { postToUiThread(handlerContext, func) }
    } else {
        func()
    }
}

fun isActivityInvalid(context: Context?): Boolean {
    // 检查Activity状态的合法性：context为null，或者Activity已经退出
    val activity = context?.asActivity()
    if (activity != null && !activity.isDestroyed && !activity.isFinishing) {
        return false
    } else {
        LoggerHolder.log(LogTag.LEVEL_WARN, LogTag.DEFAULT.name, "activity state error: please check ${context?.asActivity()}", null, "unknown_file", "unknown_method", 0)
        return true
    }
}

fun Context.startServiceCompat(context: Context, intent: Intent) {
    // The || short-circuits, so the preference set is read only off API 26 and 27. The plain
    // branch uses this receiver and swallows exceptions after logging them; the foreground branch
    // uses the context argument and lets exceptions propagate.
    if (26 == Build.VERSION.SDK_INT || 27 == Build.VERSION.SDK_INT || isSdkVersionAllowed(
            this
        )
    ) {
        try {
            startService(intent)  // Android 8.0、8.1和配置中允许的版本直接调用startService
        } catch (e: Exception) {
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, null, e, "unknown_file", "unknown_method", 0)
        }
    } else {
        ContextCompat.startForegroundService(
            context,
            intent
        )  // 其他版本调用androidx.core包中的ContextCompat.startForegroundService
    }
}

fun Context.getPackageInfo2(flags: Int = 0): PackageInfo {
    return packageManager.getPackageInfo(packageName, flags)
}

private fun isSdkVersionAllowed(context: Context): Boolean {
    LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, SecurePrefs.getEnableStartServiceSet(context).toString(), null, "unknown_file", "unknown_method", 0)
    // The set holds SDK levels as strings, so API 29 matches only the entry "29"; a null set
    // counts as not allowed.
    return SecurePrefs.getEnableStartServiceSet(context)?.contains(Build.VERSION.SDK_INT.toString()) ?: false
}

/**
 * The helpers above, and waits for an activity's window, for callers that take them as members.
 */
object ActivityHelper {
    /**
     * Qualified with the package so the call reaches the top-level function, not this member,
     * which would call itself forever.
     */
    fun postToUiThread(context: Context?, func: () -> Unit) = com.tencent.wemeet.sdk.app.postToUiThread(context, func)

    fun isActivityInvalid(context: Context?): Boolean = com.tencent.wemeet.sdk.app.isActivityInvalid(context)

    fun isInvalidContext(context: Context?): Boolean = isActivityInvalid(context)

    fun isActivityFinishing(context: Context?): Boolean = isActivityInvalid(context)

    /** Runs [func] once the activity has a window; nothing when it is gone. */
    fun runWhenActivityReady(context: Context?, func: () -> Unit) = postToUiThread(context, func)

    fun runOnActivity(context: Context?, func: () -> Unit) = postToUiThread(context, func)

    fun runWhenAttached(context: Context?, func: () -> Unit) = postToUiThread(context, func)

    fun runWhenViewReady(context: Context?, func: () -> Unit) = postToUiThread(context, func)
}
