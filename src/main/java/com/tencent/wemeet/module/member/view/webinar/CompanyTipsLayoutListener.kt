/*
 * Shows company tips on a webinar attendee row only once layout has finished, so the tips anchor
 * has its final position. The listener removes itself after the first callback, so each
 * registration shows the tips exactly once.
 */
package com.tencent.wemeet.module.member.view.webinar

import android.view.ViewTreeObserver
import com.tencent.wemeet.sdk.util.DisplayUtil
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

class CompanyTipsLayoutListener(
    private val itemView: WebinarAttendeeItemView,
    private val tips: String,
    private val duration: Long
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "[show_company_tips]: onGlobalLayout change", null, "unknown_file", "unknown_method", 0)
        itemView.showTips(
            itemView.context,
            itemView.binding.tipsAnchor,
            tips,
            duration,
            xOffset = 8388611,
            yOffset = DisplayUtil.dpToPx(10.0f)
        )
        // Without this removal, every later layout pass would show the same tips again.
        itemView.viewTreeObserver?.removeOnGlobalLayoutListener(this)
    }
}
