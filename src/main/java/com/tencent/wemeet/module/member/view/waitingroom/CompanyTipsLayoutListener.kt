/*
 * Shows a waiting-room item's company tip after the item has been laid out. On the first layout
 * callback it opens the popup at the remark anchor, with the arrow at the start edge and a 10 dp
 * offset, then unregisters itself so it runs once. If a tip is already showing, showPopup ignores
 * the call.
 */
package com.tencent.wemeet.module.member.view.waitingroom

import android.view.Gravity
import android.view.ViewTreeObserver
import com.tencent.wemeet.sdk.util.DensityUtil
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

class CompanyTipsLayoutListener(private val itemView: WaitingRoomItemView, private val tipsText: String, private val autoDismissTime: Long) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "[show_company_tips]: onGlobalLayout change", null, "unknown_file", "unknown_method", 0)
        itemView.showPopup(itemView.context,
            itemView.binding.remarkTipsAnchor,
            tipsText,
            autoDismissTime,
            arrowGravity = Gravity.START,
        offset = DensityUtil.dpToPx(10f))
        itemView.viewTreeObserver?.removeOnGlobalLayoutListener(this)
    }
}
