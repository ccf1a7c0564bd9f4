/*
 * Reports a failed share to both the user and the log. The exception is logged as a warning, a
 * toast picks its message by error code, and a closing info line records the action code.
 */
package com.tencent.wemeet.components.webview.view

import com.tencent.wemeet.components.webview.R
import com.tencent.wemeet.sdk.app.AppGlobals
import com.tencent.wemeet.sdk.sharing.Sharing
import com.tencent.wemeet.sdk.sharing.SharingException
import com.tencent.wemeet.sdk.uikit.toast.WmToast
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

internal class SharingErrorCallback(private val sharingManager: Sharing, private val action: Int) : Function1<SharingException, Unit> {
    override operator fun invoke(exception: SharingException) {
        onSharingError(exception)
    }

    fun onSharingError(exception: SharingException) {
        LoggerHolder.log(LogTag.LEVEL_WARN, LogTag.DEFAULT.name, exception.toLogString(), null, "unknown_file", "unknown_method", 0)
        // Error code 3 uses the sharing manager's own tip resource. A value of zero or less throws
        // IllegalArgumentException naming the sharing type, so neither the toast nor the closing
        // log line runs. Any other code shows the generic share-error string.
        when (exception.errorCode) {
            3 -> WmToast.makeText(
                AppGlobals.application(),
                sharingManager.errorTipRes().takeIf { it > 0 } ?: throw IllegalArgumentException(
                    "unknown sharing type: ${exception.sharingType()}"
                ),
                0
            ).show()
            else -> WmToast.makeText(
                AppGlobals.application(),
                R.string.wm_message_center_share_error,
                0
            ).show()
        }
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "share ERROR for action : $action", null, "unknown_file", "unknown_method", 0)
    }
}
