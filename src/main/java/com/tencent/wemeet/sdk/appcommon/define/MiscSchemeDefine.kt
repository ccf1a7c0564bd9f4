/*
 * Holds the URI of the webinar trial page as one constant.
 */
package com.tencent.wemeet.sdk.appcommon.define

object MiscSchemeDefine {

    /**
     * 通用能力
     * webinar试用页
     */
    const val SCHEME_WEBINAR_TRAIL =
            "wemeet://page/webinar_trail"

}
