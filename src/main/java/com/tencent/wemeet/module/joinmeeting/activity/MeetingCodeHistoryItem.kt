package com.tencent.wemeet.module.joinmeeting.activity

/**
 * One row of the meeting-code history list. Rows are told apart by identity, so this is not a
 * data class.
 */
class MeetingCodeHistoryItem(val index: Int, val meetingCode: String, val meetingSubject: String)
