/*
 * Adapts a list of Variant entries for the member selection list. It gives each row a
 * SelectMemberViewHolder built on the inflated container view.
 */
package com.tencent.wemeet.module.member.view.openappshare

import com.tencent.wemeet.module.member.R
import com.tencent.wemeet.module.member.view.openappshare.viewholder.SelectMemberViewHolder
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.base.widget.list.ListAdapter3
import com.tencent.wemeet.sdk.base.widget.list.ListViewHolder

class SelectMemberAdapter : ListAdapter3<Variant>() {
    override fun createItemHolder(
        inflater: ItemInflater,
        viewType: Int
    ): ListViewHolder<Variant> {
        val itemView = inflater.inflate(R.layout.wm_open_app_share_select_member_item_container)
        // The cast needs the container layout's root to be a SelectMemberItemView; any other root
        // throws ClassCastException when a holder is created.
        return SelectMemberViewHolder(itemView as SelectMemberItemView)
    }
}
