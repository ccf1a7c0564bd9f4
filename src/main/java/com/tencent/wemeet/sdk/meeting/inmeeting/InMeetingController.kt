package com.tencent.wemeet.sdk.meeting.inmeeting

/**
 * The name most callers use for the in-meeting screen's interface.
 */
typealias InMeetingController = InMeetingView2
