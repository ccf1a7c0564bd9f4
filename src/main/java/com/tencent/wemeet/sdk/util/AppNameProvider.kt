/*
 * Looks up an installed package's user-visible application label through the PackageManager,
 * falling back to a caller-supplied default when the package cannot be found; a second entry point
 * does this for the running app.
 */
package com.tencent.wemeet.sdk.util

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

object AppNameProvider {
    fun getAppLabel(context: Context, packageName: String, default: String): String {
        var ai: ApplicationInfo?
        val packageManager = context.packageManager
        try {
            ai = packageManager.getApplicationInfo(packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            ai = null
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "getAppName error: ${e.message}", null, "unknown_file", "unknown_method", 0)
        }
        // The ApplicationInfo is null only after the NameNotFoundException branch, and that null
        // yields the default instead of a label.
        return ai?.let { packageManager.getApplicationLabel(it).toString() } ?: default
    }

    fun getSelfAppLabel(context: Context): String {
        return getAppLabel(context, context.packageName, "")
    }
}
