/*
 * A button-click callback that reports action 1 with an empty Variant to the UI action listener,
 * ignoring which view, index or button was clicked.
 */
package com.tencent.wemeet.sdk.base.widget.dialog

import android.view.View
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.base.widget.actionsheet.IActionSheet.ActionSheetButton

internal class NativeDialogActionOption(private val listener: StatefulViewModel.UIActionListener) :
    (View, Int, ActionSheetButton) -> Unit {
    override fun invoke(view: View, idx: Int, button: ActionSheetButton) {
        listener.onAction(1, Variant.EMPTY)
    }
}
