/*
 * On a URL domain change, replaces the activity's loadingUrl with the pushed url, then reports the
 * web view's current user agent to the view model.
 */
package com.tencent.wemeet.components.webview.activity

import com.tencent.wemeet.ktextensions.ifEmpty
import com.tencent.wemeet.sdk.appcommon.remote.RemoteViewModel
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

class UrlDomainHandler(private val activity: UIWebViewActivity, private val viewModel: RemoteViewModel) :
    RemoteViewModel.PropChangeHandler {

    override fun onPropChanged(value: Map<String, *>) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "url domain replacing changed: $value", null, "unknown_file", "unknown_method", 0)
        val url = value["url"].toString()
        // An empty url keeps the previous loadingUrl in place.
        activity.loadingUrl = url.ifEmpty(activity.loadingUrl!!)
        val userAgent =
            activity.getWebViewContainer()?.webView?.getCurrentUserAgent() ?: ""
        viewModel.handle(
            11,
            mapOf("user_agent" to userAgent)
        )
    }
}
