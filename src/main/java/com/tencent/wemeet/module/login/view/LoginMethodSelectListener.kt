/*
 * An action-sheet button callback that sends the login method fixed at construction to the given
 * MVVM view's view model, then finishes the activity hosting the sheet. The pressed view, index
 * and button are ignored, and no activity is finished when the sheet has none.
 */
package com.tencent.wemeet.module.login.view

import android.view.View
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.base.widget.actionsheet.ActionSheet
import com.tencent.wemeet.sdk.base.widget.actionsheet.IActionSheet

internal class LoginMethodSelectListener(
    val mvvmView: MVVMView<StatefulViewModel>, val loginMethod: Int, val actionSheet: IActionSheet
) : Function3<View, Int, IActionSheet.ActionSheetButton, Unit> {
    override fun invoke(view: View, i: Int, button: IActionSheet.ActionSheetButton) {
        mvvmView.getViewModel().handle(
            523357113,
            Variant.ofInt(loginMethod)
        )
        actionSheet.activity?.finish()
    }
}
