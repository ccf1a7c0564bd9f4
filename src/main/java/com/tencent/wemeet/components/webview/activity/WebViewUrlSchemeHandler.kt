/*
 * Applies a scheme allow list, received through a remote view model property change, to the web
 * view hosted by the activity.
 */
package com.tencent.wemeet.components.webview.activity

import com.tencent.wemeet.sdk.appcommon.remote.RemoteViewModel
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

// 这是RemoteViewModel.PropChangeHandler的实现类，用于处理WebView的白名单scheme改变后的处理
class WebViewUrlSchemeHandler internal constructor(private val activity: UIWebViewActivity): RemoteViewModel.PropChangeHandler {

    override fun onPropChanged(value: Map<String, Any?>) {
        // The unchecked cast throws if "scheme" is absent, null or not an ArrayList.
        val scheme: ArrayList<String> = value["scheme"] as ArrayList<String>
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "urlLoadWhiteSchemeSuccess:scheme:$scheme", null, "unknown_file", "unknown_method", 0)
        // If the container or its web view is null, nothing is applied.
        activity.getWebViewContainer()?.webView?.setUrlSchemeAllowList(scheme)
    }

}
