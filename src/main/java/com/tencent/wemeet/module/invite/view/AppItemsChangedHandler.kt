package com.tencent.wemeet.module.invite.view

import android.app.Activity
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.util.ShareActionUtil

/**
 * 应用项变化处理器
 * 处理应用分享项显示状态的变化
 *
 * @param sheet 会议邀请界面实例
 * @param activity Android 活动实例
 */
internal class AppItemsChangedHandler(
    private val sheet: MeetingInviteSheet,
    private val activity: Activity,
) : StatefulViewModel.PrimitivePropChangedHandler {

    /**
     * 处理应用项显示状态变化
     *
     * @param newValue 新的显示状态
     * @param oldValue 旧的显示状态
     */
    override fun handlePropChanged(newValue: Variant.Primitive, oldValue: Variant.Primitive) {
        // 更新应用项显示状态
        sheet.showAppItems = newValue.asBoolean()
        
        // 重新查询并设置分享目标列表
        val listArr = ShareActionUtil.queryShareTargets(
            activity,
            newValue.asBoolean(),
            sheet.isLive
        )
        // This list is built from only the app flag and live mode. It drops link, email and SMS
        // items until one of those handlers fires again.
        sheet.itemRows = listArr
    }
}
