/*
 * Takes the scheme entry out of a prop-change map and hands it to the activity's
 * updateThirdAppSchemes.
 */
package com.tencent.wemeet.components.webview.activity

import com.tencent.wemeet.sdk.appcommon.remote.RemoteViewModel
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

class OpenSchemeHandler(private val activity: UIWebViewActivity) :
    RemoteViewModel.PropChangeHandler {
    override fun onPropChanged(value: Map<String, Any?>) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "update open third app scheme:  data=$value", null, "unknown_file", "unknown_method", 0)
        val schemeInner = value["scheme"]
        // If scheme is missing, null or not an ArrayList, the as? cast gives null and the method
        // returns before calling the activity.
        activity.updateThirdAppSchemes(schemeInner as? ArrayList<*> ?: return)
    }
}
