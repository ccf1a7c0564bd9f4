package com.tencent.wemeet.module.invite.view

import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant

/**
 * 详情变化处理器
 * 处理会议详情显示状态的变化
 *
 * @param sheet 会议邀请界面实例
 */
internal class DetailsChangedHandler(
    private val sheet: MeetingInviteSheet,
) : StatefulViewModel.PrimitivePropChangedHandler {

    /**
     * 处理详情显示状态变化
     *
     * @param newValue 新的详情显示状态
     * @param oldValue 旧的详情显示状态
     */
    override fun handlePropChanged(newValue: Variant.Primitive, oldValue: Variant.Primitive) {
        // This is only stored. It takes effect the next time shareMeetingInfo queries targets.
        sheet.showDetails = newValue.asBoolean()
    }
}
