/*
 * Binds one cell of the avatar row, which shows either the "more" marker or a member avatar chosen
 * by the item's isMore flag.
 */
package com.tencent.wemeet.module.member.view.openappshare.viewholder

import android.view.View
import com.tencent.wemeet.module.member.R
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.base.widget.list.ListViewHolder
import com.tencent.wemeet.sdk.meeting.AvatarView

/**
 * 头像列表中的头像holder
 */
class MemberViewHolder(itemView: View) : ListViewHolder<MemberViewHolder.MemberItemData>(itemView) {
    data class MemberItemData(var isMore: Boolean, val memberData: Variant.Map)

    private var avatarView: AvatarView? = itemView.findViewById(R.id.avAvatar)
    private var moreView: View? = itemView.findViewById(R.id.ivMore)

    override fun onBind(position: Int, item: MemberItemData) {
        /**
         * A "more" item hides the avatar and ignores memberData.
         */
        if (item.isMore) {
            avatarView?.visibility = View.GONE
            moreView?.visibility = View.VISIBLE
        } else {
            // If the avatar view is missing from the layout, neither view's visibility changes.
            avatarView?.let {
                it.visibility = View.VISIBLE
                moreView?.visibility = View.GONE
                it.setUser(item.memberData)
            }
        }
    }
}
