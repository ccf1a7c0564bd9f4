package com.tencent.wemeet.module.member.view

import com.tencent.wemeet.sdk.meeting.inmeeting.UserListTabIndicator

class InMeetingTabClickListener(private val view: InMeetingUserListView): UserListTabIndicator.OnTabClickListener {
    /**
     * Forwards the tab index unchanged to the view's tabClickListener.
     */
    override fun onTabClick(idx: Int) {
        view.tabClickListener.invoke(idx)
    }
}
