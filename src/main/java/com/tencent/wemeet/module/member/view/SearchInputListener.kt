package com.tencent.wemeet.module.member.view

import com.tencent.wemeet.sdk.meeting.inmeeting.view.SearchInputView

// 用户列表界面的观察者
internal class SearchInputListener(
    private val listView: UserListMemberView,
) : SearchInputView.Callback {
    override fun onCancel() {
        listView.resetSearch()
    }
    override fun onSearchStart() {
        listView.searchHelper.onSearchStart()
    }

    override fun onSearchTextChanged(s: String?) {
        // A null text becomes the string "null" here, because toString is called on a nullable
        // value.
        listView.searchHelper.onSearchTextChanged(s.toString())
    }
}
