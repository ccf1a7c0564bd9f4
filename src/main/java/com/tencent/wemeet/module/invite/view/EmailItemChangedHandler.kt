/*
 * Keeps the sheet's email-item flag in step with the view model and rebuilds the share rows each
 * time that flag changes.
 */
package com.tencent.wemeet.module.invite.view

import android.app.Activity
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.util.ShareActionUtil

/**
 * 邮件项变化处理器
 * 处理邮件分享项显示状态的变化
 *
 * @param sheet 会议邀请界面实例
 * @param activity Android 活动实例
 */
internal class EmailItemChangedHandler(
    private val sheet: MeetingInviteSheet,
    private val activity: Activity,
) : StatefulViewModel.PrimitivePropChangedHandler {

    /**
     * 处理邮件项显示状态变化
     *
     * @param newValue 新的邮件项显示状态
     * @param oldValue 旧的邮件项显示状态
     */
    override fun handlePropChanged(newValue: Variant.Primitive, oldValue: Variant.Primitive) {
        // 更新邮件项显示状态
        sheet.showEmailItem = newValue.asBoolean()
        
        // 重新查询并设置分享目标列表
        val listArr = ShareActionUtil.queryShareTargets(
            activity,
            sheet.showAppItems,
            sheet.isLive,
            sheet.showLinkItem,
            sheet.showEmailItem,
            sheet.showSmsItem
        )
        // The new rows come from all five current flags plus isLive, so they also reflect earlier
        // app, link and SMS changes, not only this one.
        sheet.itemRows = listArr
    }
}
