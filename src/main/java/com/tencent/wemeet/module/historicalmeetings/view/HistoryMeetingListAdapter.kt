/*
 * An item presenter that passes binding and clicks for Variant.Map rows back to
 * HistoryMeetingListView. It keeps no state of its own.
 */
package com.tencent.wemeet.module.historicalmeetings.view

import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.base.widget.list.EasyListDecoration
import com.tencent.wemeet.sdk.base.widget.list.EasyViewHolder

internal class HistoryMeetingListAdapter(private val listView: HistoryMeetingListView, layoutRes: Int) :
	EasyListDecoration.ItemPresenter<Variant.Map>(layoutRes) {

	override fun bindItem(vh: EasyViewHolder, item: Variant.Map) {

		listView.bindItem(vh, item)
	}

	override fun onItemClick(tag: String) {

		// The click tag is passed on as the text to select.
		listView.selectByText(tag)
	}
}
