/*
 * Handles a failed share for an activity that is held only weakly. It logs the error and shows a
 * short toast: the toast names the missing app when the error code says it is not installed, and
 * otherwise reports a general sharing failure. The app is picked by comparing the runtime class
 * name of the sharing object carried by the exception.
 */
package com.tencent.wemeet.module.invite.view

import android.app.Activity
import android.widget.Toast
import com.tencent.wemeet.module.invite.R
import com.tencent.wemeet.sdk.sharing.SharingException
import com.tencent.wemeet.sdk.sharing.impl.QqShare
import com.tencent.wemeet.sdk.sharing.impl.QzoneShare
import com.tencent.wemeet.sdk.sharing.impl.WechatMiniProgramSharing
import com.tencent.wemeet.sdk.sharing.impl.WechatTimelineSharing
import com.tencent.wemeet.sdk.sharing.impl.WechatWebpageSharing
import com.tencent.wemeet.sdk.sharing.impl.WeWorkShareTask
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import java.lang.ref.WeakReference

internal class ActivitySharingErrorAction(
    private val activityRef: WeakReference<Activity>
) : (SharingException) -> Unit {
    override fun invoke(exception: SharingException) {
        // With a WeakReference the activity can still be collected. When get() returns null, the
        // whole handler is skipped, including the log line.
        activityRef.get()?.let {
            LoggerHolder.log(LogTag.LEVEL_WARN, LogTag.DEFAULT.name, exception.errorMessage, null, "unknown_file", "unknown_method", 0)
            // error code 3: the target app is not installed
            if (exception.errorCode == 3) {
                // Class names are compared exactly, so a subclass of any listed sharing type falls
                // to the else branch and throws instead of showing a toast.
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
                Toast.makeText(it, resId, Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(it, R.string.wm_meeting_sharing_error, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
