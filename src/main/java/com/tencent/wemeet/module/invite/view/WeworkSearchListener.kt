/*
 * Routes search box events for an InmeetingInviteWeworkView. Each text change is sent to the
 * owner's view model as a handle call carrying search_text, and clearing the box logs and then
 * resets the owner's search field.
 */
package com.tencent.wemeet.module.invite.view

import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.meeting.inmeeting.view.SearchInputView
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

class WeworkSearchListener(private val owner: InmeetingInviteWeworkView) :
    SearchInputView.SearchInputCallBack {
    override fun onSearchKeyChanged(text: String) {
        // The full current text is sent each time, not only the part that changed.
        owner.getViewModel().handle(
            726687373,
            Variant.ofMap("search_text" to text)
        )
    }

    override fun onClear() {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "devuser cancelSearch", null, "unknown_file", "unknown_method", 0)
        // The search box is reset here. onFocusGained deliberately does nothing.
        owner.binding.etSearch.setSearchNull()
    }

    override fun onFocusGained() {}
}
