package com.tencent.wemeet.sdk.appcommon.define

/**
 * All scan qrcode related scheme defines are defined here uniformly.
 *
 */
object ScanQrcodeSchemeDefine {
    // 设置扫码入会权限
     const val SCHEME_SCAN_QRCODE = "wemeet://page/scan_qrcode"
}
