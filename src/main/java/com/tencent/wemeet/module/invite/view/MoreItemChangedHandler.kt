package com.tencent.wemeet.module.invite.view

import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant

/**
 * 更多项变化处理器
 * 处理更多功能项显示状态的变化
 *
 * @param sheet 会议邀请界面实例
 */
internal class MoreItemChangedHandler(
    private val sheet: MeetingInviteSheet,
) : StatefulViewModel.PrimitivePropChangedHandler {

    /**
     * 处理更多项显示状态变化
     *
     * @param newValue 新的更多项显示状态
     * @param oldValue 旧的更多项显示状态
     */
    override fun handlePropChanged(newValue: Variant.Primitive, oldValue: Variant.Primitive) {
        // This is only read by shareMeetingInfo. Setting it does not rebuild itemRows.
        sheet.showMoreItem = newValue.asBoolean()
    }
}
