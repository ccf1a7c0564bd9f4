/*
 * Holds URIs for a meeting idea detail page and the meeting idea list page.
 */
package com.tencent.wemeet.sdk.appcommon.define

object IdeaSchemeDefine {
    /**
     * 记录详情页
     */
    const val SCHEME_MEETING_IDEA = "wemeet://page/meeting_idea"

    /**
     * 会议想法列表界面
     */
    const val SCHEME_MEETING_IDEA_LIST = "wemeet://page/meeting_idea_list"
}
