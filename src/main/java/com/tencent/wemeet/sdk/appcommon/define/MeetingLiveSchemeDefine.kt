/*
 * Holds live streaming page URIs for before the meeting and during it, for live settings, for
 * watching a live stream and for an overseas live page.
 */
package com.tencent.wemeet.sdk.appcommon.define

object MeetingLiveSchemeDefine {
    const val SCHEME_PREMEETING_LIVE = "wemeet://page/premeeting/live"

    const val SCHEME_INMEETING_LIVE = "wemeet://page/inmeeting/live"
    const val SCHEME_MEETING_LIVE_SETTING = "wemeet://page/meeting_live_setting"

    const val SCHEME_WATCH_LIVE = "wemeet://page/watch_live"

    const val SCHEME_OVERSEAS_LIVE = "wemeet://page/overseas_live"
}
