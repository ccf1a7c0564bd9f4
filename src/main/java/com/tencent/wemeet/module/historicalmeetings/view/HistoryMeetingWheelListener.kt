/*
 * On a clear from the wheel, marks historyView.wheelChanged and sends event 629205 with value 2.
 */
package com.tencent.wemeet.module.historicalmeetings.view

import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.sdk.base.widget.wheel.listener.ClearListener

internal class HistoryMeetingWheelListener(
	private val historyView: HistoryMeetingView,
	private val searchView: HistoryMeetingSearchView
) : ClearListener {

	override fun onClear() {

		// The flag makes HistoryMeetingSearchWatcher skip its own 629205 event on the next text
		// change, where the flag is then reset.
		historyView.wheelChanged = true
		searchView.viewModel.handle(
			629205,
			Variant.ofInt(2)
		)
	}
}
