package com.tencent.wemeet.module.schedulemeeting.modules

import com.tencent.wemeet.module.schedulemeeting.activity.AfterScheduledMeetingActivity
import com.tencent.wemeet.module.schedulemeeting.activity.MeetingDetailInfoActivity
import com.tencent.wemeet.module.schedulemeeting.activity.MeetingFinishRepeatActivity
import com.tencent.wemeet.module.schedulemeeting.activity.MeetingRepeatFrequencyChooseActivity
import com.tencent.wemeet.module.schedulemeeting.activity.NotificationSettingActivity
import com.tencent.wemeet.module.schedulemeeting.activity.PeriodMeetingCustomRepeatActivity
import com.tencent.wemeet.module.schedulemeeting.activity.PeriodMeetingListActivity
import com.tencent.wemeet.module.schedulemeeting.activity.ScheduleActivity
import com.tencent.wemeet.module.schedulemeeting.activity.ScheduleMeetingTypeSelectActivity
import com.tencent.wemeet.module.schedulemeeting.activity.ScheduleSelectVideoPlayerActivity
import com.tencent.wemeet.sdk.appcommon.modularization.RouterActivityTarget
import com.tencent.wemeet.sdk.appcommon.modularization.RouterMapping
import com.tencent.wemeet.sdk.appcommon.modularization.RouterTarget

/**
 * 预约会议模块路由信息，务必保证 key 唯一
 */
object ScheduleMeetingRouterMapping: RouterMapping() {
    override val SCHEME_MAP: Map<String, RouterTarget> = mapOf(
            "wemeet://page/premeeting/schedule" to RouterActivityTarget(ScheduleActivity::class.java),
            "wemeet://page/premeeting/schedule_select" to RouterActivityTarget(ScheduleMeetingTypeSelectActivity::class.java),
            "wemeet://page/premeeting/meetinginfo" to RouterActivityTarget(MeetingDetailInfoActivity::class.java),
            "wemeet://page/after_schedule_guide" to RouterActivityTarget(AfterScheduledMeetingActivity::class.java),
            "wemeet://page/after_schedule_guide_notification_setting" to RouterActivityTarget(NotificationSettingActivity::class.java),
            "wemeet://page/premeeting/schedule/video_player" to RouterActivityTarget(ScheduleSelectVideoPlayerActivity::class.java),
            "wemeet://page/period_meeting_list" to RouterActivityTarget(PeriodMeetingListActivity::class.java),
            "wemeet://page/period_meeting_recurring_setting" to RouterActivityTarget(MeetingRepeatFrequencyChooseActivity::class.java),
            "wemeet://page/period_meeting_until_setting" to RouterActivityTarget(MeetingFinishRepeatActivity::class.java),
            "wemeet://page/period_meeting_custom_repeat_setting" to RouterActivityTarget(PeriodMeetingCustomRepeatActivity::class.java),
        )
}
