package com.tencent.wemeet.module.member.view

import com.tencent.wemeet.sdk.meeting.inmeeting.UserListTabIndicator

class InviteMemberTabClickListener(private val view: InviteMemberTabView): UserListTabIndicator.TabClickCallback {
    /**
     * Forwards the tab index unchanged to the view's mSwitchTabListener.
     */
    override fun onTabClick(idx: Int) {
        view.mSwitchTabListener.invoke(idx)
    }
}
