/*
 * Groups an enum of source screens, each holding its string tag in type.
 */
package com.tencent.wemeet.sdk.meeting.premeeting.home

object Constant {

    enum class FromWhere(val type: String) {
        HOME_LIST("homeList"),
        SCHEDULE_ACTIVITY("scheduleActivity"),
        PERIOD_LIST("periodList")
    }
}
