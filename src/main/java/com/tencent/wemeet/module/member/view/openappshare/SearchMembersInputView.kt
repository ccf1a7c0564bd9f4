package com.tencent.wemeet.module.member.view.openappshare

import android.content.Context
import android.util.AttributeSet
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.meeting.inmeeting.view.BaseSearchInputView
import com.tencent.wemeet.sdk.util.KeyboardHelper
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

@WemeetModule(name = "member")
class SearchMembersInputView @JvmOverloads constructor(context: Context, attr: AttributeSet? = null, defStyle: Int = 0) : BaseSearchInputView(context, attr, defStyle) {
    override fun setSearchMode(mode: Int) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "${mode}", null, "unknown_file", "unknown_method", 0)
        // Mode 2 focuses the input for searching. Mode 6 clears the results (an empty query) and
        // the input, drops the focus and hides the keyboard. Other modes are only logged.
        when(mode) {
            2 -> {
                requestSearchFocus()
            }
            6 -> {
                engine?.search("")
                setSearchNull()
                clearSearchFocus()
                KeyboardHelper.hideKeyboard(this)
            }
        }
    }
}
