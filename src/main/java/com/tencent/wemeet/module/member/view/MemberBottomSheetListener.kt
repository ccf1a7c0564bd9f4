/*
 * Handles touches outside the member bottom sheet. The intercept check reports whether a shown
 * keyboard was hidden. The touch handler clears search focus and resets the search, then goes back
 * a panel only when the switcher shows child 1.
 */
package com.tencent.wemeet.module.member.view

import android.widget.ViewSwitcher
import com.tencent.wemeet.module.member.R
import com.tencent.wemeet.sdk.base.widget.bottomsheet.BottomSheetDialog
import com.tencent.wemeet.sdk.util.KeyboardHelper

internal class MemberBottomSheetListener(
    private val fragment: UserListMeetingDialogFragment
) : BottomSheetDialog.OnTouchOutsideListener {

    override fun interceptTouchOutside(): Boolean {
        return KeyboardHelper.hideIfShown(fragment.activity!!)
    }

    override fun onTouchOutside() {
        // 处理搜索框关闭
        val searchInputView = fragment.searchInputView
        searchInputView?.clearSearchFocus()
        // A missing view or switcher gives null, which is not 1, so it is treated as not
        // searching.
        val switcher = fragment.view?.findViewById<ViewSwitcher>(R.id.viewSwitcher)
        // 不在搜索状态，不处理其他逻辑
        if (switcher?.displayedChild != 1) {
            fragment.userListMemberView?.resetSearch()
            return
        }
        fragment.userListMemberView?.resetSearch()
        fragment.showPreviousPanel()
    }
}
