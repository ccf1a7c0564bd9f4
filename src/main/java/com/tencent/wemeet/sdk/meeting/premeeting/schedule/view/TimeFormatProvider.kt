/*
 * Supplies a new TimeItemFormat each time this zero-argument function object is invoked.
 */
package com.tencent.wemeet.sdk.meeting.premeeting.schedule.view

internal object TimeFormatProvider : () -> TimeItemFormat {
    override fun invoke(): TimeItemFormat {
        return TimeItemFormat()
    }
}
