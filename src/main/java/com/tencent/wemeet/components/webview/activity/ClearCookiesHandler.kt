/*
 * Handles a prop change by clearing every web-view cookie, whatever the value map holds, and then
 * tells the activity once the clear completes.
 */
package com.tencent.wemeet.components.webview.activity

import com.tencent.wemeet.components.webview.WebViewCookieManager
import com.tencent.wemeet.sdk.appcommon.remote.RemoteViewModel
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

class ClearCookiesHandler(private val activity: UIWebViewActivity) :
    RemoteViewModel.PropChangeHandler {
    override fun onPropChanged(value: Map<String, Any?>) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "delete all cookies", null, "unknown_file", "unknown_method", 0)
        // onAllCookiesCleared runs from the completion callback, not right after this call, and
        // the callback's argument is never checked.
        WebViewCookieManager.clearAllCookies { success ->
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "clear all cookie success", null, "unknown_file", "unknown_method", 0)
            activity.onAllCookiesCleared()
        }
    }

}
