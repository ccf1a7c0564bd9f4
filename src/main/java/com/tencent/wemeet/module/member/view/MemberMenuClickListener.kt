/*
 * On a member menu item tap, sends the item's actionCode to the dialog's view model, records it as
 * lastActionCode, then dismisses the dialog.
 */
package com.tencent.wemeet.module.member.view

import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.meeting.inmeeting.view.MemberMenuView

class MemberMenuClickListener(private val dialogView: BaseMenuDialogView): MemberMenuView.MenuItemClickListener2 {
    /**
     * position and isEnabled are not read, so the same three steps run for every item.
     */
    override fun onClick(position: Int, item: MemberMenuView.MenuItem2, isEnabled: Boolean) {
        val args = Variant.ofInt(item.actionCode)
        dialogView.getViewModel()
                .handle(621251082, args)
        dialogView.lastActionCode = item.actionCode
        dialogView.dismiss()
    }
}
