/*
 * Forwards a list-valued prop change straight to the activity's updateList, with no filtering of
 * its own.
 */
package com.tencent.wemeet.components.webview.activity

import com.tencent.wemeet.sdk.appcommon.remote.RemoteViewModel
import com.tencent.wemeet.sdk.util.log.LogTag

class ListPropHandler(private val activity: UIWebViewActivity) :
    RemoteViewModel.PropChangeHandler {
    override fun onPropChanged(value: List<Any?>) {
        LogTag.DEFAULT
        // The list goes through as received, and null elements reach updateList unchanged.
        activity.updateList(value)
    }
}
