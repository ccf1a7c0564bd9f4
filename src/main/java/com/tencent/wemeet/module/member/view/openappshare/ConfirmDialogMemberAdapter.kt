/*
 * Supplies rows for the confirm dialog's member list. It wraps each inflated dialog member item
 * layout in a MemberViewHolder bound to MemberItemData, and it ignores viewType.
 */
package com.tencent.wemeet.module.member.view.openappshare

import com.tencent.wemeet.module.member.R
import com.tencent.wemeet.module.member.view.openappshare.viewholder.MemberViewHolder
import com.tencent.wemeet.sdk.base.widget.list.ListAdapter3

class ConfirmDialogMemberAdapter : ListAdapter3<MemberViewHolder.MemberItemData>() {
    override fun createItemHolder(
        inflater: ItemInflater,
        viewType: Int
    ) = MemberViewHolder(inflater.inflate(R.layout.wm_open_app_share_confirm_dialog_member_item))
}
