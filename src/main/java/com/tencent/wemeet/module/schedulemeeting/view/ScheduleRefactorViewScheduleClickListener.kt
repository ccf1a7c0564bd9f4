/*
 * Builds the click listener for the schedule button, which reads the meeting item values from the
 * outer view and submits them. In modify mode the values pass through buildModifyMeetingParams,
 * get a modify_from tag, are sent as action 2 and then logged. Otherwise the raw values are logged
 * first and then sent as action 1 after buildScheduleMeetingParams.
 */
package com.tencent.wemeet.module.schedulemeeting.view

import android.view.View
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.sdk.util.constant.ViewDefineConstant
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

internal class ScheduleRefactorViewScheduleClickListener(private val outerView: ScheduleRefactorView) {

    /**
     * Every listener it returns calls back into the same outer view given at construction.
     */
    fun createClickListener(): View.OnClickListener {
        return View.OnClickListener { view ->
            handleScheduleClick(outerView, view)
        }
    }

    private fun handleScheduleClick(scheduleView: ScheduleRefactorView, @Suppress("UNUSED_PARAMETER") view: View) {
        val params = scheduleView.getMeetingItemValueFromView()
        if (scheduleView.isModify) {
            val createMeetingParams =
                scheduleView.buildModifyMeetingParams(params)
            // modify_from is 3 when the change comes from the period list and 2 for any other
            // source.
            if (scheduleView.modifyTypePeriodFrom == ViewDefineConstant.ModifyTypePeriodFrom.PERIOD_LIST.type) {
                createMeetingParams.set("modify_from", 3)
            } else {
                createMeetingParams.set("modify_from", 2)
            }
            scheduleView.viewModel.handle(
                2, createMeetingParams
            )
            // This log runs after modify_from is set, so the logged params always include it.
            LoggerHolder.log(
                LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "Schedule_kActionModify $createMeetingParams",
                null, "unknown_file", "unknown_method", 0
            )
        } else {
            // Logs the raw item before buildScheduleMeetingParams transforms it.
            LoggerHolder.log(
                LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "Schedule_kActionSchedule $params",
                null, "unknown_file", "unknown_method", 0
            )
            scheduleView.viewModel.handle(
                1, scheduleView.buildScheduleMeetingParams(params)
            )

        }
    }
}
