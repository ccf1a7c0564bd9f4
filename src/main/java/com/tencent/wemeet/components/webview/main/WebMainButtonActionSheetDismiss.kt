/*
 * Dismiss handler: unless a button already cleared state.active, it hands null to the file-path
 * callback, then unregisters the sheet from the default EventBus.
 */
package com.tencent.wemeet.components.webview.main

import com.tencent.wemeet.sdk.base.widget.actionsheet.ActionSheet
import org.greenrobot.eventbus.EventBus

internal class WebMainButtonActionSheetDismiss(
    private val state: ActionSheetState,
    private val actionSheet: ActionSheet
) : () -> Unit {

    override fun invoke() {
        if (state.active) {
            state.filePathCallback.onReceiveValue(null)
        }
        EventBus.getDefault().unregister(this.actionSheet)
    }
}
