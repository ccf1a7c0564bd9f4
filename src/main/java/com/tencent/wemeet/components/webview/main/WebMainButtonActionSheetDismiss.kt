package com.tencent.wemeet.components.webview.main

import com.tencent.wemeet.sdk.base.widget.actionsheet.ActionSheet
import org.greenrobot.eventbus.EventBus

internal class WebMainButtonActionSheetDismiss(
    private val state: WebMainButtonActionSheet,
    private val actionSheet: ActionSheet
) : () -> Unit {

    override fun invoke() {
        // Only a dismiss with no item chosen passes null to the callback; item clicks clear this
        // flag first.
        if (state.shouldNotifyOnDismiss()) {
            state.getResultCallback().onReceiveValue(null)
        }
        // Unregisters the sheet from EventBus on every dismiss, whether or not a result was sent.
        EventBus.getDefault().unregister(this.actionSheet)
    }
}
