/*
 * On every adapter change, sets the meeting list's content description to the empty-list string
 * when listView.adapter has no items and clears it otherwise. It then tells listView.listener
 * through setVisible whether meetingList.adapter is empty, which is false when meetingList has no
 * adapter.
 */
package com.tencent.wemeet.module.schedulemeeting.view

import androidx.recyclerview.widget.RecyclerView
import com.tencent.wemeet.module.schedulemeeting.R
import com.tencent.wemeet.sdk.meeting.premeeting.home.view.MeetingRecyclerView

internal class EmptyStateObserver(
    private val listView: HomeMeetingListView,
    private val meetingList: MeetingRecyclerView
) :
    RecyclerView.AdapterDataObserver() {
    override fun onChanged() {
        listView.adapter.itemCount.let {
            if (it == 0) {
                meetingList.contentDescription =
                    listView.context.getString(R.string.wm_abt_home_empty_meeting_list)
            } else {
                meetingList.contentDescription = null
            }
        }
        listView.listener?.setVisible(meetingList.adapter?.itemCount == 0)
    }
}
