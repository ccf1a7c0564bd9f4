/*
 * Connects the sub-search view to the member dialog. Despite their names, the added and removed
 * callbacks run the member and invite actions. Cancel and submit leave the search and return to
 * the previous panel.
 */
package com.tencent.wemeet.module.member.view

import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.meeting.inmeeting.view.SubSearchView

// 用户列表界面的观察者
internal class SubSearchListener(
    private val fragment: UserListMeetingDialogFragment
) : SubSearchView.SearchCallback {
    // 点击结果
    override fun onItemAdded(item: Variant.Map) {
        fragment.userListMemberView?.handleMemberAction(item)
    }

    // 邀请未加入/拒绝 成员
    override fun onItemRemoved(item: Variant.Map) {
        fragment.userListMemberView?.handleInviteAction(item)
    }

    // 退出搜索状态
    override fun cancel() {
        fragment.userListMemberView?.resetSearch()
        fragment.showPreviousPanel()
    }

    // 触发更新搜索状态
    override fun onTextChanged(newSearchKey: String) {
        fragment.userListMemberView?.binding?.userSearchBar?.setSearchKey(newSearchKey)
    }

    // 选中搜索词，返回上一面板
    override fun onSearchSubmitted(newSearchKey: String) {
        // The key is copied into the main search bar before going back, so the previous panel
        // holds the submitted keyword; the keyboard is hidden last.
        fragment.userListMemberView?.binding?.userSearchBar?.setSearchKey(newSearchKey)
        fragment.showPreviousPanel()
        fragment.userListMemberView?.binding?.userSearchBar?.hideKeyboard()
    }
}
