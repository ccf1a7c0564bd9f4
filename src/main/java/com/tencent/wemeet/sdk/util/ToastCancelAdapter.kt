/*
 * Bridges a toast's cancellation to a view-model listener: when the toast is cancelled and a
 * listener exists, it logs the event and sends action 0 with an empty Variant.
 */
package com.tencent.wemeet.sdk.util

import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.uikit.toast.WmToast
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

class ToastCancelAdapter(private val listener: StatefulViewModel.UIActionListener?) : WmToast.ToastCancelListener() {
    override fun onCancel() {
        if (listener == null) return
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "onCancel", null, "unknown_file", "unknown_method", 0)
        listener.onAction(
            0,
            Variant.empty()
        )
    }
}
