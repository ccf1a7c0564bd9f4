/*
 * Provides a toast factory that builds a WmToast from a parameter map and an action listener.
 */
package com.tencent.wemeet.sdk

import com.tencent.wemeet.sdk.app.AppGlobals
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.uikit.toast.WmToast
import com.tencent.wemeet.sdk.util.ToastHelper

/**
 * Because this object is a function type, it can be passed wherever such a factory lambda is
 * expected. It always uses the application context.
 */
internal object CreateApplicationVmToast : (Variant.Map, StatefulViewModel.UIActionListener) -> WmToast {
    override fun invoke(
        params: Variant.Map,
        actionListener: StatefulViewModel.UIActionListener
    ): WmToast = ToastHelper.showFromParams(AppGlobals.application, params, actionListener)
}
