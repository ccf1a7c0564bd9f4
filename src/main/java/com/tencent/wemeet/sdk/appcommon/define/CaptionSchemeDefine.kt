/*
 * Holds the URI of the caption page as one compile-time constant.
 */
package com.tencent.wemeet.sdk.appcommon.define

object CaptionSchemeDefine {

    /**
     * 字幕
     */
    const val SCHEME_CAPTION = "wemeet://page/caption"
}
