/*
 * Forwards each boolean board result to the whiteboard view model. onResult defers the work
 * through the view's post, and dispatchBoolean then wraps the value in a Variant and sends it
 * under the same action code that WhiteBoardStateListener uses.
 */
package com.tencent.wemeet.module.screenshare.view.whiteboard

import com.tencent.tmboard.sdk.view.ResultCallback
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.sdk.util.log.LogTag

/**
 * 白板状态变化回调
 */
class WhiteBoardStateNotifier(private val whiteBoardView: InMeetingWhiteBoardView) : ResultCallback {
    override fun onResult(value: Boolean) {
        LogTag.DEFAULT
        whiteBoardView.post {
            dispatchBoolean(whiteBoardView, value)
        }
    }

    private fun dispatchBoolean(view: InMeetingWhiteBoardView, value: Boolean) {
        val data = Variant.CREATOR.ofBoolean(value)
        view.viewModel.handle(187758377, data)
    }
}
