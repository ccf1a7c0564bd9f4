package com.tencent.wemeet.module.invite.view

import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant

/**
 * 日历可见性变化处理器
 * 处理日历功能项可见性的变化
 *
 * @param sheet 会议邀请界面实例
 */
internal class CalendarVisibleChangedHandler(
    private val sheet: MeetingInviteSheet,
) : StatefulViewModel.PrimitivePropChangedHandler {

    /**
     * 处理日历可见性变化
     *
     * @param newValue 新的日历可见性状态
     * @param oldValue 旧的日历可见性状态
     */
    override fun handlePropChanged(newValue: Variant.Primitive, oldValue: Variant.Primitive) {
        // The calendar item stays hidden while the invite item is hidden. This uses showInviteItem
        // as it is at this moment.
        sheet.calendarVisible = newValue.asBoolean() && sheet.showInviteItem
    }
}
