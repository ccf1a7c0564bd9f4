/*
 * Supplies a new DateItemFormat each time this zero-argument function object is invoked.
 */
package com.tencent.wemeet.sdk.meeting.premeeting.schedule.view

internal object DateFormatProvider : () -> DateItemFormat {
    override fun invoke(): DateItemFormat {
        return DateItemFormat()
    }
}
