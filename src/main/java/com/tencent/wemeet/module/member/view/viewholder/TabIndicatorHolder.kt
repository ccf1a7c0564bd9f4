/*
 * Holds a list row that contains a UserListTabIndicator and configures its tabs for the member
 * list. The index fixed at construction is passed to the indicator as the selected tab. Clicks
 * reach tabListener through a TabClickListener, which ignores that same index. tabListener is read
 * only at click time, so it can be set before or after setupIndicator. onBind does nothing, so
 * tabs are built only when setupIndicator is called.
 */
package com.tencent.wemeet.module.member.view.viewholder

import android.view.View
import com.tencent.wemeet.module.base.R
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.base.widget.list.ListViewHolder
import com.tencent.wemeet.sdk.meeting.inmeeting.UserListTabIndicator
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import kotlin.properties.Delegates

class TabIndicatorHolder(itemView: View, index: Int) : ListViewHolder<Variant.Map>(itemView) {
    internal var tabListener: UserListTabIndicator.TabClickCallback? = null
    /**
     * notNull throws if read before assignment; the init block assigns it during construction.
     */
    internal var mIndex: Int by Delegates.notNull<Int>()

    init {
        mIndex = index
    }

    fun setListener(listener: UserListTabIndicator.TabClickCallback) {
        this.tabListener = listener
    }

    fun setTabTitle(pos: Int, title: String) {
        itemView.findViewById<UserListTabIndicator>(R.id.indicator).setTabTitle(pos, title)
    }

    fun setupIndicator(hasWaitingRoom: Boolean, memberCanInvite: Boolean) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "$this setupIndicator $mIndex", null, "unknown_file", "unknown_method", 0)
        val indicator = itemView.findViewById<UserListTabIndicator>(R.id.indicator)
        // If neither extra tab applies, the indicator is hidden instead of showing a lone
        // in-meeting tab.
        if (hasWaitingRoom || memberCanInvite) {
            // tab keys: 0 in meeting, 1 waiting room, 2 inviting
            val tabDesc = mutableMapOf(
                0 to indicator.context.getString(R.string.wm_MemberTabInMeeting)
            )
            if (hasWaitingRoom) {
                tabDesc[1] = indicator.context.getString(R.string.wm_MemberTabInWaitingRoom)
            }
            if (memberCanInvite) {
                // Keys need not be contiguous: invite allowed without a waiting room gives keys 0
                // and 2 only.
                tabDesc[2] = indicator.context.getString(R.string.wm_memberTabInviteTitle)
            }
            indicator.initTabs(tabDesc, mIndex, TabClickListener(this))
            indicator.visibility = View.VISIBLE
        } else {
            indicator.visibility = View.GONE
        }
    }

    override fun onBind(i: Int, item: Variant.Map) {
    }
}
