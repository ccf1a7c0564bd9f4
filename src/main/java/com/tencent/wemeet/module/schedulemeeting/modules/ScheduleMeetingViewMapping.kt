/*
 * Layout table for the schedule meeting module, handed to the module config as its viewMapping. It
 * maps "extension:" layout id strings to this module's layout resources.
 */
package com.tencent.wemeet.module.schedulemeeting.modules

import com.tencent.wemeet.module.schedulemeeting.R
import com.tencent.wemeet.sdk.appcommon.modularization.LayoutId
import com.tencent.wemeet.sdk.appcommon.modularization.ViewMapping

/**
 * 预约会议模块页面定义
 */
internal object ScheduleMeetingViewMapping: ViewMapping() {

    /**
     * The map is built once, when the object is first initialised. Each resource id comes from
     * this module's R, so the layouts must exist in this module.
     */
    private val LAYOUT_MAP = mapOf(
        LayoutId.of("extension:schedule_meeting") to R.layout.wm_home_navigation_schedule_meeting,
        LayoutId.of("extension:enroll.meeting_info") to R.layout.wm_enroll_meeting_info_view,
        LayoutId.of("extension:enrollCount.meeting_info") to R.layout.wm_enroll_count_meeting_info_view,
        LayoutId.of("extension:webinarSetting.meeting_info") to R.layout.wm_webinar_setting_meeting_info_view,
        LayoutId.of("extension:payorder.meeting_info") to R.layout.wm_pay_order_meeting_info_view,
        LayoutId.of("extension:schedule_meeting.home_meeting_list") to R.layout.wm_home_meeting_list,
        LayoutId.of("extension:enrollQuestion.meeting_info") to R.layout.wm_enroll_question_meeting_info_view,
    )

    /**
     * Each read returns that same map instance instead of building a new one.
     */
    override val viewMapping: Map<LayoutId, Int>
        get() = LAYOUT_MAP
}
