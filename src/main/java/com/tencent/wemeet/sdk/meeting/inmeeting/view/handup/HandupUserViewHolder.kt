/*
 * Binds a hand-up user row by giving the item's index and type to the row view.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting.view.handup

import android.view.View
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.meeting.inmeeting.view.memberitemview.InMeetingHandupListUserInfoItemView

class HandupUserViewHolder(itemView: View): HandupMemberViewHolder(itemView) {
    override fun onBind(position: Int, item: Variant.Map) {
        bindUser(position, item)
    }

    /**
     * The type check repeats the one inside bindUserIndex.
     */
    protected open fun bindUser(position: Int, item: Variant.Map) {
        if (itemView is InMeetingHandupListUserInfoItemView) {
            bindUserIndex(item)
        }
    }
}
