/*
 * A button-click callback that reports action 2 with an empty Variant and then dismisses the
 * dialog's action sheet with animation.
 */
package com.tencent.wemeet.sdk.base.widget.dialog

import android.view.View
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.base.widget.actionsheet.IActionSheet.ActionSheetButton

internal class NativeDialogDismissOption(
    private val listener: StatefulViewModel.UIActionListener,
    private val dialog: ActionSheetDialog
) : (View, Int, ActionSheetButton) -> Unit {
    override fun invoke(view: View, idx: Int, button: ActionSheetButton) {
        // The listener is told before the dismissal starts, and it is told even when actionSheet
        // is null and nothing gets dismissed.
        listener.onAction(2, Variant.EMPTY)
        dialog.actionSheet?.dismissAnimated()
    }
}
