/*
 * A dialog button callback that forwards its captured map to the view model as action 25, whatever
 * dialog or button id fired it.
 */
package com.tencent.wemeet.components.webview.main

import android.content.DialogInterface
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel

internal class CommonAlertFirstButtonListener(
    private val container: WebViewMainCommonContainer,
    private val map: Variant.Map
) : (DialogInterface, Int) -> Unit {
    override fun invoke(dlg: DialogInterface, id: Int) {
        container.viewModel.handle(25, map)
    }
}
