package com.tencent.wemeet.sdk.meeting.inmeeting

/**
 * Where the in-meeting foreground service is in its life; read for logging.
 */
internal enum class RuningStatus {
    None,
    Started,
    Destory
}
