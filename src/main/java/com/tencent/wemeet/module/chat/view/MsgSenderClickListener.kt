/*
 * Click handler used as a (View, Variant.Map) function. It logs the view and params, then passes
 * only the params to the bullet control view's view model as action 1, so the view is used only in
 * the log.
 */
package com.tencent.wemeet.module.chat.view

import android.view.View
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

internal class MsgSenderClickListener(private val bulletControlView: InMeetingBulletControlView):(View, Variant.Map) -> Unit {
    override fun invoke(view: View, params: Variant.Map) = onMsgSenderClick(view, params)
    private fun onMsgSenderClick(view: View, params: Variant.Map) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "msgSenderClickListener $view, params $params", null, "unknown_file", "unknown_method", 0)
        bulletControlView.getViewModel().handle(1, params)
    }
}
