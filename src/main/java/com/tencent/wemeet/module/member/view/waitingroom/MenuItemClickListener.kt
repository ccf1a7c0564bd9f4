/*
 * Relays a tap on a waiting-member menu entry: the entry's action code goes to the dialog's view
 * model as an int Variant, then the dialog closes. Position and enabled state are ignored.
 */
package com.tencent.wemeet.module.member.view.waitingroom

import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.sdk.meeting.inmeeting.view.MemberMenuView

class MenuItemClickListener(private val dialogView: WaitingMemberMenuDialogView) : MemberMenuView.MenuItemClickListener2 {
    override fun onClick(position: Int, item: MemberMenuView.MenuItem2, isEnabled: Boolean) {
        dialogView.viewModel.handle(794921862, Variant.ofInt(item.actionCode))
        dialogView.dismiss()
    }
}
