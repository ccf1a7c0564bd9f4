/*
 * Search input box for webinar members, configured from view-model params and driven by a mode
 * code. When params arrive, the base class handles them first, and then the hint text and maximum
 * input length are read from the same map. Mode 2 focuses the input, mode 6 leaves search, and
 * every other mode is only logged.
 */
package com.tencent.wemeet.module.member.view.webinar.search

import android.content.Context
import android.util.AttributeSet

import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.meeting.inmeeting.view.BaseSearchInputView
import com.tencent.wemeet.sdk.util.KeyboardHelper
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

@WemeetModule(name = "member")
class WebinarSearchInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseSearchInputView(context, attrs, defStyleAttr) {

    override fun onParamsUpdated(params: Variant) {
        // Calling super first means the hint and length limit set below are applied after the base
        // class has processed the same params.
        super.onParamsUpdated(params)
        val dataMap = params.asMap()
        val placeHolder = dataMap.getString("WebinarMembersSearchUiDataFields_kStringEditDefaultText")
        val inputLimit = dataMap.getInt("WebinarMembersSearchUiDataFields_kIntegerEditInputLimit")
        setSearchHintText(placeHolder)
        setMaxLength(inputLimit)
    }

    override fun setSearchMode(optMode: Int) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, optMode.toString(), null, "unknown_file", "unknown_method", 0)

        when (optMode) {
            2 -> {
                requestSearchFocus()
            }
            6 -> {
                // Leaving search mode drops the input focus, clears the query and hides the soft
                // keyboard, in that order.
                clearSearchFocus()
                setSearchNull()
                KeyboardHelper.hideKeyboard(this)
            }
        }
    }
}
