/*
 * Shares plain text through Android's system chooser. launchShare builds an ACTION_SEND intent
 * that carries the message, wraps it in a chooser titled with params.title, and starts it. If no
 * activity can handle the intent, the error is logged instead of thrown. isAppInstalled always
 * returns true, so the app only finds out at launch whether sharing is possible.
 */
package com.tencent.wemeet.sdk.sharing.impl

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import com.tencent.wemeet.sdk.sharing.Sharing
import com.tencent.wemeet.sdk.sharing.ShareParam
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

class SystemTextSharing(private val params: ShareParam) : Sharing() {
    override fun launchShare(activity: Activity) {
        var textIntent: Intent? = Intent()
        try {
            textIntent!!.action = Intent.ACTION_SEND
            textIntent.putExtra(Intent.EXTRA_TEXT, params.message)
            textIntent.type = "text/plain"
            // The chooser lets the user pick any installed app that accepts text/plain, and
            // params.title is shown as the chooser's heading.
            activity.startActivity(Intent.createChooser(textIntent, params.title))
        } catch (e: ActivityNotFoundException) {
            LoggerHolder.log(
                LogTag.LEVEL_ASSERT, LogTag.DEFAULT.name, "share to apps error: ${e.message}",
                null, "unknown_file", "unknown_method", 0
            )
        }
    }

    override fun isAppInstalled(context: Context): Boolean {
        // 系统分享实际上会直接调用 intent，具体是否可用达到了 launchShare 的时候再看吧
        return true
    }
}
