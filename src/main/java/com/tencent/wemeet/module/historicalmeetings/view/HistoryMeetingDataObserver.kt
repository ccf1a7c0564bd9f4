/*
 * Keeps the history view's search state in step with the list. On every full data change it tells
 * HistoryMeetingView whether the adapter now has no items.
 */
package com.tencent.wemeet.module.historicalmeetings.view

import androidx.recyclerview.widget.RecyclerView
import com.tencent.wemeet.sdk.meeting.premeeting.home.view.MeetingRecyclerView

internal class HistoryMeetingDataObserver(historyView: HistoryMeetingView, recyclerView: MeetingRecyclerView) :
	RecyclerView.AdapterDataObserver() {

	private val historyView: HistoryMeetingView = historyView
	private val recyclerView: MeetingRecyclerView = recyclerView

	override fun onChanged() {

		// An adapter must be set before notifications arrive; a null adapter throws here.
		historyView.updateSearchState(recyclerView.adapter!!.itemCount == 0)
	}
}
