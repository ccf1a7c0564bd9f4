package com.tencent.wemeet.module.login.view

import android.view.View
import com.tencent.wemeet.sdk.base.widget.actionsheet.ActionSheet

internal class ActionSheetDismissListener(val actionSheet: ActionSheet) :
    Function3<View, Int, ActionSheet.ActionSheetButton, Unit> {
    /**
     * View, index and button are ignored, so any button dismisses the sheet with its animation.
     */
    override fun invoke(view: View, i: Int, button: ActionSheet.ActionSheetButton) {
        actionSheet.dismissAnimated()
    }
}
