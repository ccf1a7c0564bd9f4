/*
 * Reacts to changes in the "needs calendar account" property bound by ScheduleShareActionSheet.
 * Each change reads the new value as a boolean and resolves the share type again on the sheet. It
 * then sets the title and rebuilds all item rows from the apps that match that type, and shows the
 * sheet.
 */
package com.tencent.wemeet.module.invite.view

import com.tencent.wemeet.module.invite.R
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.base.BaseActivity
import com.tencent.wemeet.sdk.util.CalendarAccountRepository
import com.tencent.wemeet.sdk.util.EmailUtil
import com.tencent.wemeet.sdk.util.ShareActionUtil
import com.tencent.wemeet.sdk.util.SmsAppQuery

/**
 * [ScheduleShareActionSheet] 中“是否需要日历账户”属性变化的回调，据此更新分享类型和分享列表
 */
internal class ScheduleSharePropHandler(
    private val sheet: ScheduleShareActionSheet,
    private val activity: BaseActivity
) :
    StatefulViewModel.PrimitivePropChangedHandler {

    override fun handlePropChanged(newValue: Variant.Primitive, oldValue: Variant.Primitive) {
        // resolveShareType also writes the "sp_need_calendar" setting as a side effect, so every
        // property change may update it.
        sheet.type = sheet.resolveShareType(activity, newValue.asBoolean())
        // run returns the value of the when, which is the resolved target rows; also then assigns
        // them to itemRows.
        sheet.run {
            when (sheet.type) {
                24 -> {
                    setTitle(activity.getString(R.string.wm_schedule_calendar_application))
                    ShareActionUtil.resolveTargetArray(
                        activity,
                        CalendarAccountRepository.queryEventActivities(activity),
                        24
                    )
                }
                25 -> {
                    setTitle(activity.getString(R.string.wm_schedule_email_application))
                    ShareActionUtil.resolveTargetArray(
                        activity,
                        EmailUtil.queryEmailActivities(activity),
                        25
                    )
                }
                else -> {
                    setTitle(activity.getString(R.string.wm_schedule_sms_application))
                    ShareActionUtil.resolveTargetArray(
                        activity,
                        SmsAppQuery.querySmsActivities(activity),
                        26
                    )
                }
            }
        }.also {
            sheet.itemRows = it
        }
        // The sheet is shown after every change, including when the resolved type is 0.
        sheet.show()
    }
}
