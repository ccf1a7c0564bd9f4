/*
 * Handles a failed invite share. It logs the error, shows a toast through the application context,
 * reports the failure with the exception's message, then has the sheet finish the sharing
 * activity. When the error code marks the app as not installed, the toast names that app, chosen
 * from the runtime class name of the exception's sharing object. Any other error code shows a
 * generic failure toast.
 */
package com.tencent.wemeet.module.invite.view

import android.app.Activity
import android.widget.Toast
import com.tencent.wemeet.module.invite.R
import com.tencent.wemeet.sdk.app.AppGlobals
import com.tencent.wemeet.sdk.sharing.SharingException
import com.tencent.wemeet.sdk.sharing.impl.QqShare
import com.tencent.wemeet.sdk.sharing.impl.QzoneShare
import com.tencent.wemeet.sdk.sharing.impl.WechatMiniProgramSharing
import com.tencent.wemeet.sdk.sharing.impl.WechatTimelineSharing
import com.tencent.wemeet.sdk.sharing.impl.WechatWebpageSharing
import com.tencent.wemeet.sdk.sharing.impl.WeWorkShareTask
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

internal class SharingErrorAction(
    private val reporter: InviteShareCallback,
    private val success: Boolean,
    private val action: Int,
    private val sheet: MeetingInviteSheet,
    private val activity: Activity
    ) : (SharingException) -> Unit {
    override fun invoke(exception: SharingException) {
        LoggerHolder.log(LogTag.LEVEL_WARN, LogTag.DEFAULT.name, exception.errorMessage, null, "unknown_file", "unknown_method", 0)
        // error code 3: the target app is not installed
        if (exception.errorCode == 3) {
            // Only exact class names match. Any other sharing class throws here, before the report
            // and the sheet's finish call run, so both are skipped.
            val resId = when (exception.webpageSharing.javaClass.name) {
                QqShare::class.java.name,
                QzoneShare::class.java.name -> R.string.wm_qq_not_installed
                WechatWebpageSharing::class.java.name,
                WechatTimelineSharing::class.java.name -> R.string.wm_wechat_not_installed
                WeWorkShareTask::class.java.name,
                QzoneShare::class.java.name -> R.string.wm_wework_not_installed
                WechatMiniProgramSharing::class.java.name -> R.string.wm_wechat_not_installed
                else -> throw IllegalArgumentException("unknown sharing type: ${exception.webpageSharing}")
            }
            // The application context lets the toast stay on screen even though the sharing
            // activity is finished a few lines below.
            Toast.makeText(AppGlobals.application, resId, Toast.LENGTH_SHORT).show()
        } else {
            Toast.makeText(AppGlobals.application, R.string.wm_meeting_sharing_error, Toast.LENGTH_SHORT).show()
        }

        reporter.reportInviteResult(success, false, action, exception.errorMessage)
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "share meeting onError for action $action", null, "unknown_file", "unknown_method", 0)
        sheet.finishSharingActivity(activity)
    }
}
