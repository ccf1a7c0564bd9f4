/*
 * Forwards every edit of the search field to the view model as event 787942 while
 * historyView.textWatchEnabled is set, then shows or hides the list mantle. wheelChanged is a
 * one-shot flag shared with HistoryMeetingWheelListener. A clear from there sets it, which stops
 * the next change from sending event 629205 with value 1 for an emptied field. The flag is reset
 * after that change.
 */
package com.tencent.wemeet.module.historicalmeetings.view

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.sdk.base.widget.ResetableEditText

internal class HistoryMeetingSearchWatcher(
	private val historyView: HistoryMeetingView,
	private val searchView: HistoryMeetingSearchView,
	private val editText: ResetableEditText
) : TextWatcher {

	override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
	}

	override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

		if (historyView.textWatchEnabled) {
			searchView.viewModel.handle(
				787942,
				Variant.ofString(editText.text.toString())
			)
			// Value 1 is sent only when the field became empty and no wheel clear came before,
			// since a wheel clear sends value 2 itself.
			if (TextUtils.isEmpty(editText.text.toString()) && !historyView.wheelChanged) {
				searchView.viewModel.handle(
					629205,
					Variant.ofInt(1)
				)
			}
			historyView.wheelChanged = false
		}
	}

	override fun afterTextChanged(s: Editable?) {

		if (historyView.textWatchEnabled) {
			// The mantle over the list is shown when the text is empty and hidden otherwise.
			historyView.binding.historyMeetingMantle.visibility = if (s.toString().isEmpty()) (View.VISIBLE) else (View.GONE)
		}
		// This runs even while watching is disabled, and keeps the cursor at the end of the text.
		editText.setSelection(editText.length())
	}
}
