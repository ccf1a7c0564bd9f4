package com.tencent.wemeet.module.chat.view

import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.meeting.inmeeting.view.SubSearchView
import com.tencent.wemeet.sdk.view.setVisible

class PrivateChatSearchListener(private val memberSelectView: PrivateChatSelectMemberView) :
    SubSearchView.SearchCallback {
    override fun onItemRemoved(item: Variant.Map) {

    }

    override fun onItemAdded(item: Variant.Map) {
        memberSelectView.selectMember(item)
    }


    /**
     * Only the shown search word is updated; search mode is entered in onSearchSubmitted.
     */
    override fun onTextChanged(newSearchKey: String) {
        memberSelectView.binding.rsvSearchLayout.setSearchWord(newSearchKey)
    }

    /**
     * The word is set before entering search mode, and input focus is taken last.
     */
    override fun onSearchSubmitted(newSearchKey: String) {
        memberSelectView.binding.rsvSearchLayout.setSearchWord(newSearchKey)
        memberSelectView.enterSearchMode()
        memberSelectView.binding.rsvSearchLayout.focusSearchInput()
    }

    /**
     * Hides the layout and its search view before leaving search mode, reversing onSearchSubmitted.
     */
    override fun cancel() {
        memberSelectView.binding.rsvSearchLayout.setVisible(false)
        memberSelectView.binding.rsvSearchLayout.hideSearchView()
        memberSelectView.exitSearchMode()
    }
}
