/*
 * Holds URIs for the historical meetings list and for a single historical meeting's info page.
 */
package com.tencent.wemeet.sdk.appcommon.define

object HistoricalMeetingsSchemeDefine {

    /**
     * 历史会议列表
     */
    const val SCHEME_HISTORY_MEETING_LIST = "wemeet://page/history/meeting_list"

    /**
     * 历史会议信息
     */
    const val SCHEME_HISTORY_MEETING_INFO = "wemeet://page/history/meeting_info"
}
