/*
 * Opens a mail composer in one named app. queryEmailActivities lists the activities that handle a
 * SENDTO intent with a mailto URI, and hasEmailApp is true when any exist. composeEmail builds an
 * explicit intent aimed at packageName and name. It starts that intent only if it resolves, and
 * returns false both when it does not resolve and when starting it throws (the exception is
 * logged).
 */
package com.tencent.wemeet.sdk.util

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.Uri

import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

internal object EmailUtil {

    fun hasEmailApp(context: Context): Boolean {
        return queryEmailActivities(context).isNotEmpty()
    }

    fun composeEmail(
        context: Context,
        addresses: Array<String>?,
        subject: String,
        message: String,
        packageName: String,
        name: String,
        fileUri: Uri?
    ): Boolean {
        val intent = buildEmailIntent(
            context,
            addresses,
            subject,
            message,
            packageName,
            name,
            fileUri
        )
        // The explicit component must resolve, so a target that is missing returns false without
        // attempting a start.
        if (intent.resolveActivity(context.packageManager) != null) {
            return try {
                context.startActivity(intent)
                true
            } catch (e: Exception) {
                LoggerHolder.log(
                    LogTag.LEVEL_ERROR,
                    LogTag.DEFAULT.name,
                    "exception happens when composeEmail: ${e.message}",
                    null,
                    "unknown_file",
                    "unknown_method",
                    0
                )
                false
            }
        }
        return false
    }

    fun queryEmailActivities(context: Context): List<ResolveInfo> {
        //queryIntentActivities作用的是咱们意图携带的信息，从而锁定所要查找的appActivity
        val intent = Intent(Intent.ACTION_SENDTO)
        intent.data = Uri.parse("mailto:")
        // Flags 0 applies no extra filtering to the query.
        return context.packageManager.queryIntentActivities(intent, 0)
    }

    private fun buildEmailIntent(
        context: Context,
        addresses: Array<String>?,
        subject: String,
        message: String,
        packageName: String,
        className: String,
        attachmentFileUri: Uri?
    ): Intent {
        val intent = Intent(Intent.ACTION_SENDTO)
        intent.data = Uri.parse("mailto:")
        // A null or empty address array adds no recipients extra.
        if (addresses?.isNotEmpty() == true) {
            intent.putExtra(Intent.EXTRA_EMAIL, addresses)
        }
        // Setting the component sends the intent to this one app only, with no chooser shown.
        intent.component = ComponentName(packageName, className)
        intent.putExtra(Intent.EXTRA_SUBJECT, subject)
        intent.putExtra(Intent.EXTRA_TEXT, message)
        if (attachmentFileUri != null) {
            // Read access is granted to packageName, the same package as the component, so the
            // target app can open the attachment URI.
            context.grantUriPermission(
                packageName,
                attachmentFileUri,
                Intent.FLAG_GRANT_READ_URI_PERMISSION
            )
            intent.putExtra(Intent.EXTRA_STREAM, attachmentFileUri)
        }
        return intent
    }
}
