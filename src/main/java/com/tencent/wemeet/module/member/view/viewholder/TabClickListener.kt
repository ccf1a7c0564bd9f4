/*
 * Forwards a tab click to the holder's tabListener only when the clicked index differs from the
 * holder's mIndex. Clicks on the current tab are dropped.
 */
package com.tencent.wemeet.module.member.view.viewholder

import com.tencent.wemeet.sdk.meeting.inmeeting.UserListTabIndicator

class TabClickListener internal constructor(private val holder: TabIndicatorHolder) : UserListTabIndicator.TabClickCallback {
    override fun onTabClick(idx: Int) {
        if (idx != holder.mIndex) {
            holder.tabListener?.onTabClick(idx)
        }
    }

}
