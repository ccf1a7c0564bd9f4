/*
 * Holds fixed sign-in identifiers: the app and platform ids, request codes 102 to 106, and
 * third-party app ids; corpId and corpAuthScheme can be reassigned.
 */
package com.tencent.wemeet.sdk.auth

import com.tencent.wemeet.sdk.app.AppGlobals

object AuthConstants {

    private val appPackageName: String by lazy {
        AppGlobals.application.packageName
    }

    /**
     * Evaluated when the object loads, which forces the package name to be read at once, so
     * AppGlobals.application must already be set.
     */
    private val isDevEnvironment = appPackageName == "com.tencent.wemeet.dev"

    val appId = 630001
    val platformId = 8
    private val schemeVersion: Int = 6
    val requestCodeAuthorize = 102
    val requestCodeCancel = 103
    val requestCodeError = 104
    val requestCodeProgress = 105
    val requestCodeDone = 106
    val qqAppId = "YOUR_QQ_APP_ID"
    private val wwAuthScheme = "YOUR_WWAUTH_SCHEME"
    var corpId = "YOUR_WECOM_CORP_ID"
    var corpAuthScheme = "YOUR_WECOM_AUTH_SCHEME"
    val wechatAppId = "YOUR_WECHAT_APP_ID"
}
