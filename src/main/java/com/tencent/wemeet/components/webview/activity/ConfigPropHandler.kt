/*
 * Forwards each config prop change map unchanged to the activity's handleConfigProp, with no
 * filtering or logging here.
 */
package com.tencent.wemeet.components.webview.activity

import com.tencent.wemeet.sdk.appcommon.remote.RemoteViewModel

class ConfigPropHandler(private val activity: UIWebViewActivity) : RemoteViewModel.PropChangeHandler {
    override fun onPropChanged(value: Map<String, *>) {
        activity.handleConfigProp(value)
    }
}
