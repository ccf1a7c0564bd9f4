/*
 * Handles taps on search rows by sending a view-model command chosen by select_status and then
 * clearing the search text.
 */
package com.tencent.wemeet.sdk.meeting.premeeting.schedule

import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.base.widget.list.ItemListAdapter

class InviteSearchSelectListener(private val view: InviteSearchUserListView) :
    ItemListAdapter.OnItemClickListener<Variant.Map> {

    override fun onItemClick(pos: Int, map: Variant.Map) {
        // Status 0 sends command 4 and status 1 sends 5 with the row position, and both then clear
        // the search box; other statuses do neither.
        when (map.getInt("select_status")) {
            0 -> {
                view.getViewModel().handle(4, Variant.ofInt(pos))
                InviteSearchUserListView.clearSearchTextOf(view)
            }
            1 -> {
                view.getViewModel().handle(5, Variant.ofInt(pos))
                InviteSearchUserListView.clearSearchTextOf(view)
            }
        }
    }

    override fun onItemLongClick(pos: Int, item: Variant.Map) {}
}
