/*
 * Handles a completed share: when invoked, it shows the sharing-success toast on the application
 * context, then logs the action code at info level so the completion can be traced.
 */
package com.tencent.wemeet.components.webview.view

import com.tencent.wemeet.components.webview.R
import com.tencent.wemeet.sdk.app.AppGlobals
import com.tencent.wemeet.sdk.uikit.toast.WmToast
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

internal class ShareSuccessCallback(private val action: Int) : Function0<Unit> {
    override operator fun invoke() {
        WmToast.makeText(AppGlobals.getApplication(), R.string.wm_meeting_sharing_success, 0).show()
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "share COMPLETE for action : $action", null, "unknown_file", "unknown_method", 0)
    }
}
