/*
 * Shows view model toasts on the activity through ToastHelper, passing along the parameters and
 * action listener and returning the created toast.
 */
package com.tencent.wemeet.sdk.base

import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.uikit.toast.WmToast
import com.tencent.wemeet.sdk.util.ToastHelper

internal class ViewModelToastHandler(private val activity: BaseActivity, private val viewModel: StatefulViewModel) : StatefulViewModel.UIToastHandler {
    override fun onShow(param: Variant.Map, listener: StatefulViewModel.UIActionListener): WmToast {
        return ToastHelper.showFromParams(activity, param, listener)
    }
}
