package com.tencent.wemeet.module.member.view

import com.tencent.wemeet.sdk.meeting.inmeeting.UserListTabIndicator

class WaitingRoomTabClickListener(private val owner: WaitingRoomTabView): UserListTabIndicator.TabClickCallback {
    /**
     * Passes the tab index to the owner's mSwitchTabListener without checking its range.
     */
    override fun onTabClick(idx: Int) {
        owner.mSwitchTabListener.invoke(idx)
    }
}
