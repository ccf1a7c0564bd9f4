/*
 * Binds one row of the member picker by handing its Variant to the row view's dispatchToViewModel.
 */
package com.tencent.wemeet.module.member.view.openappshare.viewholder

import com.tencent.wemeet.module.member.view.openappshare.SelectMemberItemView
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.base.widget.list.ListViewHolder

/**
 * 选人弹窗列表的成员holder
 */
class SelectMemberViewHolder(itemView: SelectMemberItemView) : ListViewHolder<Variant>(itemView) {
    /**
     * The cast always holds, since the constructor accepts only a SelectMemberItemView.
     */
    override fun onBind(position: Int, item: Variant) {
        (itemView as SelectMemberItemView).dispatchToViewModel(item)
    }
}
