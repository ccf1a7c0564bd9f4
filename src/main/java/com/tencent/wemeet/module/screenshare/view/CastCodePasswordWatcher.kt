/*
 * Forwards each password edit from the rooms meeting setting view to that view's view model as a
 * one-entry map, and sends a null Editable as an empty string.
 */
package com.tencent.wemeet.module.screenshare.view

import android.text.Editable
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.meeting.premeeting.join.view.JoinPwdInputDialog

/**
 * RoomsMeetingSettingView 密码输入的文本变化回调
 */
class CastCodePasswordWatcher internal constructor(
    private val view: RoomsMeetingSettingView
) : JoinPwdInputDialog.OutsideTextWatcher {
    /**
     * 编辑文本发生改变的回调
     */
    override fun afterTextChanged(s: Editable?) {
        // The text sent is the current content of the Editable passed in.
        val map = Variant.newMap()
        map.set(
            "InputRoomsCodeOnPasswordTextChangedFields_kStringPassword",
            s?.toString() ?: ""
        )
        // This runs on every change, so the view model sees each partial value and not only the
        // finished password.
        view.getViewModel().handle(476767, map)
    }
}
