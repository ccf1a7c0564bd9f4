package com.tencent.wemeet.sdk.appcommon.define

/**
 * All Ring related scheme defines are defined here uniformly.
 *
 */
object RingSchemeDefine {


    /**
     * 震铃
     */
     const val SCHEME_RING_RINGING = "wemeet://page/ring/ringing"

}
