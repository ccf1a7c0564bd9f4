package com.tencent.wemeet.module.schedulemeeting.view

/**
 * The two steps of scheduling shown by ScheduleStepsView: filling in the meeting, then sending the
 * invitation. The ordinal gives the shown step number.
 */
enum class ScheduleStep {
    FIRST,
    SECOND
}
