/*
 * Event carrying a selected date as a single Long value.
 */
package com.tencent.wemeet.sdk.event

class DateSelectedEvent(private val selectedDate: Long) {
    fun getSelectedDate(): Long {
        return selectedDate
    }
}
