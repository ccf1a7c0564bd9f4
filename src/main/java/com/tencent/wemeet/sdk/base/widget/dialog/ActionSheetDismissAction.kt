/*
 * A zero-argument callback that dismisses the dialog's action sheet with animation, and does
 * nothing when actionSheet is null.
 */
package com.tencent.wemeet.sdk.base.widget.dialog

internal class ActionSheetDismissAction(private val dialog: ActionSheetDialog) : () -> Unit {
    override fun invoke() {
        dialog.actionSheet?.dismissAnimated()
    }
}
