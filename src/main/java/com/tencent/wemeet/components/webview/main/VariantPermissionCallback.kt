/*
 * Permission callback that, once the permission is granted, forwards the Variant map it was built
 * with, unchanged, to the container's view model as event 30.
 */
package com.tencent.wemeet.components.webview.main

import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.sdk.base.BaseActivity

class VariantPermissionCallback(private val container: WebViewMainCommonContainer, private val params: Variant.Map) : BaseActivity.PermissionCallback{
    override fun onGranted(permission: String) {
        container.viewModel.handle(
            30,
            params
        )
    }
}
