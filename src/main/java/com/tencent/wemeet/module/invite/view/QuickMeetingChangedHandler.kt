/*
 * Hides the calendar item for quick meetings: a true value sets calendarVisible to false, a false
 * value sets it to true, and both values are then logged.
 */
package com.tencent.wemeet.module.invite.view

import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.util.log.LogHelper

/**
 * 快速会议变化处理器
 * 处理快速会议状态的变化，控制日历项的可见性
 *
 * @param sheet 会议邀请界面实例
 */
internal class QuickMeetingChangedHandler(
    private val sheet: MeetingInviteSheet,
) : StatefulViewModel.PrimitivePropChangedHandler {

    /**
     * 处理快速会议状态变化
     *
     * @param newValue 新的快速会议状态
     * @param oldValue 旧的快速会议状态
     */
    override fun handlePropChanged(newValue: Variant.Primitive, oldValue: Variant.Primitive) {
        // This overwrites whatever CalendarVisibleChangedHandler set and ignores showInviteItem,
        // so whichever of the two handlers runs last decides the value.
        sheet.calendarVisible = !newValue.asBoolean()
        LogHelper.logInfo(
            "current meeting is quick meeting = ${newValue.asBoolean()}, calendar visible is: ${sheet.calendarVisible}"
        )
    }
}
