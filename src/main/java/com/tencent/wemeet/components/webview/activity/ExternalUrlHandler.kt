/*
 * Forwards each external URL prop change map unchanged to the activity's handleExternalUrl, with
 * no checks or logging here.
 */
package com.tencent.wemeet.components.webview.activity

import com.tencent.wemeet.sdk.appcommon.remote.RemoteViewModel

class ExternalUrlHandler(private val activity: UIWebViewActivity) : RemoteViewModel.PropChangeHandler {
    override fun onPropChanged(value: Map<String, *>) {
        activity.handleExternalUrl(value)
    }
}
