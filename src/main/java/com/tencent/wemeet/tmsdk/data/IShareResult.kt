package com.tencent.wemeet.tmsdk.data

/**
 * Interface for screen share info
 * Same as IMeetingInfoResult
 */
interface IShareResult {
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
     * Meeting subject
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
