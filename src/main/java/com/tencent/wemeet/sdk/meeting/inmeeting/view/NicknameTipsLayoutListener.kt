/*
 * Shows the nickname tip against the given text view on the next global layout pass, then
 * unregisters itself so the tip appears once. Unlike the org-info listeners, it looks up no anchor
 * and has no early return.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting.view

import android.view.ViewTreeObserver
import android.widget.TextView
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

class NicknameTipsLayoutListener(private val userInfoView: BaseUserInfoItemView, private val textView: TextView, private val text: String, private val viewId: Long) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "[nickname_tips]: onGlobalLayout change", null, "unknown_file", "unknown_method", 0)
        userInfoView.showTips(userInfoView.context, textView, text, viewId)
        userInfoView.viewTreeObserver?.removeOnGlobalLayoutListener(this)
    }
}
