/*
 * Receives a map property from the remote view model and keeps the entries whose values are
 * ArrayList instances. It logs the full incoming map first, then hands the kept entries to the
 * activity's setArrayProps.
 */
package com.tencent.wemeet.components.webview.activity

import com.tencent.wemeet.sdk.appcommon.remote.RemoteViewModel
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

class ArrayListPropHandler(private val activity: UIWebViewActivity) : RemoteViewModel.PropChangeHandler {
    @Suppress("UNCHECKED_CAST")
    override fun onPropChanged(value: Map<String, *>) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "update open host app scheme:  data=$value", null, "unknown_file", "unknown_method", 0)
        // only non-null ArrayList values are forwarded, others are skipped
        val safeValue = mutableMapOf<String, ArrayList<String>>()
        for ((key, item) in value) {
            if (item != null) {
                // For example, {"a": ["x"], "b": "s", "c": null} yields {"a": ["x"]}.
                val list = item as? ArrayList<String> ?: continue
                safeValue[key] = list
            }
        }
        activity.setArrayProps(safeValue)
    }
}
