/*
 * Handles a failed meeting share by logging the error message as a warning, showing a toast, then
 * logging an info line. For error code 3 the toast names the app that is missing, chosen from the
 * class name of the exception's sharing object. Any other code gets a generic sharing-error toast.
 * invoke lets the object serve as a SharingException handler function.
 */
package com.tencent.wemeet.module.invite.activity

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
import com.tencent.wemeet.sdk.util.log.LoggerHolder

object ShareMeetingError : (SharingException) -> Unit {
    override fun invoke(exception: SharingException) {
        handleError(exception)
    }

    fun handleError(exception: SharingException) {
        LoggerHolder.log(LogTag.LEVEL_WARN, LogTag.DEFAULT.name, exception.errorMessage, null, "unknown_file", "unknown_method", 0)
        // error code 3: the target app of the sharing is not installed
        if (exception.errorCode == 3) {
            // Matches exact class names, so a subclass of a listed sharing class falls through to
            // else.
            val errorMsgRes: Int = when (exception.webpageSharing.javaClass.name) {
                QqShare::class.java.name, QzoneShare::class.java.name -> {
                    R.string.wm_qq_not_installed
                }

                WechatWebpageSharing::class.java.name, WechatTimelineSharing::class.java.name -> {
                    R.string.wm_wechat_not_installed
                }

                // QzoneShare already matches the QQ branch, so only WeWorkShare reaches this
                // message.
                WeWorkShare::class.java.name, QzoneShare::class.java.name -> {
                    R.string.wm_wework_not_installed
                }

                WechatMiniProgramSharing::class.java.name -> {
                    R.string.wm_wechat_not_installed
                }

                else -> {
                    // An unlisted type with code 3 throws here, so no toast is shown and the last
                    // info log is skipped.
                    throw IllegalArgumentException("unknown sharing type: ${exception.webpageSharing}")
                }
            }
            Toast.makeText(AppGlobals.application, errorMsgRes, Toast.LENGTH_SHORT).show()
        } else {
            Toast.makeText(AppGlobals.application, R.string.wm_meeting_sharing_error, Toast.LENGTH_SHORT).show()
        }
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "share meeting onError for action", null, "unknown_file", "unknown_method", 0)
    }
}
