/*
 * Groups scheme string constants for web-share meeting and web document authorize and select
 * pages.
 */
package com.tencent.wemeet.sdk.appcommon.define

object WebShareSchemeDefine {
    const val SCHEME_WEB_SHARE_MEETING = "wemeet://page/web_share_meeting"

    const val SCHEME_SHARE_WEB_DOC_AUTHORIZE = "wemeet://page/share_web_doc_authorize"

    const val SCHEME_SHARE_WEB_DOC_SELECT = "wemeet://page/share_web_doc_select"
}
