/*
 * Shows the company tip at the user info view's org-info anchor once a global layout pass has run,
 * then unregisters itself so the tip is shown once. Each pass re-reads the anchor.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting.view

import android.view.Gravity
import android.view.ViewTreeObserver
import com.tencent.wemeet.sdk.util.DensityUtil
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

class CompanyTipsLayoutListener(private val userInfoView: BaseUserInfoItemView, private val text: String, private val viewId: Long): ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "[show_company_tips]: onGlobalLayout change", null, "unknown_file", "unknown_method", 0)
        val anchor = userInfoView.orgInfoTipsAnchor
        if (null == anchor) {
            // With no anchor yet, the listener stays registered, so the next layout pass tries
            // again.
            return
        }
        // Shown below the anchor, its arrow start-aligned and 10dp in.
        userInfoView.showTips(userInfoView.context, anchor, text, viewId, arrowGravity = Gravity.START, arrowMarginPx = DensityUtil.dpToPx(10f))
        userInfoView.viewTreeObserver?.removeOnGlobalLayoutListener(this)
    }
}
