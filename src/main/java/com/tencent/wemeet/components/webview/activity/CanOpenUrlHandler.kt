/*
 * Reads the can_open flag from a prop change only to log it, then passes the whole unchanged map
 * to the activity's handleCanOpenUrl, which acts on it.
 */
package com.tencent.wemeet.components.webview.activity

import com.tencent.wemeet.sdk.appcommon.remote.RemoteViewModel
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

class CanOpenUrlHandler(private val activity: UIWebViewActivity) : RemoteViewModel.PropChangeHandler {
    override fun onPropChanged(value: Map<String, *>) {

        val canOpenUrl = value["can_open"] as Boolean
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "check external url result can open: $canOpenUrl", null, "unknown_file", "unknown_method", 0)
        activity.handleCanOpenUrl(value)
    }

}
