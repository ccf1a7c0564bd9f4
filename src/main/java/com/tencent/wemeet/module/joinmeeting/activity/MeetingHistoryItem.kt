/*
 * Holds one meeting history row: an index, a meeting code and a subject.
 */
package com.tencent.wemeet.module.joinmeeting.activity

internal class MeetingHistoryItem(val index: Int, val meetingCode: String, val meetingSubject: String)
