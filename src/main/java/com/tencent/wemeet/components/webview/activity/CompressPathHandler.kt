/*
 * Stores a string pushed by the remote view model as the activity's compressPath, then logs it.
 */
package com.tencent.wemeet.components.webview.activity

import com.tencent.wemeet.sdk.appcommon.remote.RemoteViewModel
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

class CompressPathHandler(private val activity: UIWebViewActivity) : RemoteViewModel.PropChangeHandler {
    override fun onPropChanged(value: String) {
        activity
            .compressPath = value
        // Reads the value back from the activity, so the log shows what it now holds.
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "compressPath = ${activity.compressPath}", null, "unknown_file", "unknown_method", 0)
    }
}
