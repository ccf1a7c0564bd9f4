package com.tencent.wemeet.sdk.appcommon.define

/**
 * All safety related scheme defines are defined here uniformly.
 *
 */
object SafetySchemeDefine {
    /**
     * 内部踢出页面
     */
     const val SCHEME_INMEETING_KICKOUT = "wemeet://page/inmeeting/kickout"
}
