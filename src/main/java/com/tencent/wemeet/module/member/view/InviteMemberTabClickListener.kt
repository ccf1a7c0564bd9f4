package com.tencent.wemeet.module.member.view

import com.tencent.wemeet.sdk.meeting.inmeeting.UserListTabIndicator

class InviteMemberTabClickListener(private val view: InviteMemberTabView): UserListTabIndicator.OnTabClickListener {
    /**
     * Forwards the tab index unchanged to the view's tabClickListener.
     */
    override fun onTabClick(idx: Int) {
        view.tabClickListener.invoke(idx)
    }
}
