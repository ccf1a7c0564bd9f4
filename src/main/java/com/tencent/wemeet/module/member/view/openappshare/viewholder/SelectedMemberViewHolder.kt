/*
 * Binds one row of the selected-members list by passing its Variant to the row view's bindMember.
 */
package com.tencent.wemeet.module.member.view.openappshare.viewholder

import com.tencent.wemeet.module.member.view.openappshare.SelectedMemberItemView
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.base.widget.list.ListViewHolder

/**
 * 已选列表的成员holder
 */
class SelectedMemberViewHolder(itemView: SelectedMemberItemView) : ListViewHolder<Variant>(itemView) {
    /**
     * The cast always holds, since the constructor accepts only a SelectedMemberItemView.
     */
    override fun onBind(position: Int, item: Variant) {
        (itemView as SelectedMemberItemView).bindMember(item)
    }
}
