/*
 * Adapts the selected-members list. Each new row's item view reports delete clicks straight to the
 * owning SelectedMembersRecyclerView.
 */
package com.tencent.wemeet.module.member.view.openappshare

import com.tencent.wemeet.module.member.R
import com.tencent.wemeet.module.member.view.openappshare.viewholder.SelectedMemberViewHolder
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.base.widget.list.ListAdapter3
import com.tencent.wemeet.sdk.base.widget.list.ListViewHolder

class SelectedMemberAdapter(private val recyclerView: SelectedMembersRecyclerView) : ListAdapter3<Variant>() {
    override fun createItemHolder(inflater: ItemInflater, viewType: Int): ListViewHolder<Variant> {
        val itemView = inflater.inflate(R.layout.wm_open_app_share_selected_member_item_container) as SelectedMemberItemView
        // Wiring is done once per created holder, so a recycled row keeps reporting to the same
        // recycler view, which forwards the click to its own listener.
        itemView.setOnDeleteClickListener(recyclerView)
        return SelectedMemberViewHolder(itemView)
    }
}
