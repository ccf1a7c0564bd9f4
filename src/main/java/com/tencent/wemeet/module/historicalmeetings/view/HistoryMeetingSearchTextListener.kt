/*
 * Sends committed or pasted search text to the search view's view model as event 130111. It does
 * so only while the history view has a view model attached.
 */
package com.tencent.wemeet.module.historicalmeetings.view

import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.mvvm.isViewModelAttached
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.sdk.base.widget.ResetableEditText
import com.tencent.wemeet.sdk.util.ClipboardHelper

internal class HistoryMeetingSearchTextListener(
	private val historyView: HistoryMeetingView,
	private val editText: ResetableEditText,
	private val searchView: HistoryMeetingSearchView
) : ResetableEditText.PasteListener {

	override fun onTextCommitted(text: String) {

		// Nothing is sent while historyView has no attached view model.
		if (historyView.isViewModelAttached()) {
			searchView.viewModel.handle(
				130111,
				Variant.ofString(text)
			)
		}
	}

	override fun onPaste() {
		if (historyView.isViewModelAttached()) {
			// Reads the clipboard directly for pastes that arrive without text, then sends it
			// through the same event as onTextCommitted.
			val clipData = ClipboardHelper.getClipboardText(editText.getContext())
			searchView.viewModel.handle(
				130111,
				Variant.ofString(clipData.toString())
			)
		}
	}
}
