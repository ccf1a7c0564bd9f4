/*
 * Relays a boolean result from the board SDK to the whiteboard's view model. The work is deferred
 * through the view's post, so the model is handled later rather than inside the SDK callback. The
 * value is wrapped in a boolean Variant and passed to handle with a fixed action code.
 */
package com.tencent.wemeet.module.screenshare.view.whiteboard

import com.tencent.tmboard.sdk.view.ResultCallback
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.sdk.util.log.LogTag

/**
 * 白板状态变化回调
 */
class WhiteBoardStateListener(val whiteBoardView: InMeetingWhiteBoardView) : ResultCallback {
    override fun onResult(value: Boolean) {
        LogTag.DEFAULT
        whiteBoardView.post() {
            dispatchBoolean(whiteBoardView, value)
        }
    }

    private fun dispatchBoolean(view: InMeetingWhiteBoardView, value: Boolean) {
        val data = Variant.CREATOR.ofBoolean(value)
        view.viewModel.handle(187758377, data)
    }
}
