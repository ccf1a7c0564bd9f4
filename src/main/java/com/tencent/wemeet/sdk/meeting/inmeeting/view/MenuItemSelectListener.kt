/*
 * Dismisses the owning popup first, then passes the tapped item's map to the popup's listener, if
 * one is set.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting.view

import com.tencent.wemeet.sdk.appcommon.Variant

class MenuItemSelectListener(private val owner: MessageMenuPopup) : ChatingMenuListView.OnItemClickListener {
    override fun onItemClick(data: Variant.Map) {
        owner.dismiss()
        owner.listener?.onMenuItemSelected(data)
    }
}
