/*
 * Forwards the per-meeting traffic detail map as a statistics event.
 */
package com.tencent.wemeet.sdk.traffic

import com.tencent.wemeet.sdk.appcommon.Statistics

internal suspend fun handleReportMeeting(meetingDetail: Map<String, String>) {
    Statistics.stat("meeting_traffic_detail", meetingDetail)
}
