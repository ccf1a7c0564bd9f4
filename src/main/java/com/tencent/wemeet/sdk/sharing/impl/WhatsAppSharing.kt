/*
 * Shares plain text directly to WhatsApp by pinning an ACTION_SEND intent to its package name and
 * logging the intent before launch. If no handler exists at launch, the error is logged rather
 * than thrown. isAppInstalled looks up the package through PackageManager and treats any lookup
 * failure as not installed.
 */
package com.tencent.wemeet.sdk.sharing.impl

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import com.tencent.wemeet.sdk.sharing.Sharing
import com.tencent.wemeet.sdk.sharing.ShareParam
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

class WhatsAppSharing(private val params: ShareParam) : Sharing() {
    override fun launchShare(activity: Activity) {
        val packageName = "com.whatsapp"
        val whatsappIntent = Intent(Intent.ACTION_SEND)
        whatsappIntent.type = "text/plain"
        // setPackage bypasses the chooser and targets WhatsApp only. If WhatsApp is absent,
        // startActivity throws ActivityNotFoundException, which is caught below.
        whatsappIntent.setPackage(packageName)
        whatsappIntent.putExtra(Intent.EXTRA_TEXT, params.message)
        LoggerHolder.log(
            LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "will send whatsappIntent $whatsappIntent",
            null, "unknown_file", "unknown_method", 0
        )

        try {
            activity.startActivity(whatsappIntent)
        } catch (ex: ActivityNotFoundException) {
            LoggerHolder.log(
                LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "ActivityNotFoundException $ex",
                null, "unknown_file", "unknown_method", 0
            )
        }
    }

    override fun isAppInstalled(context: Context): Boolean {
        val packageManager: PackageManager = context.packageManager
        return try {
            // Flags 0 asks for no extra package details, since only whether the lookup throws
            // matters here.
            packageManager.getPackageInfo("com.whatsapp", 0)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }
}
