package com.tencent.wemeet.module.invite.view

import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant

/**
 * 邀请项变化处理器
 * 处理邀请分享项显示状态的变化
 *
 * @param sheet 会议邀请界面实例
 */
internal class InviteItemChangedHandler(
    private val sheet: MeetingInviteSheet,
) : StatefulViewModel.PrimitivePropChangedHandler {

    /**
     * 处理邀请项显示状态变化
     *
     * @param newValue 新的邀请项显示状态
     * @param oldValue 旧的邀请项显示状态
     */
    override fun handlePropChanged(newValue: Variant.Primitive, oldValue: Variant.Primitive) {
        // This is only stored. calendarVisible reads it when the calendar property changes, so a
        // later change here does not recompute calendarVisible.
        sheet.showInviteItem = newValue.asBoolean()
    }
}
