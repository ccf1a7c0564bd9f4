package com.tencent.wemeet.module.member.view

import com.tencent.wemeet.sdk.meeting.inmeeting.UserListTabIndicator

class InMeetingTabClickListener(private val view: InMeetingUserListView): UserListTabIndicator.TabClickCallback {
    /**
     * Forwards the tab index unchanged to the view's switchTabListener.
     */
    override fun onTabClick(idx: Int) {
        view.switchTabListener.invoke(idx)
    }
}
