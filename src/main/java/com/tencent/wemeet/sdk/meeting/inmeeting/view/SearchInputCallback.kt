/*
 * Routes search input events to the view's presenter: focus requests a search, text changes update
 * the keyword, and clearing stops the search.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting.view

class SearchInputCallback(private val baseView: BaseSearchInputView) : SearchInputView.SearchInputCallBack {
    override fun onFocusGained() {
        baseView.presenter.onSearchRequested()
    }

    override fun onSearchKeyChanged(searchWord: String) {
        baseView.presenter.onKeywordChanged(searchWord)
    }

    override fun onClear() {
        baseView.presenter.stopSearch()
    }
}
