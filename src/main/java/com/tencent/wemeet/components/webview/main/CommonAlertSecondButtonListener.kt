/*
 * Counterpart of the first-button listener: it passes its captured map to the view model as action
 * 26 instead of 25.
 */
package com.tencent.wemeet.components.webview.main

import android.content.DialogInterface
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel

internal class CommonAlertSecondButtonListener(
    private val container: WebViewMainCommonContainer,
    private val map: Variant.Map
) : (DialogInterface, Int) -> Unit {
    override fun invoke(dlg: DialogInterface, id: Int) {
        container.viewModel.handle(26, map)
    }
}
