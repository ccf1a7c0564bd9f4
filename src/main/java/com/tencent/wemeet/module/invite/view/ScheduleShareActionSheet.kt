/*
 * A share sheet for a scheduled meeting that lists calendar, email or SMS apps. Building it binds
 * a new InviteViewModel to the hosting BaseActivity and stores the receivers. It then sets up item
 * clicks and dismissal and binds property 421619 to ScheduleSharePropHandler. Last, it attaches
 * the navigator context and sends the source. The sheet is filled only when that property changes:
 * the handler calls resolveShareType, stores the result in type, sets the rows and shows the
 * sheet. Tapping an item gives its nav item to the view model, calls the share method for that
 * action with the meeting, and finishes the activity.
 */
package com.tencent.wemeet.module.invite.view

import android.content.Context
import com.tencent.wemeet.module.invite.viewmodel.InviteViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.activity
import com.tencent.wemeet.sdk.base.BaseActivity
import com.tencent.wemeet.sdk.base.widget.actionsheet.ShareSheet
import com.tencent.wemeet.sdk.openAppSettings
import com.tencent.wemeet.sdk.util.CalendarAccountRepository
import com.tencent.wemeet.sdk.util.EmailUtil
import com.tencent.wemeet.sdk.util.SmsAppQuery

/**
 * 此类用来展示预约会议相关的分享列表。
 */
internal class ScheduleShareActionSheet(
    view: MVVMView<*>,
    meetingItem: Variant.Map,
    receivers: Array<String>?,
    from: Int
) :
    ShareSheet(view, false, false) {

    // 解析分享类型（24 日历应用、25 邮件应用、26 短信应用）
    internal fun resolveShareType(context: Context, needCalendar: Boolean): Int {
        // The first available kind wins, in the order calendar, email, SMS, and calendar is
        // checked only when needCalendar is true. For example, with needCalendar true, no calendar
        // activity and an email app present, the setting is written as false and 25 is returned.
        return when {
            // 需要日历时
            needCalendar -> {
                when {
                    // 有日历应用
                    CalendarAccountRepository.hasEventActivity(context) -> {
                        // "sp_need_calendar" is stored as true only when the calendar is chosen.
                        // The email and SMS results store false, and a result of 0 leaves the
                        // setting untouched.
                        context.openAppSettings().edit().putBoolean("sp_need_calendar", true).apply()
                        24
                    }
                    // 有邮件应用
                    EmailUtil.hasEmailApp(context) -> {
                        context.openAppSettings().edit().putBoolean("sp_need_calendar", false).apply()
                        25
                    }
                    // 有短信应用
                    SmsAppQuery.hasSmsApp(context) -> {
                        context.openAppSettings().edit().putBoolean("sp_need_calendar", false).apply()
                        26
                    }
                    // 都没有返回 0
                    else -> {
                        // A result of 0 means no calendar, email or SMS app was found.
                        0
                    }
                }
            }
            // 不需要日历时
            else -> {
                when {
                    // 有邮件应用
                    EmailUtil.hasEmailApp(context) -> {
                        context.openAppSettings().edit().putBoolean("sp_need_calendar", false).apply()
                        25
                    }
                    // 有短信应用
                    SmsAppQuery.hasSmsApp(context) -> {
                        context.openAppSettings().edit().putBoolean("sp_need_calendar", false).apply()
                        26
                    }
                    // 都没有返回 0
                    else -> {
                        0
                    }
                }
            }
        }
    }

    /**
     * 邀请ViewModel，来处理分享事件
     */
    internal val inviteViewModel = InviteViewModel(view.activity, 0)

    /**
     * The type stays 24 until ScheduleSharePropHandler overwrites it with the resolved type.
     */
    internal var type: Int = 24

    init {
        // The hosting activity must be a BaseActivity, or this cast throws while the sheet is
        // being built.
        val activity: BaseActivity = view.activity as BaseActivity

        BaseActivity.bindViewModel(activity, inviteViewModel)
        inviteViewModel.receivers = receivers

        // item点击事件
        setItemClickListener { parent, view, _, _ ->
            if (view?.tag == null || parent == null) {
                // A click with no tag or no parent is ignored, so the sheet stays open and the
                // activity is not finished.
                return@setItemClickListener
            }

            if (isShowing) {
                dismiss()
            }

            // The tag must be a ShareSheetItem with a non-null nav item, or the click throws.
            val shareItem = view.tag as ShareSheetItem
            val navItem = shareItem.navItem()!!
            // An action other than 24, 25 or 26 triggers no share, but the activity is still
            // finished below.
            when (navItem.action) {
                // 日历分享
                24 -> {
                    inviteViewModel.webView = navItem
                    inviteViewModel.shareTypeSixFrom(meetingItem, "1")
                }
                // 邮件分享
                25 -> {
                    inviteViewModel.webView = navItem
                    inviteViewModel.shareTypeFiveFrom(meetingItem, "1")
                }
                // 短信分享
                26 -> {
                    inviteViewModel.webView = navItem
                    inviteViewModel.shareTypeFourFrom(meetingItem, "1")
                }
            }

            // Every tagged click ends by finishing the hosting activity, unless it is already
            // finishing.
            if (!activity.isFinishing) {
                activity.finish()
            }
        }

        // Closing the dialog is handled by ScheduleShareActionSheetCloser, which receives both the
        // sheet and the activity.
        setOnDialogDismissListener(ScheduleShareActionSheetCloser(this, activity))

        // 是否需要日历账户的回调
        inviteViewModel.bindProp(421619, ScheduleSharePropHandler(this, activity))

        // 绑定导航上下文
        inviteViewModel.thisMethodIsOnlyForLegacyCodeAttached(activity.navigatorContext)
        // 设置来源
        inviteViewModel.sendSource("$from")
    }
}
