/*
 * A ToastRunnable that carries a SafeToast and, when run, logs the dialog at info level and then
 * shows it.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting

import android.app.Dialog
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

internal class DialogPendingAction(
    private val dialog: Dialog,
    cantBackToast: SafeToast
) : ToastRunnable(cantBackToast) {
    override fun run() {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "show dialog $dialog", null, "unknown_file", "unknown_method", 0)
        dialog.show()
    }
}
