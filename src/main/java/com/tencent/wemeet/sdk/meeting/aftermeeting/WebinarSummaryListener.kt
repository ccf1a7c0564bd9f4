/*
 * Answers a back-home request by passing its activity to
 * AfterMeetingWebinarSummaryActivity.callCloseActivity.
 */
package com.tencent.wemeet.sdk.meeting.aftermeeting

class WebinarSummaryListener(
    private val activity: AfterMeetingWebinarSummaryActivity
) : AfterMeetingWebinarSummaryView.WebinarSummaryCallback {
    override fun onBackHomeRequested() {
        AfterMeetingWebinarSummaryActivity.callCloseActivity(activity)
    }
}
