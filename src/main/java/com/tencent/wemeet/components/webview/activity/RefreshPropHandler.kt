/*
 * Reloads the activity's page on any change of this String prop, without reading the new value.
 */
package com.tencent.wemeet.components.webview.activity

import com.tencent.wemeet.sdk.appcommon.remote.RemoteViewModel

class RefreshPropHandler(private val activity: UIWebViewActivity) :
    RemoteViewModel.PropChangeHandler {
    override fun onPropChanged(value: String) {
        activity.reloadPage()
    }

}
