/*
 * Turns taps on search list rows into view-model commands, choosing the command from the row's
 * select_status.
 */
package com.tencent.wemeet.sdk.meeting.premeeting.schedule

import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.base.widget.list.ItemListAdapter

class InviteSearchDeselectListener(private val view: InviteSearchUserListView) :
    ItemListAdapter.OnItemClickListener<Variant.Map> {

    override fun onItemClick(pos: Int, map: Variant.Map) {
        // Status 0 sends command 12 and status 1 sends 13, each with the row position; any other
        // status does nothing.
        when (map.getInt("select_status")) {
            0 -> {
                view.getViewModel().handle(12, Variant.ofInt(pos))
            }
            1 -> {
                view.getViewModel().handle(13, Variant.ofInt(pos))
            }
        }
    }

    override fun onItemLongClick(pos: Int, item: Variant.Map) {}
}
