/*
 * Copies the SMS-item flag from the view model onto the sheet and rebuilds the share rows from
 * every current flag. When the SMS item becomes shown, it also notifies the view model.
 */
package com.tencent.wemeet.module.invite.view

import android.app.Activity
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.util.ShareActionUtil

/**
 * 短信项变化处理器
 * 处理短信分享项显示状态的变化
 *
 * @param sheet 会议邀请界面实例
 * @param activity Android 活动实例
 */
internal class SmsItemChangedHandler(
    private val sheet: MeetingInviteSheet,
    private val activity: Activity,
) : StatefulViewModel.PrimitivePropChangedHandler {

    /**
     * 处理短信项显示状态变化
     *
     * @param newValue 新的短信项显示状态
     * @param oldValue 旧的短信项显示状态
     */
    override fun handlePropChanged(newValue: Variant.Primitive, oldValue: Variant.Primitive) {
        // 更新短信项显示状态
        sheet.showSmsItem = newValue.asBoolean()
        
        // 重新查询并设置分享目标列表
        val listArr = ShareActionUtil.queryShareTargets(
            activity,
            sheet.showAppItems,
            sheet.isLive,
            sheet.showLinkItem,
            sheet.showEmailItem,
            sheet.showSmsItem
        )
        // The rows are built from the app, link, email and SMS flags plus isLive, so they reflect
        // every earlier change, not only the SMS one.
        sheet.itemRows = listArr

        // 如果显示短信项，通知视图模型
        if (sheet.showSmsItem) {
            // This is sent only when the new value is true, so hiding the SMS item raises no
            // event. The event always follows the row rebuild.
            sheet.viewModel.handle(
                478347259
            )
        }
    }
}
