/*
 * Routes a view model's loading requests to the activity. On show it passes the "msg" entry, or an
 * empty string when that entry is absent; on hide it dismisses the loading view.
 */
package com.tencent.wemeet.sdk.base

import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant

internal class ViewModelLoadingHandler(private val activity: BaseActivity) : StatefulViewModel.UILoadingHandler {
    override fun onShowLoading(param: Variant.Map) {
        val msg = if (param.has("msg")) param.getString("msg") else ""
        activity.showLoading(msg)
    }

    override fun onHideLoading() {
        activity.dismissLoading()
    }
}
