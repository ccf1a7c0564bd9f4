package com.tencent.wemeet.sdk.meeting.inmeeting.view

import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel

class MenuItemClickHandler(private val view: InMeetingHandupMemberMenuDialogView): MemberMenuView.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MemberMenuView.MenuItem2) {
        val fields = Variant.CREATOR_2.newMap()
        // The clicked item id goes to the view model and is kept as lastAction before the dialog
        // closes.
        fields.set("RaiseHandListMenuMenuItemClickFields_kIntegerItemType", item.id)
        view.viewModel.handle(898507, fields)
        view.lastAction = item.id
        view.dismiss()
    }
}
