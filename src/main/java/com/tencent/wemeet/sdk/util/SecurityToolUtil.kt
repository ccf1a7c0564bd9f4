/*
 * Checks for, promotes and launches one fixed external app package: an install check through
 * ApkInstaller, a browser intent to a fixed web page, and an explicit launch of an activity in
 * that package. Launch failures are logged rather than thrown.
 */
package com.tencent.wemeet.sdk.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

@Suppress("unused")
object SecurityToolUtil {
    fun isSecurityAppInstalled(context: Context): Boolean {
        return ApkInstaller.isPackageInstalled("com.tencent.qqpimsecure", context)
    }

    fun openSecurityWebsite(context: Context) {
        try {
            val intent = Intent()
            intent.action = "android.intent.action.VIEW"
            val url = Uri.parse("https://tools.example/j/app")
            intent.data = url
            // If no app can handle the view intent, the resulting exception is logged instead of
            // thrown.
            context.startActivity(intent)
        } catch (e: Throwable) {
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "$e.toString", null, "unknown_file", "unknown_method", 0)
        }
    }

    fun launchSecurityQuickLoad(context: Context) {
        val actName = "com.tencent.server.fore.QuickLoadActivity"
        val pkgName = "com.tencent.qqpimsecure"
        val id = context.packageName
        val intent = Intent()
        intent.setClassName(pkgName, actName)
        intent.action = Intent.ACTION_VIEW
        intent.putExtra("platform_id", id)
        intent.putExtra("show_channel", "102792")
        intent.putExtra("dest_view", 0xAB0001)
        // NEW_TASK lets the launch work from a non-activity context; any failure, such as the
        // package not being installed, is caught and logged below.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_MULTIPLE_TASK
        try {
            context.startActivity(intent)
        } catch (e: Throwable) {
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "$e.toString", null, "unknown_file", "unknown_method", 0)
        }
    }
}
