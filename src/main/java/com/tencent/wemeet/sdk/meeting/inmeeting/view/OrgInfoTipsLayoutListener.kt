/*
 * On a global layout pass, shows the org-info tip at the user info view's anchor with default
 * arrow settings, then calls onUserInfoBound and unregisters itself.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting.view

import android.view.ViewTreeObserver
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

class OrgInfoTipsLayoutListener(private val userInfoView: BaseUserInfoItemView, private val text: String, private val viewId: Long) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "[org_info_tips]: onGlobalLayout change", null, "unknown_file", "unknown_method", 0)
        val anchor = userInfoView.orgInfoTipsAnchor
        if (null == anchor) {
            // Returning early keeps the listener, so a later pass retries once the anchor exists;
            // onUserInfoBound waits until then.
            return
        }
        userInfoView.showTips(userInfoView.context, anchor, text, viewId)
        userInfoView.onUserInfoBound()
        userInfoView.viewTreeObserver?.removeOnGlobalLayoutListener(this)
    }
}
