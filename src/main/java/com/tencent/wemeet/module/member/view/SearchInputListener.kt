/*
 * Forwards search-box events to the member list view: clearing resets the search, focus starts
 * editing, and each key change goes to its search helper.
 */
package com.tencent.wemeet.module.member.view

import com.tencent.wemeet.sdk.meeting.inmeeting.view.SearchInputView

// 用户列表界面的观察者
internal class SearchInputListener(
    private val listView: UserListMemberView,
) : SearchInputView.SearchInputCallBack {
    override fun onClear() {
        listView.resetSearch()
    }
    override fun onFocusGained() {
        listView.searchHelper.startEditing()
    }

    override fun onSearchKeyChanged(s: String) {
        listView.searchHelper.onKeywordChanged(s)
    }
}
