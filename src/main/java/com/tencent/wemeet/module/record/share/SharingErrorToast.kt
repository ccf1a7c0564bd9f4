/*
 * Turns a sharing failure into a toast after logging its message as a warning. Error code 3 picks
 * a not-installed string by comparing the class name of the failing sharing implementation; every
 * other code shows a generic sharing error. Used as the error callback of a sharing flow.
 */
package com.tencent.wemeet.module.record.share

import android.widget.Toast
import com.tencent.wemeet.module.invite.R
import com.tencent.wemeet.sdk.app.AppGlobals
import com.tencent.wemeet.sdk.sharing.SharingException
import com.tencent.wemeet.sdk.sharing.impl.QqShare
import com.tencent.wemeet.sdk.sharing.impl.QzoneShare
import com.tencent.wemeet.sdk.sharing.impl.WechatMiniProgramSharing
import com.tencent.wemeet.sdk.sharing.impl.WechatTimelineSharing
import com.tencent.wemeet.sdk.sharing.impl.WechatWebpageSharing
import com.tencent.wemeet.sdk.sharing.impl.WeWorkShare
import com.tencent.wemeet.sdk.util.log.LogTag

internal object SharingErrorToast : (SharingException) -> Unit {
    override fun invoke(it: SharingException) {
        LogTag.DEFAULT.w(message = it.errorMessage)
        // Example: code 3 from WechatTimelineSharing shows the same string as
        // WechatWebpageSharing, and code 5 from any class shows the generic error.
        when (it.errorCode) {
            // 3：分享目标应用未安装
            3 -> {
                Toast.makeText(
                    AppGlobals.application,
                    when (it.webpageSharing.javaClass.name) {
                        QqShare::class.java.name, QzoneShare::class.java.name -> {
                            R.string.wm_qq_not_installed
                        }
                        WechatWebpageSharing::class.java.name, WechatTimelineSharing::class.java.name -> {
                            R.string.wm_wechat_not_installed
                        }
                        // QzoneShare is already caught by the QQ branch above, so only
                        // WeWorkShare reaches this one.
                        WeWorkShare::class.java.name, QzoneShare::class.java.name -> {
                            R.string.wm_wework_not_installed
                        }
                        WechatMiniProgramSharing::class.java.name, WechatMiniProgramSharing::class.java.name -> {
                            R.string.wm_wechat_not_installed
                        }
                        else -> {
                            throw IllegalArgumentException("unknown sharing type: ${it.webpageSharing}")
                        }
                    },
                    Toast.LENGTH_SHORT
                ).show()
            }
            else -> {
                Toast.makeText(
                    AppGlobals.application,
                    R.string.wm_meeting_sharing_error,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }
}
