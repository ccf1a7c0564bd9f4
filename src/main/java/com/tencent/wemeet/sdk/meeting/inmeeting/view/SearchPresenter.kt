/*
 * Connects the search state helper to a BaseSearchInputView, reading its keyword and pushing state
 * changes into its search mode.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting.view

import com.tencent.wemeet.sdk.meeting.inmeeting.SearchStateHelper

internal class SearchPresenter(private val baseView: BaseSearchInputView): SearchStateHelper() {
    override fun getKeyword(): String {
        return baseView.getSearchWord()
    }

    override fun onKeywordUpdated(keyword: String?) {
        // A null keyword is searched as an empty string; with no engine the update is dropped.
        baseView.engine?.search(keyword ?: "")
    }

    override fun hasMembers(): Boolean {
        return true
    }

    override fun onStateChanged(state: Int) {
        baseView.setSearchMode(state)
    }
}
