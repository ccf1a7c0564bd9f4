package com.tencent.wemeet.sdk.appcommon.define

/**
 * All red packet related scheme defines are defined here uniformly.
 *
 */
object RedPacketSchemeDefine {
    /**
     * These are compile-time constants, so callers inline the literal; changing a value needs
     * every user rebuilt.
     */
    const val SCHEME_RED_PACKET_SENDER = "wemeet://page/red_packet_sender"
    const val SCHEME_RED_PACKET_DETAIL = "wemeet://page/red_packet_detail"
    const val SCHEME_BONUS_PAY =  "wemeet://page/bonus_pay"
    const val SCHEME_RED_PACKET_GALLERY =  "wemeet://page/red_packet_gallery"
    const val SCHEME_SINGLE_RED_PACKET_GALLERY = "wemeet://page/single_red_packet_gallery"

}
