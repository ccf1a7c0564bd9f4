/*
 * Writes, clears and reads plain text on the system clipboard through ClipboardManager, catching
 * failures and reporting them to LoggerHolder instead of throwing. Reads return an empty string
 * whenever nothing can be read. No state is kept between calls.
 */
package com.tencent.wemeet.sdk.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.RemoteException
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

@Suppress("unused")
object ClipboardHelper {
    fun copyLabeledText(context: Context, label: String, text: String) {
        try {
            val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText(label, text)
            clipboard.setPrimaryClip(clip)
        } catch (ex: RemoteException) {
            ex.printStackTrace()
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, ex.message, null, "unknown_file", "unknown_method", 0)
        } catch (ex: SecurityException) {
            ex.printStackTrace()
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, ex.message, null, "unknown_file", "unknown_method", 0)
        }
    }

    fun copyText(context: Context, text: String) {
        try {
            val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // Same as copyLabeledText, with the fixed label "text".
            val clip = ClipData.newPlainText("text", text)
            clipboard.setPrimaryClip(clip)
        } catch (ex: RemoteException) {
            ex.printStackTrace()
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, ex.message, null, "unknown_file", "unknown_method", 0)
        } catch (ex: SecurityException) {
            ex.printStackTrace()
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, ex.message, null, "unknown_file", "unknown_method", 0)
        }
    }

    fun clearClipboard(context: Context) {
        // The service lookup sits outside the try block, so a failure there is not caught.
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        try {
            // An intent clip with an empty label replaces the current content on every version;
            // clearPrimaryClip exists only from API 28, so older devices keep that placeholder
            // clip.
            clipboard.setPrimaryClip(ClipData.newIntent("", Intent()))
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                clipboard.clearPrimaryClip()
            }
        } catch (ex: Exception) {
            // Here every exception type is caught, and the exception object is logged rather than
            // its message.
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, null, ex, "unknown_file", "unknown_method", 0)
        }
    }

    fun getClipboardText(context: Context): CharSequence {
        try {
            val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

            // When there is no primary clip, an empty string is returned at once and the event is
            // logged at info level.
            if (!clipboard.hasPrimaryClip()) {
                LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "clipboard empty", null, "unknown_file", "unknown_method", 0)
                return ""
            }

            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "clipboard access", null, "unknown_file", "unknown_method", 0)

            val clip = clipboard.primaryClip
            if (clip != null && clip.itemCount > 0) {
                // Only the first item is read; coerceToText turns non-text items such as URIs or
                // intents into text.
                return clip.getItemAt(0).coerceToText(context)
            }
        } catch (ex: RemoteException) {
            ex.printStackTrace()
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, ex.message, null, "unknown_file", "unknown_method", 0)
        } catch (ex: SecurityException) {
            ex.printStackTrace()
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, ex.message, null, "unknown_file", "unknown_method", 0)
        } catch (ex: Exception) {
            ex.printStackTrace()
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, ex.message, null, "unknown_file", "unknown_method", 0)
        }
        // Reached after any caught exception, or when the clip is null or has no items.
        return ""
    }
}
