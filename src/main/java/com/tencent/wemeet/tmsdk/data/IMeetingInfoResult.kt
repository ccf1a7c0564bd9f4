package com.tencent.wemeet.tmsdk.data

/**
 * Interface for meeting info query result
 */
interface IMeetingInfoResult {
    /**
     * Meeting type
     */
    val meetingType: Int

    /**
     * Meeting start time
     */
    val startTime: Long

    /**
     * Meeting end time
     */
    val endTime: Long

    /**
     * Meeting topic/subject
     */
    val subject: String

    /**
     * Meeting code
     */
    val meetingCode: String

    /**
     * Meeting URL
     */
    val meetingUrl: String
}
