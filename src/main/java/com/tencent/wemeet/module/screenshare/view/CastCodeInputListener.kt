package com.tencent.wemeet.module.screenshare.view

import com.tencent.wemeet.sdk.base.widget.CastCodeEditText
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

/**
 * RoomsMeetingSettingView 共享码输入框的输入监听回调
 */
class CastCodeInputListener internal constructor(
    private val view: RoomsMeetingSettingView
) : CastCodeEditText.InputListener {
    override fun onCodeChanged(castCode: String, isCompleted: Boolean) {
        // Every change, from the user or not, refreshes the clear button and disables the progress
        // button.
        RoomsMeetingSettingView.refreshClearButton(view)
        view.binding.btnRoomsMeetingJoin.setProgressEnable(false)
        val message = "setInputListener text: $castCode isEnabled: ${view.isEnabled}"
        // Logged at LEVEL_INFO with placeholder file, method and line, so the source location is
        // never recorded.
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, message, null, "unknown_file", "unknown_method", 0)
    }
}
