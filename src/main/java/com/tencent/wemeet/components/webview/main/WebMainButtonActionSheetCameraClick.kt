/*
 * Action-sheet button handler that asks the shared state for camera permission, then clears its
 * active flag so the dismiss handler sends no null callback.
 */
package com.tencent.wemeet.components.webview.main

import android.view.View
import com.tencent.wemeet.sdk.base.widget.actionsheet.IActionSheet.ActionSheetButton

internal class WebMainButtonActionSheetCameraClick(private val state: ActionSheetState) :
    (View, Int, ActionSheetButton) -> Unit {

    override fun invoke(
        dialog: View, position: Int, button: ActionSheetButton) {
        state.requestCameraPermission()
        // 避免回调
        state.active = false
    }
}
