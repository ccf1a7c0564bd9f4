/*
 * Copies the link-item flag from the view model onto the sheet and rebuilds the share rows from
 * every current flag. When the link item becomes shown, it also notifies the view model.
 */
package com.tencent.wemeet.module.invite.view

import android.app.Activity
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.util.ShareActionUtil

/**
 * 链接项变化处理器
 * 处理复制链接项显示状态的变化，并在显示时通知视图模型
 *
 * @param sheet 会议邀请界面实例
 * @param activity Android 活动实例
 */
internal class LinkItemChangedHandler(
    private val sheet: MeetingInviteSheet,
    private val activity: Activity,
) : StatefulViewModel.PrimitivePropChangedHandler {

    /**
     * 处理链接项显示状态变化
     *
     * @param newValue 新的链接项显示状态
     * @param oldValue 旧的链接项显示状态
     */
    override fun handlePropChanged(newValue: Variant.Primitive, oldValue: Variant.Primitive) {
        // 更新链接项显示状态
        sheet.showLinkItem = newValue.asBoolean()
        
        // 重新查询并设置分享目标列表
        val listArr = ShareActionUtil.queryShareTargets(
            activity,
            sheet.showAppItems,
            sheet.isLive,
            sheet.showLinkItem,
            sheet.showEmailItem,
            sheet.showSmsItem
        )
        sheet.itemRows = listArr

        // 如果显示链接项，通知视图模型
        if (sheet.showLinkItem) {
            // This is sent only when the new value is true, so hiding the link item raises no
            // event. The rows are assigned first, so the event always follows the rebuild.
            sheet.viewModel.handle(
                688759670
            )
        }
    }
}
