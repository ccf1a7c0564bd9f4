package com.tencent.wemeet.sdk.base.widget.wheel.listener

import java.util.Date

/**
 * Interface definition for a callback to be invoked when a date is selected.
 *
 */
interface OnDateSelectListener {
    /**
     * @param date [java.util.Date]
     */
    fun onDateSelected(date: Date?)
}
