/*
 * A shared button-click callback that ignores every click, for buttons that should trigger no
 * action.
 */
package com.tencent.wemeet.sdk.base.widget.dialog

import android.view.View
import com.tencent.wemeet.sdk.base.widget.actionsheet.IActionSheet.ActionSheetButton

internal object NativeDialogNoOpOption : (View, Int, ActionSheetButton) -> Unit {
    override fun invoke(view: View, idx: Int, button: ActionSheetButton) {
    }
}
