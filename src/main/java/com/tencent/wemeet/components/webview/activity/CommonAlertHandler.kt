/*
 * On each common alert prop change, shows a WmDialog on the activity, configured by a
 * CommonAlertConfigurator built from the map and the view model.
 */
package com.tencent.wemeet.components.webview.activity

import com.tencent.wemeet.sdk.appcommon.remote.RemoteViewModel
import com.tencent.wemeet.sdk.uikit.dialog.WmDialog
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

class CommonAlertHandler(
    private val activity: UIWebViewActivity,
    private val viewModel: RemoteViewModel
) : RemoteViewModel.PropChangeHandler {
    override fun onPropChanged(value: Map<String, *>) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "collect_app , common alert :  data=$value", null, "unknown_file", "unknown_method", 0)
        // drop entries whose value is null
        val safeValue = value.filterValues { it != null }.mapValues { it.value!! }
        // Both maps are passed: the first still holds keys mapped to null, and the second does
        // not.
        WmDialog(activity).show(CommonAlertConfigurator(value, viewModel, safeValue))
    }
}
