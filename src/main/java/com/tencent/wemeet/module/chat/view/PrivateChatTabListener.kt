/*
 * Switches the member-select view between its two member lists when a tab is clicked, and passes
 * the index on.
 */
package com.tencent.wemeet.module.chat.view

import com.tencent.wemeet.sdk.meeting.inmeeting.UserListTabIndicator
import com.tencent.wemeet.sdk.view.setVisible

class PrivateChatTabListener(private val memberSelectView: PrivateChatSelectMemberView) :
    UserListTabIndicator.TabClickCallback {
    override fun onTabClick(idx: Int) {
        // Index 0 shows the member list and index 1 the waiting room list; any other index hides
        // both, and the optional tabSelectListener still receives it.
        memberSelectView.binding.rvListMemberSelect.setVisible(idx == 0)
        memberSelectView.binding.waitingRoomMembersRV.setVisible(idx == 1)
        memberSelectView.tabSelectListener?.onTabSelected(idx)
    }
}
