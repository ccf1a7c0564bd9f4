/*
 * Logs the result of a WeChat binding attempt and reports it to the in-meeting view model as
 * action 34.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting

import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.meeting.premeeting.wechat.view.BindWeChatView
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

class WeChatBindListener(private val inMeetingView: InMeetingView) : BindWeChatView.BindWeChatListener {
    override fun onBindResult(isSuccess: Boolean) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "onWeChatBindResult:$isSuccess", null, "unknown_file", "unknown_method", 0)
        // Both success and failure are reported, and the view model tells them apart by the
        // is_success flag.
        inMeetingView.getViewModel().handle(34, Variant.ofMap(
            "is_success" to isSuccess))
    }
}
