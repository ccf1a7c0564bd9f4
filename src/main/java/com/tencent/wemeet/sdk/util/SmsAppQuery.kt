/*
 * Finds activities that handle smsto: send intents, and launches a chosen one with a prefilled
 * message and optional recipients. sendSms targets the component given by package and class name.
 * Its result reports whether that component resolved, not whether the message was sent.
 */
package com.tencent.wemeet.sdk.util

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.Uri
import androidx.core.content.ContextCompat
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

object SmsAppQuery {
    fun hasSmsApp(context: Context): Boolean {
        return querySmsActivities(context).isNotEmpty()
    }

    fun sendSms(
        context: Context, msg: String, packageName: String, name: String, addresses: Array<String>?
    ): Boolean {
        val intent = buildSmsIntent(msg, packageName, name, addresses)
        // Resolving first means a missing component returns false instead of throwing.
        if (intent.resolveActivity(context.packageManager) != null) {
            try {
                ContextCompat.startActivity(context, intent, null)
            } catch (e: SecurityException) {
                LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, e.toString(), null, "unknown_file", "unknown_method", 0)
            }
            // This returns true even when a SecurityException blocked the launch, because
            // resolution had already succeeded.
            return true
        }
        return false
    }

    fun querySmsActivities(context: Context): List<ResolveInfo> {
        val intent = Intent(Intent.ACTION_SENDTO)
        intent.data = Uri.parse("smsto:")
        return context.packageManager.queryIntentActivities(intent, 0)
    }

    private fun buildSmsIntent(
        msg: String, target: String, cls: String, addresses: Array<String>?
    ): Intent {
        val intent = Intent(Intent.ACTION_SENDTO)
        intent.data = Uri.parse("smsto:")
        intent.component = ComponentName(target, cls)
        intent.putExtra("sms_body", msg)
        if (addresses != null && addresses.isNotEmpty()) {
            // Several recipients are joined with semicolons, so ["123","456"] becomes "123;456". A
            // null or empty array adds no address extra.
            intent.putExtra("address", addresses.joinToString(";"))
        }
        return intent
    }
}
