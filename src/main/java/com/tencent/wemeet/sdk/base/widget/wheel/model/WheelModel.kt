package com.tencent.wemeet.sdk.base.widget.wheel.model

import java.util.Calendar

/**
 * The values a time picker opens with: the begin date and its allowed range, the end date and its
 * range, and a duration in milliseconds. beginTime true picks a begin time, false a duration.
 */
class WheelModel {
    var beginDate: Calendar = Calendar.getInstance()
    var beginMaxDate: Calendar = Calendar.getInstance()
    var beginMinDate: Calendar = Calendar.getInstance()
    var endDate: Calendar = Calendar.getInstance()
    var endMaxDate: Calendar = Calendar.getInstance()
    var endMinDate: Calendar = Calendar.getInstance()
    var durationTime: Long = 0L
    var beginTime: Boolean = false
}
