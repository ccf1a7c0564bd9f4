/*
 * Supplies rows of Variant.Map to ScheduleCorporateInvitedListView and builds their holders from
 * that view's inner holder classes. The view's dataSize, hasMore and editMode decide whether a
 * position shows an invited-user row or a load-more footer.
 */
package com.tencent.wemeet.sdk.meeting.premeeting.schedule.view

import com.tencent.wemeet.sdk.R
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.base.widget.list.ListAdapter3
import com.tencent.wemeet.sdk.base.widget.list.ListViewHolder

class CorporateInvitedAdapter(private val listView: ScheduleCorporateInvitedListView)
    : ListAdapter3<Variant.Map>() {

    override fun createItemHolder(inflater: ItemInflater, viewType: Int): ListViewHolder<Variant.Map> {
        if (viewType == TYPE_LOAD_MORE) {
            return listView.FooterViewHolder(inflater.inflate(R.layout.wm_schedule_invitied_load_more))
        }
        return listView.InvitedUserViewHolder(inflater.inflate(R.layout.wm_schedule_invited_corporate_list_item))
    }

    /**
     * The footer goes at position dataSize - 1 and beyond, and only when data exists, hasMore is
     * true and editMode is not 1. For example, dataSize 5, hasMore true and editMode 0 put the
     * footer at position 4.
     */
    override fun getItemViewType(position: Int): Int {
        return if (listView.dataSize == 0 || position < listView.dataSize - 1
            || !listView.hasMore || listView.editMode == 1) {
            TYPE_ITEM
        } else {
            TYPE_LOAD_MORE
        }
    }

    companion object {
        const val TYPE_ITEM = 3
        const val TYPE_LOAD_MORE = TYPE_ITEM + 1
    }
}
