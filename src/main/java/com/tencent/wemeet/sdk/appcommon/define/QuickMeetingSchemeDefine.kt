/*
 * Holds URIs for a quick meeting init entry and the quick meeting settings page.
 */
package com.tencent.wemeet.sdk.appcommon.define

object QuickMeetingSchemeDefine {
    const val SCHEME_QUICK_MEETING_INIT = "wemeet://page/quick_meeting/init"
    
    /**
     * 快速会议设置页
     */
    const val SCHEME_QUICK_MEETING_SETTING = "wemeet://page/quick_meeting_setting"
}
